/*
 * Immutable record of a name, an integer level, a label and a set of scopes, each stored as
 * passed.
 */
package unnamed;

import java.util.Set;

public final class ScopeRecord {
    public final int level;
    public final String name;
    public final String label;
    public final Set scopes;

    /**
     * The constructor takes name before level, unlike the field order.
     */
    public ScopeRecord(String name, int level, String label, Set scopes) {
        this.level = level;
        this.name = name;
        this.label = label;
        this.scopes = scopes;
    }
}
