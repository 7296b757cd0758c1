/*
 * Holds a zero constant and reads Collections.EMPTY_MAP into a local when the class initializes.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class MapDefaults {
    public static final int DEFAULT_CODE = 0;

    static {
        Map map = Collections.EMPTY_MAP;
    }
}
