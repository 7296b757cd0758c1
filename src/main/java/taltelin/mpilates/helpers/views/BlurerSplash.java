/*
 * Draws the splash bitmap stretched over the whole view inside a rounded-corner clip, then fills
 * the same bounds with a solid colour taken from the alpha argument. The two Rect fields and the
 * Paint are reused on every draw; only their right and bottom edges are ever written, so both
 * rectangles stay anchored at the origin.
 */
package taltelin.mpilates.helpers.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import unnamed.BlurOverlayView;
import unnamed.CalendarUtils;

public class BlurerSplash extends BlurOverlayView {
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    public final Paint paint = new Paint();
    public BlurerSplash(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawSplash(Canvas canvas, Bitmap splashBitmap, int alpha) {
        if(splashBitmap != null) {
            srcRect.right = splashBitmap.getWidth();
            srcRect.bottom = splashBitmap.getHeight();
            dstRect.right = getWidth();
            dstRect.bottom = getHeight();
            // Clip the bitmap to a rounded rectangle covering the view
            Path p = new Path();
            // The corner radius on both axes is CalendarUtils.dpToPx(48). The clip stays on the
            // canvas, so the colour fill below is also limited to the rounded shape.
            p.addRoundRect(new RectF(dstRect), CalendarUtils.dpToPx(48), CalendarUtils.dpToPx(48), Path.Direction.CW);
            canvas.clipPath(p);
            canvas.drawBitmap(splashBitmap, srcRect, dstRect, null);
        }
        // The int is passed straight to setColor, so callers pass a full colour value. If the
        // bitmap is null, dstRect keeps its last size, which is zero on a first call, so nothing
        // is filled.
        paint.setColor(alpha);
        canvas.drawRect(dstRect, paint);
    }
}
