/*
 * Builds getter names from property names and sets up Kotlin JVM name constants once, in the
 * static initializer.
 */
package unnamed;

public abstract class PropertyNameUtils {

    /**
     * A name that passes startsWithIs is returned unchanged, so isOpen stays isOpen. Any other
     * name gets get plus the result of capitalizeFirst; island becomes get plus
     * capitalizeFirst("island"), because its third character, l, is lowercase.
     */
    public static final String getterName(String name) {
        if (startsWithIs(name)) {
            return name;
        } else {
            return "get" + ExceptionThrower.capitalizeFirst(name);
        }
    }

    // True when the name starts with "is" followed by a character outside 'a'..'z'
    public static final boolean startsWithIs(String $this$startsWithIs) {
        // The length check keeps charAt(2) in range. A name that is exactly "is" fails the check
        // and goes through the get branch.
        return StringHelpers.startsWith($this$startsWithIs, "is", false) && $this$startsWithIs.length() != 2 && (ExceptionThrower.compare(97, $this$startsWithIs.charAt(2)) > 0 || ExceptionThrower.compare($this$startsWithIs.charAt(2), 122) > 0);
    }
    public static final TypeContext JVM_FIELD_ANNOTATION;
    public static final ClassRef REPEATABLE_CONTAINER_ID;

    static {
        JVM_FIELD_ANNOTATION = new TypeContext("kotlin.jvm.JvmField");
        ShareHelper.fromName(JVM_FIELD_ANNOTATION);
        ShareHelper.fromName(new TypeContext("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        REPEATABLE_CONTAINER_ID = ShareHelper.parse("kotlin/jvm/internal/RepeatableContainer", false);
    }
}
