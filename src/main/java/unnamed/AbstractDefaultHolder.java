/*
 * Abstract HolderBase that also implements HolderContract; its only constructor passes null to
 * HolderBase.
 */
package unnamed;

public abstract class AbstractDefaultHolder extends HolderBase implements HolderContract {
    public static final int $r8$clinit;

    static {
        $r8$clinit = 0;
    }

    protected AbstractDefaultHolder() {
        super(null);
    }
}
