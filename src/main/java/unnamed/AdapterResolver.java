/*
 * Looks up a TypeAdapter for a class and reports whether a class is supported.
 */
package unnamed;

public interface AdapterResolver {
    TypeAdapter getHelper(Class cls);

    boolean isSupported(Class cls);
}
