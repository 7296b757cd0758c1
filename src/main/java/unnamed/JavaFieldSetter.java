/*
 * Reflective caller that writes a Java field on a fixed receiver and returns Kotlin Unit once the
 * assignment is done.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class JavaFieldSetter extends FieldSetterBase implements MemberCaller {
    public final Object receiver;

    public JavaFieldSetter(Field field, boolean z, Object obj) {
        super(field, z, false);
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        // Arguments are validated first, so a malformed argument array fails before any field is
        // written.
        checkArguments(objArr);
        // The value to store is the last argument
        ((Field) this.member).set(this.receiver, ArrayUtils.last(objArr));
        return Unit.INSTANCE;
    }
}
