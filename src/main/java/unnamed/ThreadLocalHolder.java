/*
 * Abstract holder whose static initializer sets the public int field to 0.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int $r8$clinit;

    static {
        $r8$clinit = 0;
        new ThreadLocal<>();
    }
}
