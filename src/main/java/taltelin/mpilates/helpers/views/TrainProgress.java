/*
 * Draws a circular progress ring in one of two modes, chosen by the segmented flag. In segmented
 * mode the ring is split into `points` arcs with gaps, and the first `progress` arcs use the fill
 * paint. Otherwise a full track circle is drawn with a continuous arc of progress/points × 360°
 * starting at the top. The attrs constructor reads gauge attributes into fields, but onDraw reads
 * only strokeWidth, points, progress, segmented and the two paints. setProgress, setPoints and
 * setModeWithData change those drawing inputs and request a redraw.
 */
package taltelin.mpilates.helpers.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import taltelin.mpilates.R;

public final class TrainProgress extends View {
    public int startAngle;
    public int sweepAngle;
    public float strokeWidth;
    public int points = 1;
    public Paint strokePaint;
    public Paint progressPaint;
    public int endValue;
    public int progress;
    public int pointEndColor;
    public int dividerColor;
    public int pointStartColor;
    public int strokeColor;
    public int startValue;
    public boolean segmented = true;
    public int pointSize;
    public int value;
    public String strokeCap;
    public final RectF arcBounds;

    public TrainProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by raw position in the R.styleable.CustomGauge array, so each index
        // must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0);
        this.strokeColor = typedArray.getColor(15, ContextCompat.getColor(context, android.R.color.darker_gray));
        int bkgColor = typedArray.getColor(16, ContextCompat.getColor(context, android.R.color.darker_gray));
        this.strokeWidth = typedArray.getDimension(17, 10f);
        this.strokeCap = typedArray.getString(14);
        this.startAngle = typedArray.getInt(12, 0);
        this.sweepAngle = typedArray.getInt(18, 360);
        this.startValue = typedArray.getInt(13, 0);
        // This goes through the setter, which also invalidates; that is harmless during
        // construction.
        setEndValue(typedArray.getInt(7, 1000));
        this.pointSize = typedArray.getInt(10, 0);
        this.pointStartColor = typedArray.getColor(11, ContextCompat.getColor(context, android.R.color.white));
        this.pointEndColor = typedArray.getColor(9, ContextCompat.getColor(context, android.R.color.white));
        int dividerSize = typedArray.getInt(4, 0);
        typedArray.getDimension(17, 12f);
        this.dividerColor = typedArray.getColor(0, ContextCompat.getColor(context, android.R.color.white));
        int dividerSteps = typedArray.getInt(6, 0);
        typedArray.getBoolean(1, true);
        typedArray.getBoolean(2, true);
        Math.abs((double) this.sweepAngle);
        double range = this.endValue - this.startValue;

        // Divider values are computed here but not used for drawing
        if (dividerSize > 0) {
            Math.abs(range);
            int stepPercent = 100 / dividerSteps;
            int stepAngle = this.sweepAngle / stepPercent;
        }

        Paint bkgPaint = new Paint();
        bkgPaint.setColor(bkgColor);
        Paint strkPaint = new Paint();
        strkPaint.setColor(strokeColor);
        strokePaint = new Paint();
        // strokePaint draws the unfilled track in strokeColor.
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint = new Paint();
        // progressPaint draws completed progress in the colour read from index 16. Both paints use
        // round caps regardless of the strokeCap string.
        this.progressPaint.setColor(bkgColor);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Recycling happens only after the last attribute read, because the TypedArray must not be
        // used afterwards.
        typedArray.recycle();
        this.arcBounds = new RectF();
        this.value = this.startValue;
    }

    public TrainProgress(Context context) {
        super(context);
        this.strokeColor = ContextCompat.getColor(context, android.R.color.darker_gray);
        this.strokeWidth = 10f;
        this.strokePaint = new Paint();
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Without attributes, the fill paint is a copy of the track paint, so both are the same
        // grey until progressPaint is changed. setStrokeColor recolours only the track.
        this.progressPaint = new Paint(this.strokePaint);
        this.arcBounds = new RectF();
        this.value = this.startValue;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = 0.0F;
        float height = 0.0F;
        // With width and height fixed at 0, the centre is simply half the view size, and the
        // radius is half the width minus the stroke width.
        float centerX = (float) (this.getWidth() - width) / (float) 2 + 0.0F;
        float centerY = (float) (this.getHeight() - height) / (float) 2 + 0.0F;
        float radius = (float) (this.getWidth() - width) / (float) 2 - this.strokeWidth;
        RectF arcBounds = this.arcBounds;
        float left = this.strokeWidth;
        float right = (float) this.getWidth() - this.strokeWidth;
        float bottom = (float) this.getHeight() - this.strokeWidth;
        // The arc oval is inset by strokeWidth on every side, so the drawn circle and the arcs
        // line up only when the view is square.
        arcBounds.set(left, left, right, bottom);
        if (this.segmented && this.points > 0) {
            // Split the circle into equal segments separated by gaps; completed ones use the progress paint
            float gapPercent = 0.25F;
            float minSectionSize = 8.0F;
            float totalAngle = 360.0F;
            // The gap per segment is a quarter of the per-point share, but never below 8°. For 4
            // points that gives max(22.5, 8) = 22.5°.
            float segmentSpacing = Math.max((totalAngle / (float) this.points) * gapPercent, minSectionSize);
            // With 4 points, (360 − 4·22.5)/4 = 67.5° per arc. At 45 points the 8° minimum gap
            // leaves 0°, and above that the result is negative.
            float segmentAngle = (totalAngle - segmentSpacing * (float) this.points) / (float) this.points;
            float startAngleOffset = (float) -90;
            // Starting half a gap in and shifting by −90° centres the first gap at 12 o'clock,
            // because Android angles run clockwise from 3 o'clock. With 4 points, the first arc
            // starts at −78.75°.
            float currentAngle = segmentSpacing / (float) 2;

            for (int i = 0; i < this.points; i++) {
                // Segment i counts as done when i < progress; with progress 2, indices 0 and 1 get
                // the fill paint.
                Paint paint = this.progress - 1 >= i ? this.progressPaint : this.strokePaint;
                canvas.drawArc(arcBounds, currentAngle + startAngleOffset, segmentAngle, false, paint);
                currentAngle += segmentAngle + segmentSpacing;
            }
        } else {
            canvas.drawCircle(centerX, centerY, radius, strokePaint);
            // For example, progress 3 of 4 points sweeps 270° clockwise from the top. The float
            // division is needed because integer division would truncate this to 0° until the end.
            float progressAngle = (float) 360 * ((float) this.progress / (float) this.points);
            canvas.drawArc(arcBounds, (float) -90, progressAngle, false, progressPaint);
        }
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final void setStrokeColor(int color) {
        this.strokeColor = color;
        // Only the track paint is recoloured; the fill paint keeps its own colour.
        this.strokePaint.setColor(color);
        this.invalidate();
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(float width) {
        this.strokeWidth = width;
        this.strokePaint.setStrokeWidth(width);
        // Both paints take the new width so the track and the fill stay the same thickness, but
        // the arc inset uses the field on the next draw.
        this.progressPaint.setStrokeWidth(width);
        this.invalidate();
    }

    public final String getStrokeCap() {
        return this.strokeCap;
    }

    public final void setStrokeCap(String cap) {
        // Only the string is stored; the paints keep their round caps.
        this.strokeCap = cap;
    }

    public final int getStartAngle() {
        return this.startAngle;
    }

    public final void setStartAngle(int angle) {
        // This and the other plain setters below do not invalidate, and onDraw does not read these
        // values.
        this.startAngle = angle;
    }

    public final int getSweepAngle() {
        return this.sweepAngle;
    }

    public final void setSweepAngle(int angle) {
        this.sweepAngle = angle;
    }

    public final int getStartValue() {
        return this.startValue;
    }

    public final void setStartValue(int value) {
        this.startValue = value;
    }

    public final int getEndValue() {
        return this.endValue;
    }

    public final void setEndValue(int value) {
        this.endValue = value;
        Math.abs((double) this.sweepAngle);
        this.invalidate();
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        // The new progress is drawn on the next pass; values above points simply mark every
        // segment done.
        this.progress = progress;
        this.invalidate();
    }

    public final int getPointSize() {
        return this.pointSize;
    }

    public final void setPointSize(int pointSize) {
        this.pointSize = pointSize;
    }

    public final int getPointStartColor() {
        return this.pointStartColor;
    }

    public final void setPointStartColor(int val) {
        this.pointStartColor = val;
    }

    public final int getPointEndColor() {
        return this.pointEndColor;
    }

    public final void setPointEndColor(int val) {
        this.pointEndColor = val;
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public final void setDividerColor(int val) {
        this.dividerColor = val;
    }

    public final void setDividerDrawFirst(boolean val) {
    }

    public final void setDividerDrawLast(boolean val) {
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
        this.invalidate();
    }

    /**
     * Sets the mode and both counters together so a single redraw sees a consistent state.
     */
    public final void setModeWithData(boolean segmented, int progress, int points) {
        this.segmented = segmented;
        this.progress = progress;
        this.points = points;
        this.invalidate();
    }

    public final void setPoints(int val) {
        this.points = val;
        // Setting a point count always switches the view to segmented mode.
        this.segmented = true;
        this.invalidate();
    }

}
