/*
 * Builds a static lookup table that turns a PositionData constant's ordinal into a case number for
 * switch statements.
 */
package unnamed;

import io.bidmachine.PositionData;

// Switch table mapping PositionData ordinals to case numbers.
public abstract class PositionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's value count. Ordinals not assigned below keep 0.
        int[] is = new int[PositionData.values().length];
        try {
            // A NoSuchFieldError for a constant missing at runtime is absorbed, so its slot stays
            // 0. The four corners map to 1 through 4.
            is[PositionData.TopLeft.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PositionData.TopRight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PositionData.BottomLeft.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PositionData.BottomRight.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
