/*
 * Represents a qualified name made of dot-separated segments, where an empty string is the root.
 * The parent and last segment are filled lazily. child() sets both up front, while a name built
 * from a plain string splits itself on first use via initParentAndShortName, which shortName and
 * pathSegments trigger. toSafe builds a TypeContext once and caches it. Equality and hashing use
 * only fqName, so the cached fields never affect them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class QualifiedName {

    /**
     * Printed by toString in place of the empty string of the root name.
     */
    public static final SimpleName ROOT = SimpleName.special("<root>");

    static {
        Pattern.compile("\\.").getClass();
    }

    public final String fqName;

    public transient SimpleName cachedShortName;
    public transient QualifiedName parent;

    public transient TypeContext cachedSafe;

    public QualifiedName(String fqName) {
        this.fqName = fqName;
    }

    /**
     * Keeping the given safe form means toSafe returns it instead of building a new one, and
     * isSafe reports true.
     */
    public QualifiedName(TypeContext safeForm, String str) {
        str.getClass();
        this.fqName = str;
        this.cachedSafe = safeForm;
    }

    /**
     * Used by child so that the parent and short name are known without splitting the string
     * later.
     */
    public QualifiedName(String str, QualifiedName parent, SimpleName shortName) {
        this.fqName = str;
        this.parent = parent;
        this.cachedShortName = shortName;
    }

    /**
     * The root has no prefix, so its child is just the short name. With a root name "", child(a)
     * gives "a", and then child(b) on that gives "a.b".
     */
    public final QualifiedName child(SimpleName shortName) {
        shortName.getClass();
        String childFqName;
        if (isRoot()) {
            childFqName = shortName.asString();
        } else {
            childFqName = this.fqName + "." + shortName.asString();
        }
        childFqName.getClass();
        return new QualifiedName(childFqName, this, shortName);
    }

    /**
     * Scans from the end for the last dot outside a backtick-quoted span. A backslash makes the
     * loop also step over the character before it. For example, "a.`b.c`" toggles the quote flag
     * at index 6, ignores the dot at 4, toggles back at 2 and stops at 1, giving parent "a" and
     * short name "`b.c`". With no such dot the whole string becomes the short name and the parent
     * is TypeContext.ROOT.unsafe.
     */
    public final void initParentAndShortName() {
        String str = this.fqName;
        boolean inBackticks = false;
        // Scan backwards for the last dot that is not inside backticks.
        int i = str.length() - 1;
        while (true) {
            if (i < 0) {
                i = -1;
                break;
            }
            char c = str.charAt(i);
            if (c == '.' && !inBackticks) {
                break;
            } else if (c == '`') {
                inBackticks = !inBackticks;
            } else if (c == '\\') {
                i--;
            }
            i--;
        }
        // Fills both cached fields together, so after this call neither is null.
        if (i >= 0) {
            this.cachedShortName = SimpleName.guess(str.substring(i + 1));
            this.parent = new QualifiedName(str.substring(0, i));
        } else {
            this.cachedShortName = SimpleName.guess(str);
            this.parent = TypeContext.ROOT.unsafe;
        }
    }

    public final boolean isRoot() {
        return fqName.length() == 0;
    }

    public final boolean isSafe() {
        // Safe when a safe form already exists or the name has no '<' part.
        if (cachedSafe != null) {
            return true;
        }
        return StringUtils.indexOf(fqName, '<', 0, 6) < 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QualifiedName)) {
            return false;
        }
        var that = (QualifiedName) o;

        if (!ExceptionThrower.areEqual(fqName, that.fqName)) {
            return false;
        }
        return true;
    }

    /**
     * A cached short name is returned directly. Other non-root names split on demand. The root has
     * no short name, so it goes to Logger2.fail and then null.
     */
    public final SimpleName shortName() {
        SimpleName cache = this.cachedShortName;
        if (cache != null) {
            return cache;
        }
        if (!isRoot()) {
            initParentAndShortName();
            SimpleName result = this.cachedShortName;
            result.getClass();
            return result;
        }
        Logger2.fail("root");
        return null;
    }

    /**
     * Builds the safe form on first call and reuses it afterwards. The check and store are not
     * synchronized.
     */
    public final TypeContext toSafe() {
        TypeContext safeForm = this.cachedSafe;
        if (safeForm == null) {
            safeForm = new TypeContext(this);
            this.cachedSafe = safeForm;
        }
        return safeForm;
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        // The empty root string is shown as the ROOT name rather than as nothing.
        if (isRoot()) {
            String b = ROOT.asString();
            b.getClass();
            return b;
        }
        return fqName;
    }

    /**
     * Builds the segment list recursively from the root outward. The root yields a new empty list,
     * and each level appends its own short name after its parent's segments. For example,
     * "".child(a).child(b) gives [a, b]. A missing parent is computed on demand by splitting the
     * string. The recursion depth equals the number of segments.
     */
    public static List<SimpleName> pathSegments(QualifiedName name) {
        if (name.isRoot()) {
            return new ArrayList<>();
        }
        QualifiedName parent = name.parent;
        if (parent == null) {
            if (name.isRoot()) {
                Logger2.fail("root");
                return null;
            }
            name.initParentAndShortName();
            parent = name.parent;
            parent.getClass();
        }
        final List<SimpleName> res = pathSegments(parent);
        res.add(name.shortName());
        return res;
    }

}
