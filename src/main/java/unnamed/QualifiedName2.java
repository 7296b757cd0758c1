/*
 * Pairs a parent TypeContext with a name and prints them joined by a dot through StringHelpers.
 * Indexed references append the index to the name, so name x with index 2 gives x2.
 */
package unnamed;

public abstract class QualifiedName2 {
    public final TypeContext parent;
    public final String name;

    public QualifiedName2(TypeContext parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public final NameRef getIndexedRef(int index) {
        return NameRef.of(name + index);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder().append(parent).append('.'), name, 'N');
    }
}
