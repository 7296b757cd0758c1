/*
 * Static helpers forward to one shared LikesStore named "VastLog": logVerbose passes 1 and logInfo
 * passes 4 as the first argument.
 */
package unnamed;

public abstract class VastLogger {
    public static final LikesStore logger = new LikesStore("VastLog");

    public static void logVerbose(String tagName, String format,Object...args) {

        logger.log(1, tagName, format, args);
    }
        
    public static void logInfo(String tagName, String format, Object... args) {
        logger.log(4, tagName, format, args);
    }    
}
