/*
 * Renders the labels and vertical grid lines of a horizontal chart axis. adjustRange narrows the
 * value range to what is visible when the viewport is zoomed, then calls computeTicks, which lets
 * the superclass compute ticks and records the rounded label height on labelStyle. drawLabels and
 * drawGridLines both copy labelStyle.entries into a float buffer, convert it to pixels through
 * coordinateTransform and use only the converted x of each pair. Labels are drawn only for x
 * inside the viewport, and grid lines span the content rectangle under a clip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class AxisLabelRenderer extends AxisRenderer {
    public HorizontalAxis labelStyle;
    /**
     * Reused for every grid line and reset after each draw, so no segments pile up across lines or
     * calls.
     */
    public Path path;
    /**
     * Pixel buffer for grid lines, two floats per entry, reallocated only when its length no
     * longer matches the entry count.
     */
    public float[] points;
    public RectF clipBounds;
    public float[] scratch;

    // Measures the longest label and stores its height on the axis
    @Override
    public final void computeTicks(float min, float max) {
        super.computeTicks(min, max);
        HorizontalAxis labelAxis = this.labelStyle;
        String longestLabel = labelAxis.getLongestLabel();
        Paint paint = this.labelPaint;
        paint.setTypeface(null);
        paint.setTextSize(labelAxis.textSize);
        FloatSize labelSize = ChartUtils.calcTextSize(paint, longestLabel);
        float labelWidth = labelSize.width;
        float textHeight = ChartUtils.calcTextHeight(paint, "");
        // With an angle of 0 the cosine is 1 and the sine is 0, so rotatedWidth equals labelWidth
        // and rotatedHeight equals textHeight; a text height of 14.6 px becomes labelRotatedHeight
        // 15.
        double radians = Math.toRadians(0.0d);
        float rotatedWidth = Math.abs(((float) Math.cos(radians)) * labelWidth) + Math.abs(((float) Math.sin(radians)) * textHeight);
        double radians2 = Math.toRadians(0.0d);
        float rotatedHeight = Math.abs(((float) Math.sin(radians2)) * labelWidth) + Math.abs(((float) Math.cos(radians2)) * textHeight);
        InstancePool pool = FloatSize.pool;
        FloatSize rotatedSize = (FloatSize) pool.acquire();
        rotatedSize.width = rotatedWidth;
        rotatedSize.height = rotatedHeight;
        Math.round(labelWidth);
        Math.round(textHeight);
        Math.round(rotatedSize.width);
        labelAxis.labelRotatedHeight = Math.round(rotatedSize.height);
        pool.release(rotatedSize);
        pool.release(labelSize);
    }

    public final void drawLabels(Canvas canvas, float pos, FloatPoint anchor) {
        ChartAxis labelAxis = this.labelStyle;
        labelAxis.getClass();
        // Entries sit at even indices and the odd slots stay 0, so the pixel conversion gets x,y
        // pairs; entries {1, 2} give {1, 0, 2, 0}.
        float[] positions = new float[(labelAxis.entryCount * 2)];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = labelAxis.entries[i / 2];
        }
        this.coordinateTransform.valuesToPixels(positions);
        int index = 0;
        while (index < positions.length) {
            float x = positions[index];
            ChartViewPort handler = (ChartViewPort) this.viewPort;
            if (handler.isInBoundsLeft(x) && handler.isInBoundsRight(x)) {
                String label = labelAxis.getValueFormatter().getFormattedValue(labelAxis.entries[index / 2], labelAxis);
                Paint paint = this.labelPaint;
                float lineHeight = paint.getFontMetrics(ChartUtils.fontMetrics);
                paint.getTextBounds(label, 0, label.length(), ChartUtils.textBounds);
                // Subtracting textBounds.left and the negative ascent puts the glyphs' left edge
                // at x and the text top at pos, since drawText takes a baseline.
                float offsetX = 0.0f - ChartUtils.textBounds.left;
                float ascent = 0.0f - ChartUtils.fontMetrics.ascent;
                Paint.Align textAlign = paint.getTextAlign();
                paint.setTextAlign(Paint.Align.LEFT);
                // The anchor shifts the label by fractions of its size: with a text width of 40
                // and anchor.x 0.5, offsetX drops by 20, centring the label on x; anchor.y scales
                // the font line spacing.
                if (!(anchor.x == 0.0f && anchor.y == 0.0f)) {
                    offsetX -= ChartUtils.textBounds.width() * anchor.x;
                    ascent -= lineHeight * anchor.y;
                }
                canvas.drawText(label, x + offsetX, pos + ascent, paint);
                paint.setTextAlign(textAlign);
            }
            index += 2;
        }
    }

    public final void drawGridLines(Canvas canvas) {
        ChartViewPort handler = (ChartViewPort) this.viewPort;
        HorizontalAxis labelAxis = this.labelStyle;
        if (labelAxis.gridLinesEnabled && labelAxis.enabled) {
            // The save count lets restoreToCount drop the clip afterwards, so later drawing on
            // this canvas is not clipped.
            int save = canvas.save();
            this.clipBounds.set(handler.contentRect);
            ChartAxis rendererAxis = this.axis;
            // A negative inset widens the clip by the grid line width on both sides, so lines on
            // the left or right content edge are not cut in half.
            this.clipBounds.inset(-rendererAxis.gridLineWidth, 0.0f);
            canvas.clipRect(this.clipBounds);
            if (this.points.length != rendererAxis.entryCount * 2) {
                this.points = new float[(this.labelStyle.entryCount * 2)];
            }
            float[] linePoints = this.points;
            for (int i = 0; i < linePoints.length; i += 2) {
                float[] entries = this.labelStyle.entries;
                int entryIndex = i / 2;
                linePoints[i] = entries[entryIndex];
                linePoints[i + 1] = entries[entryIndex];
            }
            this.coordinateTransform.valuesToPixels(linePoints);
            int gridColor = this.labelStyle.gridColor;
            Paint paint = this.gridPaint;
            paint.setColor(gridColor);
            paint.setStrokeWidth(this.labelStyle.gridLineWidth);
            paint.setPathEffect(this.labelStyle.gridDashEffect);
            Path gridPath = this.path;
            gridPath.reset();
            for (int i4 = 0; i4 < linePoints.length; i4 += 2) {
                float lineX = linePoints[i4];
                float lineY = linePoints[i4 + 1];
                gridPath.moveTo(lineX, handler.contentRect.bottom);
                gridPath.lineTo(lineX, handler.contentRect.top);
                canvas.drawPath(gridPath, paint);
                gridPath.reset();
            }
            canvas.restoreToCount(save);
        }
    }

    // When zoomed in, the range is taken from the visible content edges
    @Override
    public final void adjustRange(float min, float max) {
        ChartViewPort handler = (ChartViewPort) this.viewPort;
        RectF content = handler.contentRect;
        // Content 10 px wide or less, or a viewport neither zoomed beyond minScaleX nor with
        // minScaleX above 1, keeps the passed min and max.
        if (content.width() > 10.0f) {
            float scaleX = handler.scaleX;
            float minScaleX = handler.minScaleX;
            if (scaleX > minScaleX || minScaleX > 1.0f) {
                float left = content.left;
                float top = content.top;
                SwitchHolder switchHolder = this.coordinateTransform;
                switchHolder.getClass();
                // Example: content from 0 to 300 px that maps to values 2.5 and 7.5 makes
                // computeTicks run on 2.5 to 7.5, whatever min and max were passed.
                DoublePoint leftPoint = DoublePoint.obtain(0.0d, 0.0d);
                switchHolder.pixelsToValue(left, top, leftPoint);
                float right = content.right;
                float rightTop = content.top;
                DoublePoint rightPoint = DoublePoint.obtain(0.0d, 0.0d);
                switchHolder.pixelsToValue(right, rightTop, rightPoint);
                min = (float) leftPoint.x;
                max = (float) rightPoint.x;
                InstancePool pool = DoublePoint.pool;
                pool.release(leftPoint);
                pool.release(rightPoint);
            }
        }
        computeTicks(min, max);
    }

    /**
     * Hands the viewport, coordinate transform and axis to the superclass; labelStyle, path,
     * points and clipBounds are left unset by this constructor.
     */
    public AxisLabelRenderer(ChartViewPort viewPort, SwitchHolder switchHolder, ChartAxis axis) {
        super(viewPort, switchHolder, axis);
    }
}
