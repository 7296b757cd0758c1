/*
 * Member scope whose functions and properties are loaded on demand through two LazyValue holders
 * tied to a LazyContext, each filled by a ScopeMembersLoader in mode 0 or mode 1. Name lookups
 * read the matching list and copy the entries with that exact name into a new ResultList.
 * getAllDescriptors returns both lists combined. Classifier lookups never find anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyPackageMemberScope extends MemberScope {
    public final OwnerDescriptor ownerContext;
    public final boolean isDeclaredInPackage;

    public final LazyValue functionsLazy;
    public final LazyValue propertiesLazy;
    /**
     * Index 0 refers to the functions and index 1 to the properties. StorageUtils.getValue is
     * given the matching reference together with each lazy value.
     */
    public static final PropertyRef[] delegatedProperties;

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public final Collection getContributedFunctions(Name name, LookupLocation location) {
        name.getClass();
        PropertyRef[] refs = delegatedProperties;
        // Reads the function list through functionsLazy instead of loading it here.
        List list = (List) StorageUtils.getValue(functionsLazy, refs[0]);
        ResultList resultList = new ResultList();

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Matches by Name equality only. Every overload with that name is returned, and no
            // match gives an empty ResultList.
            if (Checks.areEqual(((FunctionDescriptor) element).getName(), name)) {
                resultList.add(element);
            }
        }

        return resultList;
    }

    @Override
    public final Collection getContributedVariables(Name name, LookupLocation location) {
        name.getClass();
        PropertyRef[] refs = delegatedProperties;
        List list = (List) StorageUtils.getValue(propertiesLazy, refs[1]);
        ResultList resultList = new ResultList();

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (Checks.areEqual(((PropertyDescriptor) element).getName(), name)) {
                resultList.add(element);
            }
        }

        return resultList;
    }

    @Override
    public final Collection getAllDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // Returns both lists whole, with the properties list passed first to ListOps.plus.
        kindFilter.getClass();
        PropertyRef[] refs = delegatedProperties;
        List list = (List) StorageUtils.getValue(functionsLazy, refs[0]);
        List list2 = (List) StorageUtils.getValue(propertiesLazy, refs[1]);

        return ListOps.plus(list2, list);
    }

    public LazyPackageMemberScope(LazyContext lazyContext, OwnerDescriptor ownerContext, boolean isDeclaredInPackage) {
        lazyContext.getClass();
        super();
        this.ownerContext = ownerContext;
        this.isDeclaredInPackage = isDeclaredInPackage;
        // Mode 0 feeds functionsLazy and mode 1 feeds propertiesLazy, in the same order as
        // delegatedProperties.
        ScopeMembersLoader functionsLoader = new ScopeMembersLoader(this, 0);
        functionsLazy = new LazyValue(lazyContext, functionsLoader);
        ScopeMembersLoader propertiesLoader = new ScopeMembersLoader(this, 1);
        propertiesLazy = new LazyValue(lazyContext, propertiesLoader);
    }

    static {
        // Builds the two property references in the same order as the lazy values: functions
        // first, then properties.
        FunctionsRef functionsRef = new FunctionsRef(LazyPackageMemberScope.class, "functions", "getFunctions()Ljava/util/List;", 0);
        ReflectionFactory factory = Reflection.factory;
        PropertyRef[] arrayProps = new PropertyRef[]{factory.property(functionsRef), CursorReader.createProperty(LazyPackageMemberScope.class, "properties", "getProperties()Ljava/util/List;", 0, factory)};
        delegatedProperties = arrayProps;
    }
}
