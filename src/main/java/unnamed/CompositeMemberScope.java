/*
 * Presents several declaration scopes as one by asking each scope in array order. Classifier
 * lookup stops at the first match that is not an expect class-like declaration, and otherwise
 * keeps the first expect one. Collection lookups skip merging for zero or one scope and union the
 * results for more. Name sets are merged into insertion-ordered sets without duplicates, and
 * debugName is only used by toString.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CompositeMemberScope implements DeclarationScope {
    public final String debugName;
    public final DeclarationScope[] scopes;

    public CompositeMemberScope(final String s, final DeclarationScope[] array) {
        this.debugName = s;
        this.scopes = array;
    }

    @Override
    public ScopeClassifier getContributedClassifier(SymbolName name, LookupSite location) {
        ScopeClassifier result = null;
        for (final DeclarationScope scope : this.scopes) {
            final ScopeClassifier classifier = scope.getContributedClassifier(name, location);
            if (classifier != null) {
                // A classifier that is not class-like ends the search at once. A class-like one is
                // cast to ExpectableDeclaration to check whether it is an expect declaration.
                if (!(classifier instanceof ClassLikeClassifier) || !((ExpectableDeclaration) classifier).isExpect()) {
                    result = classifier;
                    break;
                }
                if (result != null) {
                    continue;
                }
                result = classifier;
            }
        }
        return result;
    }

    @Override
    public Collection getContributedDescriptors(final KindFilter kindFilter, final Function1 function1) {
        final DeclarationScope[] scopes = this.scopes;
        final int length = scopes.length;
        // With no scopes the result is the EmptyResultList singleton. The multi-scope path below
        // falls back to EmptyResultSet instead.
        if (length == 0) {
            return EmptyResultList.INSTANCE;
        }
        // A single scope's collection is returned directly, without copying or unioning.
        if (length != 1) {
            Collection collection = null;
            for (int index = 0, count = scopes.length; index < count; ++index) {
                // The accumulator starts as null and is combined with each scope's result in
                // order.
                collection = CollectionOps.union(collection, scopes[index].getContributedDescriptors(kindFilter, function1));
            }
            // If the accumulator is still null after the loop, an empty set is returned rather
            // than null.
            if (collection == null) {
                collection = EmptyResultSet.INSTANCE;
            }
            return collection;
        }
        return scopes[0].getContributedDescriptors(kindFilter, function1);
    }

    @Override
    public Collection getContributedFunctions(final SymbolName name, final LookupSite lookupSite) {
        final DeclarationScope[] scopes = this.scopes;
        final int length = scopes.length;
        if (length == 0) {
            return EmptyResultList.INSTANCE;
        }
        if (length != 1) {
            Collection collection = null;
            for (int index = 0, count = scopes.length; index < count; ++index) {
                // Same zero, one and many handling as getContributedDescriptors, applied to
                // functions matching the name.
                collection = CollectionOps.union(collection, scopes[index].getContributedFunctions(name, lookupSite));
            }
            if (collection == null) {
                collection = EmptyResultSet.INSTANCE;
            }
            return collection;
        }
        return scopes[0].getContributedFunctions(name, lookupSite);
    }

    @Override
    public Collection getContributedVariables(final SymbolName name, final LookupSite lookupSite) {
        final DeclarationScope[] scopes = this.scopes;
        final int length = scopes.length;
        if (length == 0) {
            return EmptyResultList.INSTANCE;
        }
        if (length != 1) {
            Collection collection = null;
            for (int index = 0, count = scopes.length; index < count; ++index) {
                // Same zero, one and many handling, applied to variables matching the name.
                collection = CollectionOps.union(collection, scopes[index].getContributedVariables(name, lookupSite));
            }
            if (collection == null) {
                collection = EmptyResultSet.INSTANCE;
            }
            return collection;
        }
        return scopes[0].getContributedVariables(name, lookupSite);
    }

    @Override
    public Set getClassifierNames() {
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        final DeclarationScope[] scopes = this.scopes;
        final int length = scopes.length;
        int i = 0;
        while (i < length) {
            // The LinkedHashSet keeps names in first-seen order across scopes and drops repeats.
            ListUtils.addAll(scopes[i].getClassifierNames(), linkedHashSet);
            ++i;
        }
        return linkedHashSet;
    }

    @Override
    public Set getFunctionNames() {
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        final DeclarationScope[] scopes = this.scopes;
        final int length = scopes.length;
        int i = 0;
        while (i < length) {
            ListUtils.addAll(scopes[i].getFunctionNames(), linkedHashSet);
            ++i;
        }
        return linkedHashSet;
    }

    @Override
    public Set getVariableNames() {
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        final DeclarationScope[] scopes = this.scopes;
        final int length = scopes.length;
        int i = 0;
        while (i < length) {
            ListUtils.addAll(scopes[i].getVariableNames(), linkedHashSet);
            ++i;
        }
        return linkedHashSet;
    }

    @Override
    public String toString() {
        // The debug name is the only state shown in the string form.
        return this.debugName;
    }
}
