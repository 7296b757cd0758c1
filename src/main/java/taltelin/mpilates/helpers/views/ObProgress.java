/*
 * Draws a horizontal step indicator made of three rounded bars joined by two circles. Which pieces
 * use the accent paint depends on stepCount, and on odd steps the current bar is partly filled by
 * fillPercent. Both paints are set up in the constructors, and onDraw builds the layout from the
 * view width alone.
 */
package taltelin.mpilates.helpers.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import taltelin.mpilates.R;

import unnamed.CalendarUtils;
import unnamed.ColorResolver;

public final class ObProgress extends View {
    /**
     * Both fields are read only in onDraw, so changing them directly does not redraw the view
     * until it is invalidated.
     */
    public int stepCount = 5;
    public int fillPercent = 80;
    public Paint inactivePaint = new Paint();
    public ObProgress(Context context) {
        super(context);
        // This constructor replaces the field-initialised paint, while the attrs constructor
        // reuses it.
        inactivePaint = new Paint();
        inactivePaint.setColor(ColorResolver.getColor(context, R.color.bg5));
        inactivePaint.setStyle(Paint.Style.FILL);

        activePaint = new Paint();
        activePaint.setColor(ColorResolver.getColor(context, R.color.colorAccent));
        activePaint.setStyle(Paint.Style.FILL);
    }

    public ObProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        inactivePaint.setColor(ColorResolver.getColor(context, R.color.bg5));
        inactivePaint.setStyle(Paint.Style.FILL);

        activePaint = new Paint();
        activePaint.setColor(ColorResolver.getColor(context, R.color.colorAccent));
        activePaint.setStyle(Paint.Style.FILL);
    }

    public final Paint activePaint;

    // Element i is highlighted once the current step has passed it
    public final Paint selectPaint(int i) {
        // Indices 1 and 3 are bars, and 2 and 4 are circles. For example, with stepCount 3, bar 1
        // and circle 2 are active and bar 3 is not.
        if (i == 1 && stepCount > 1 ||
                i == 2 && stepCount >= 2 ||
                i == 3 && stepCount > 3 ||
                i == 4 && stepCount >= 4
        ) return activePaint;
        return inactivePaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cr = CalendarUtils.dpToPx(8);
        // Three bars plus two gaps of 4·cr each make exactly the view width. Each gap holds a
        // circle of radius cr, centred 2·cr past the end of the preceding bar.
        float w = (getWidth() - cr * 8) / 3;
        /* Box 1 */
        float top = cr / 2;
        // Bars are cr tall and centred at y = cr, the same height as the circles' centres, so the
        // view needs about 2·cr of height.
        float bottom = top + cr;
        RectF rect1 = new RectF(0, top, w, bottom);
        canvas.drawRoundRect(rect1, cr, cr, selectPaint(1));
        if (stepCount == 1) {
            // With stepCount 1 and fillPercent 80, the accent overlay covers 0 to 0.8·w.
            RectF rect11 = new RectF(0, top, fillPercent / 100f * w, bottom);
            canvas.drawRoundRect(rect11, cr, cr, activePaint);
        }
        canvas.drawCircle(w + cr * 2, cr, cr, selectPaint(2));

        RectF rect2 = new RectF(w + cr * 4, top, w + cr * 4 + w, bottom);
        canvas.drawRoundRect(rect2, cr, cr, selectPaint(3));
        if (stepCount == 3) {
            RectF rect22 = new RectF(w + cr * 4, top, fillPercent / 100f * w + (w + cr * 4), bottom);
            canvas.drawRoundRect(rect22, cr, cr, activePaint);
        }
        canvas.drawCircle(w + cr * 4 + w + cr * 2, cr, cr, selectPaint(4));

        RectF rect3 = new RectF(w + cr * 4 + w + cr * 4, top, w + cr * 4 + w + cr * 4 + w, bottom);
        // The last bar always starts with the inactive paint and becomes accented only through the
        // partial overlay for stepCount 5.
        canvas.drawRoundRect(rect3, cr, cr, inactivePaint);
        if (stepCount == 5) {
            RectF rect33 = new RectF(w + cr * 4 + w + cr * 4, top, fillPercent / 100f * w + (w + cr * 4 + w + cr * 4), bottom);
            canvas.drawRoundRect(rect33, cr, cr, activePaint);
        }
    }
}
