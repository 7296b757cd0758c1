package unnamed;

/**
 * Maps two strings to a resulting string.
 */
@FunctionalInterface
public interface StringTransformer {
    /**
     * This is the only abstract method, so a lambda taking two Strings fits.
     */
    String transform(String name, String description);
}
