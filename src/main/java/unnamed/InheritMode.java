/*
 * Mode value with a shared INHERITED instance built from a name and a false flag.
 */
package unnamed;

public final class InheritMode extends ModeBase {
    public static final InheritMode INHERITED = new InheritMode("inherited", false);

    public InheritMode(String str, boolean z) {
        super(str, z);
    }
}
