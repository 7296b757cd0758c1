/*
 * Fills a table indexed by RoundingMode ordinal that maps each listed constant to a case number
 * from 1 to 8, so a switch can branch on map[mode.ordinal()]; for example, HALF_UP maps to 7, and
 * any constant not assigned keeps 0.
 */
package unnamed;

import java.math.RoundingMode;

// Ordinal lookup table for switches over RoundingMode.
public abstract class RoundingModeSwitchMap2 {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        int[] map = new int[RoundingMode.values().length];
        $SwitchMap$java$math$RoundingMode = map;
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves the
        // others filled.
        try {
            map[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
