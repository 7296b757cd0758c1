/*
 * Contract for finding a TypeHandler for a Class and testing whether it applies.
 */
package unnamed;

public interface TypeRegistry {
   TypeHandler getHandler(Class type);

   boolean canHandle(Class type);
}
