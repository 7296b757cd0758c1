package unnamed;

/**
 * Defines the color space of a color.
 */
public enum ColorSpace {
    /**
     * Standard RGB; DISPLAY_P3 is the wider gamut Display P3 space.
     */
    SRGB,
    DISPLAY_P3;

}
