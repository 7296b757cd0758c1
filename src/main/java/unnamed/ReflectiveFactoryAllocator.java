/*
 * Creates instances by invoking a static reflective Method with the class and a fixed constructor
 * id, but only after the class passes the instantiability check.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveFactoryAllocator extends FieldAllocator {
    public final Method creator;
    public final int constructorId;

    public ReflectiveFactoryAllocator(int i, Method method) {
        this.creator = method;
        this.constructorId = i;
    }

    @Override // unnamed.FieldAllocator
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String a = InstantiationCheck.checkInstantiable(cls);
        // A null result means the class passed. Any other text explains why it cannot be created
        // and is added to the message given to Failures.raise.
        if (a == null) {
            return this.creator.invoke(null, new Object[]{cls, Integer.valueOf(this.constructorId)});
        }
        Failures.raise("UnsafeAllocator is used for non-instantiable type: ".concat(a));
        return null;
    }
}
