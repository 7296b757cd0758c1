package unnamed;

/**
 * An enumeration with also values for flexible types
 */
public enum FlexibilityType {
    /**
     * Constant order fixes each ordinal value.
     */
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
