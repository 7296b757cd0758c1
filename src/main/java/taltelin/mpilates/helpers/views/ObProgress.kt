/*
 * Draws a five-stage progress strip: bars for stages 1, 3 and 5, and circles for stages 2 and 4
 * between them. Stages before the current one are drawn in the accent colour and later ones in the
 * grey colour. The bar of the current stage is drawn grey, then filled in accent from its left
 * edge by the step percent. setProgress stores both values and forces a redraw.
 */
package taltelin.mpilates.helpers.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import taltelin.mpilates.R
import taltelin.mpilates.helpers.Utils

class ObProgress : View {
    /**
     * Odd values 1, 3 and 5 are bars, and 2 and 4 are circles.
     */
    private var phase = 5
    /**
     * Only the bar whose stage equals phase reads this value. At phase 1 with step 50, that bar is
     * filled to w0 * 0.5.
     */
    private var step = 80  // 1-100 percent
    private var mPaint = Paint()
    /**
     * Each constructor assigns this before onDraw can read it.
     */
    private lateinit var mPaintOk : Paint

    constructor(context: Context):super(context) {
        mPaint = Paint()
        mPaint.color = ContextCompat.getColor(context, R.color.bg5)
        mPaint.style = Paint.Style.FILL
        mPaintOk = Paint()
        mPaintOk.color = ContextCompat.getColor(context, R.color.colorAccent)
        mPaintOk.style = Paint.Style.FILL
    }
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        mPaint.color = ContextCompat.getColor(context, R.color.bg5)
        mPaint.style = Paint.Style.FILL
        mPaintOk = Paint()
        mPaintOk.color = ContextCompat.getColor(context, R.color.colorAccent)
        mPaintOk.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = Utils.dpToPx(8)
        val w = width
        // Two circles of diameter 2r and four gaps of r leave the rest of the width to three equal
        // bars. With a width of 360 and r = 24, w0 is 56, the bars span 0-56, 152-208 and 304-360,
        // and the circles centre at 104 and 256.
        val w0 = (w.toFloat() - 8 * r)/3
        // Bars are r tall and centred on y = r, the same centre line as the circles.
        val y = r.toFloat()/2
        canvas.drawRoundRect(RectF(0f, y,  w0, y + r), r.toFloat(), r.toFloat(), getPain(1));//1
        if (phase == 1) {
            canvas.drawRoundRect(
                RectF(0f, y, w0 * (step.toFloat() / 100), y + r),
                r.toFloat(), r.toFloat(), mPaintOk
            )//1active
        }
        canvas.drawCircle(w0 + 2 * r, r.toFloat(), r.toFloat(), getPain(2))//2
        canvas.drawRoundRect(RectF(w0 + 4 * r, y, w0 * 2 + 4 * r,  y + r), r.toFloat(), r.toFloat(), getPain(3))//3
        if (phase == 3) {
            canvas.drawRoundRect(
                RectF(w0 + 4 * r, y, w0 * (step.toFloat() / 100) + w0 + 4 * r, y + r),
                r.toFloat(), r.toFloat(), mPaintOk
            )//3active
        }
        canvas.drawCircle(w0 * 2 + 2 * r + 4 * r, r.toFloat(), r.toFloat(), getPain(4))//4
        // The last bar is always grey underneath, because getPain covers only stages 1 to 4.
        canvas.drawRoundRect(RectF(w0 * 2 + 8 * r, y, w0 * 3 + 8 * r,  y + r), r.toFloat(), r.toFloat(), mPaint)
        if (phase == 5) {
            canvas.drawRoundRect(RectF(w0 * 2 + 8 * r, y, w0 * (step.toFloat() / 100) + w0 * 2 + 8 * r,  y + r), r.toFloat(), r.toFloat(), mPaintOk)
        }
    }
    /**
     * A bar turns accent only once phase has passed it. A circle turns accent as soon as phase
     * reaches it.
     */
    fun getPain(drawPhase: Int):Paint{
        return when (drawPhase) {
            1 -> {
                if (phase > 1) mPaintOk else mPaint
            }
            2 -> {
                if (phase >= 2) mPaintOk else mPaint
            }
            3 -> {
                if (phase > 3) mPaintOk else mPaint
            }
            4 -> {
                if (phase >= 4) mPaintOk else mPaint
            }
            else -> mPaint
        }
    }
    fun setProgress(phase: Int, step: Int) {
        this.phase = phase
        this.step = step
        // Triggers a later onDraw with the new values.
        invalidate()
    }


}
