/*
 * Picks one way, once at class load, to create an object without running its constructors. It
 * tries three reflective routes in turn, keeps the first that works and otherwise uses a fallback.
 * Callers then share the single instance and its one abstract method.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class FieldAllocator {
    /**
     * Assigned exactly once by the static block below, and every branch there supplies a non-null
     * allocator.
     */
    public static final FieldAllocator instance;

    // Uses the first way of creating objects without a constructor that this runtime supports.
    static {
        FieldAllocator allocator;
        try {
            Class<?> unsafe = Class.forName("sun.misc.Unsafe");
            Field theUnsafeField = unsafe.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            // Reads a static field, so null is passed as the target; any failure here, including
            // denied access, drops through to the next route.
            Object theUnsafe = theUnsafeField.get(null);
            Method allocateInstance = unsafe.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeFieldAllocator(allocateInstance, theUnsafe);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // Gets the constructor id for Object.class, which the second route passes along
                // with each class it allocates.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                allocator = new ReflectiveFactoryAllocator(constructorId, newInstance);
            } catch (Exception e1) {
                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception e2) {
                    allocator = new FallbackFieldAllocator();
                }
            }
        }
        instance = allocator;
    }

    public abstract Object allocateInstance(Class clazz) throws IllegalAccessException, InvocationTargetException;
}
