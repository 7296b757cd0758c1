/*
 * Measures elapsed milliseconds from a start value in nanoseconds on the elapsed-realtime clock.
 */
package unnamed;

import android.os.SystemClock;

public abstract class TimeUtils {
    public static final int ZERO = 0;
    public static final double NANOS_TO_MILLIS = 1.0D / Math.pow(10.0D, 6.0D);

    public static double elapsedMillisSince(long startNanos) {
        // For example, 2,500,000 ns elapsed yields 2.5 ms.
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
