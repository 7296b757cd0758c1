/*
 * Computes evenly spaced axis tick values for a chart, stores them in an AxisSettings object, and
 * creates the paints for labels, grid and axis lines. adjustRange replaces the given range with
 * the visible value range when the viewport is zoomed, then calls computeTicks. computeTicks picks
 * a rounded interval, lists every multiple of it inside the range, and sets the tick count and the
 * number of label decimals.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class AxisRenderer extends ChartRenderer {

    public final AxisSettings axisConfig;
    public final SwitchHolder coordinateTransform;
    public Paint labelPaint;
    public Paint gridPaint;
    public Paint axisPaint;

    public AxisRenderer(ViewPortState viewPort, SwitchHolder coordinateTransform, AxisSettings axisConfig) {
        super(viewPort);
        this.coordinateTransform = coordinateTransform;
        this.axisConfig = axisConfig;
        // Paints are created only when there is a viewport; without one, labelPaint, gridPaint and
        // axisPaint stay null. The limit-line paint is local and is not kept.
        if (viewPort != null) {
            labelPaint = new Paint();
            labelPaint.setAntiAlias(true);
            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);
            axisPaint = new Paint();
            axisPaint.setColor(Color.BLACK);
            axisPaint.setStrokeWidth(1f);
            axisPaint.setStyle(Paint.Style.STROKE);
            Paint limitLinePaint = new Paint();
            limitLinePaint.setAntiAlias(true);
            limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void adjustRange(float min, float max) {
        ViewPortState viewPort = (ViewPortState) this.viewPortHandler;
        if (viewPort != null) {
            RectF contentRect = viewPort.contentRect;
            // A content area 10 pixels wide or narrower keeps the caller's min and max.
            if (contentRect.width() > 10f) {
                float scaleY = viewPort.scaleY;
                float minScaleY = viewPort.minScaleY;
                // Only when zoomed in: take the range from the visible content bounds.
                if (scaleY > minScaleY || minScaleY > 1f) {
                    ChartPoint topPoint = ChartPoint.obtain(0.0, 0.0);
                    // The pixel top maps to the larger value, so topPoint supplies max and
                    // bottomPoint supplies min.
                    coordinateTransform.pixelsToValue(contentRect.left, contentRect.top, topPoint);
                    ChartPoint bottomPoint = ChartPoint.obtain(0.0, 0.0);
                    coordinateTransform.pixelsToValue(contentRect.left, contentRect.bottom, bottomPoint);
                    min = (float) bottomPoint.y;
                    max = (float) topPoint.y;
                    // Both points came from the pool and are returned to it once their y values
                    // have been copied out.
                    RecyclePool pool = ChartPoint.pool;
                    pool.recycle(topPoint);
                    pool.recycle(bottomPoint);
                }
            }
        }

        this.computeTicks(min, max);
    }

    /**
     * Example: min 0, max 100, 5 segments. If the rounded interval comes out as 20 and its power
     * as 10, the quotient 2 keeps 20. The first tick is 0 and the last is 100, nudged up one ulp.
     * The loop counts 0, 20 … 100, which is 6 ticks, with 0 decimals.
     */
    public void computeTicks(float min, float max) {
        AxisSettings axisConfig = this.axisConfig;
        int labelCount = axisConfig.segments;
        double range = Math.abs(max - min);

        // Zero segments, a zero-width range or an infinite range leave an empty tick array and a
        // count of 0.
        if (labelCount == 0 || range <= 0.0 || Double.isInfinite(range)) {
            axisConfig.ticks = new float[0];
            axisConfig.tickCount = 0;
            return;
        }

        double rawInterval = ChartMath.roundToNextSignificant(range / labelCount);
        // A configured minimum spacing can only widen the interval, never narrow it.
        if (axisConfig.useMinSpacing) {
            double min_tick_interval = axisConfig.minSpacing;
            if (rawInterval < min_tick_interval) {
                rawInterval = min_tick_interval;
            }
        }

        // This is a power of ten at or below the interval, from the truncated log10. When the
        // interval is more than 5 times that power, it jumps to the next power. For example, 70
        // gives a power of 10 and a quotient of 7, so the interval becomes 100.
        double powriv = ChartMath.roundToNextSignificant(Math.pow(10.0, (int) Math.log10(rawInterval)));
        int max_ticks = (int) (rawInterval / powriv);
        if (max_ticks > 5) {
            rawInterval = Math.floor(powriv * 10.0);
        }

        // The first tick is the smallest multiple of the interval at or above min; n2 below is the
        // largest multiple at or below max.
        double n = rawInterval == 0.0 ? 0.0D : Math.ceil(min / rawInterval) * rawInterval;
        double n2;
        if (rawInterval == 0.0) {
            n2 = 0.0D;
        } else {
            n2 = Math.floor(max / rawInterval) * rawInterval;
            if (n2 != Double.POSITIVE_INFINITY) {
                // step to the next representable value so the last tick is included
                n2 = n2 + 0.0;
                // For a negative n2, subtracting 1 from the raw bits shrinks the magnitude, so
                // both branches move n2 upward by one ulp. The +0.0 before it turns -0.0 into 0.0
                // so the positive branch is taken.
                n2 = Double.longBitsToDouble(Double.doubleToRawLongBits(n2) + (n2 >= 0.0D ? 1L : -1L));
            }
        }

        int count = 0;
        if (rawInterval != 0.0) {
            // Counting first lets the array be sized before the ticks are written. The fill loop
            // below repeats the same additions from the same start.
            for (double index = n; index <= n2; index += rawInterval) {
                ++count;
            }
        }

        axisConfig.tickCount = count;

        // The array is only ever grown, so it can be longer than tickCount; readers must stop at
        // tickCount.
        if (axisConfig.ticks.length < count) {
            axisConfig.ticks = new float[count];
        }

        for (int i = 0; i < count; i++) {
            // replaces -0.0 with 0.0
            if (n == 0.0) {
                n = 0.0;
            }
            axisConfig.ticks[i] = (float) n;
            n += rawInterval;
        }

        // For example, interval 0.25 gives ceil(0.60) = 1 decimal and 0.05 gives ceil(1.30) = 2.
        if (rawInterval < 1.0) {
            axisConfig.labelDecimals = (int) Math.ceil(-Math.log10(rawInterval));
        } else {
            axisConfig.labelDecimals = 0;
        }
    }
}
