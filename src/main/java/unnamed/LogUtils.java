package unnamed;

/**
 * Holds a shared logger named CommonLog; log passes messages and arguments to it with 1 and the
 * tag Utils.
 */
public abstract class LogUtils {
    public static final NavHolder logger = new NavHolder("CommonLog");

    public static void log(String msg, Object... objects) {
        logger.log(1, "Utils", msg, objects);
    }

}
