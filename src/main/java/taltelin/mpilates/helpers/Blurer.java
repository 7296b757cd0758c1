/*
 * Paints a blurred background bitmap stretched over the whole view and clipped to 8 dp rounded
 * corners, then covers it with a rectangle in the given color. The rects and paint are reused on
 * each draw; only right and bottom are ever set, so left and top stay 0.
 */
package taltelin.mpilates.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import unnamed.BlurredBackgroundView;
import unnamed.CalendarUtils;

public class Blurer extends BlurredBackgroundView {
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    public final Paint fillPaint = new Paint();

    public Blurer(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public final void drawBlurredBitmap(Canvas canvas, Bitmap bmp, int color) {
        Rect tmpDst = dstRect;

        // With no bitmap there is no clip, and the color rectangle uses the bounds left by the
        // last call that had a bitmap, which are empty before any such call.
        if (bmp != null) {
            srcRect.right = bmp.getWidth();
            srcRect.bottom = bmp.getHeight();

            tmpDst.right = getWidth();
            tmpDst.bottom = getHeight();

            Path path = new Path();
            path.addRoundRect(new RectF(tmpDst), CalendarUtils.dpToPx(8), CalendarUtils.dpToPx(8), Path.Direction.CW);
            canvas.clipPath(path);

            canvas.drawBitmap(bmp, srcRect, tmpDst, null);
        }

        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(color);
        canvas.drawRect(tmpDst, fillPaint);
    }
}
