/*
 * Draws a circular progress ring: a full background circle, optional dots around it, and a
 * round-capped arc that starts at the top and grows clockwise with progress out of points (200).
 * The constructor reads CustomGauge styled attributes into colors, widths, angles and value
 * bounds, builds the paints, then calls init. Callers drive it with setProgressMe, which stores
 * progress and invalidates so onDraw repaints. The value and endValue setters separately keep a
 * gauge angle in mPoint and mPointAngle.
 */
package taltelin.mpilates.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import taltelin.mpilates.R
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin

class CountDown : View {
    private var pointsMode = false
    var progress = 0

    private var points = 200
    private val pointsList = mutableListOf<Int>()

    private lateinit var mRect: RectF
    private lateinit var mPaintFilled: Paint
    private lateinit var mPaintEmpty: Paint
    private lateinit var mPaintCircleEmpty: Paint
    private lateinit var mPaint: Paint// Paint for the gauge
    private lateinit var mPaintOk: Paint// Paint for the gauge

    private var mValue = 0
    private var mEndValue = 0
    private var mPoint = 0 // Location of the point of gauge (which is actually a line)
    private var mStrokeColorOk = 0// Color of the gauge
    var strokeWidth = 0f // Width of the gauge
    private var startAngle = 0
    private var sweepAngle = 0
    private var startValue = 0
    private var pointSize = 0
    private var pointStartColor = 0
    private var pointEndColor = 0
    private var radiusLittle = 0f
    private var dividerColor = 0
    private var isDividerDrawFirst = false
    private var isDividerDrawLast = false
    private var mPointAngle = 0.0 // Angle the point is moved each time
    private var mDividerSize = 0
    private var mDividersCount = 0
    private var mDividerStepAngle = 0

    constructor(context: Context?) : this(context!!, null)
    /**
     * Runs after the property initializers, so defaults such as strokeColor = 0 are already set
     * and get overwritten here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0)
        strokeColor = array.getColor(R.styleable.CustomGauge_gaugeStrokeColor, ContextCompat.getColor(context, android.R.color.darker_gray))
        mStrokeColorOk = array.getColor(R.styleable.CustomGauge_gaugeStrokeColorOk, ContextCompat.getColor(context, android.R.color.darker_gray))
        strokeWidth = array.getDimension(R.styleable.CustomGauge_gaugeStrokeWidth, 10f)
        strokeCap = array.getString(R.styleable.CustomGauge_gaugeStrokeCap)
        startAngle = array.getInt(R.styleable.CustomGauge_gaugeStartAngle, 0)
        sweepAngle = array.getInt(R.styleable.CustomGauge_gaugeSweepAngle, 360)
        startValue = array.getInt(R.styleable.CustomGauge_gaugeStartValue, 0)
        // Goes through the endValue setter, which also fills mPointAngle; the defaults 0..1000
        // over 360 degrees give 0.36 degrees per unit.
        endValue = array.getInt(R.styleable.CustomGauge_gaugeEndValue, 1000)

        pointSize = array.getInt(R.styleable.CustomGauge_gaugePointSize, 0)
        pointStartColor = array.getColor(R.styleable.CustomGauge_gaugePointStartColor, ContextCompat.getColor(context, android.R.color.white))
        pointEndColor = array.getColor(R.styleable.CustomGauge_gaugePointEndColor, ContextCompat.getColor(context, android.R.color.white))

        val dividerSize = array.getInt(R.styleable.CustomGauge_gaugeDividerSize, 0)
        // Reads the stroke width attribute again, so when it is set the dot radius equals the ring
        // width; 12f applies only when it is absent.
        radiusLittle = array.getDimension(R.styleable.CustomGauge_gaugeStrokeWidth, 12f)
        dividerColor = array.getColor(R.styleable.CustomGauge_gaugeDividerColor, ContextCompat.getColor(context, android.R.color.white))
        val dividerStep = array.getInt(R.styleable.CustomGauge_gaugeDividerStep, 0)
        isDividerDrawFirst = array.getBoolean(R.styleable.CustomGauge_gaugeDividerDrawFirst, true)
        isDividerDrawLast = array.getBoolean(R.styleable.CustomGauge_gaugeDividerDrawLast, true)

        // Calculate the angle the point should move each time the value increments
        mPointAngle = sweepAngle.absoluteValue.toDouble() / (mEndValue - startValue)

        if (dividerSize > 0) {
            // Integer arithmetic: a range of 1000 with dividerSize 100 gives 10 parts, so 360 / 10
            // = 36; with dividerStep 10 there are 100 / 10 = 10 dividers, 36 degrees apart.
            mDividerSize = sweepAngle / ((mEndValue - startValue).absoluteValue / dividerSize)
            mDividersCount = 100/dividerStep
            mDividerStepAngle = sweepAngle / mDividersCount
        }

        mPaintFilled = Paint()
        mPaintFilled.color = mStrokeColorOk

        mPaintEmpty = Paint()
        mPaintEmpty.color = strokeColor

        mPaintCircleEmpty = Paint()
        mPaintCircleEmpty.color = strokeColor
        mPaintCircleEmpty.strokeWidth = strokeWidth
        mPaintCircleEmpty.isAntiAlias = true
        mPaintCircleEmpty.style = Paint.Style.STROKE

        mPaint = Paint()
        mPaint.color = strokeColor
        mPaint.strokeWidth = strokeWidth
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE

        mPaintOk = Paint()
        mPaintOk.color = mStrokeColorOk

        mPaintOk.strokeWidth = strokeWidth
        mPaintOk.isAntiAlias = true
        mPaintOk.style = Paint.Style.STROKE
        // Only the progress arc gets a round cap; the dot paints keep the default fill style.
        mPaintOk.strokeCap = Paint.Cap.ROUND

        array.recycle()
        // Must run before the first onDraw, which uses the lateinit mRect.
        init()
    }
    private fun init() {
        mRect = RectF()

        mValue = startValue
        mPoint = startAngle
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = 0f
        val xCenter = (startX + (width - startX) / 2).toFloat()
        val startY = 0f
        val yCenter = (startY + (height - startY) / 2).toFloat()
        // Radius depends on width only: a 200 px wide view with strokeWidth 10 gives 90, matching
        // mRect's 10..190 inset, so the arc lies on the circle when the view is square.
        val radius = (width-startX)/2 - strokeWidth


        //Draw Big Bottom Circle
        mRect.set(strokeWidth, strokeWidth , width - strokeWidth, height - strokeWidth)
        canvas.drawCircle(xCenter, yCenter, radius, mPaintCircleEmpty)

        if(pointsMode){
            //angle in rad
            val step: Double = (2 * Math.PI) / points
            for(i in pointsList.indices){
                val angleToDraw = (pointsList[i] * step)
                // Subtracting cos and sin of angle + π/2 puts 0 at the top and moves clockwise;
                // with 200 points, entry 50 gives angle π/2 and lands at the right edge.
                val x: Float = (xCenter - radius * cos(angleToDraw + Math.PI / 2)).toFloat()
                val y: Float = (yCenter - radius * sin(angleToDraw + Math.PI / 2)).toFloat()
                // The first dot is always filled; any other dot fills only once progress passes
                // its position.
                if(pointsList[i] < progress || i == 0){
                    canvas.drawCircle(x, y, radiusLittle, mPaintFilled)
                }else {
                    canvas.drawCircle(x, y, radiusLittle, mPaintEmpty)

                }
            }
        }



        // Progress 50 of 200 gives 0.25, a 90-degree sweep from -90 (the top); 200 closes the
        // ring, and drawArc draws a full oval for sweeps of 360 or more.
        val percentage = (progress.toFloat() / points).toFloat()
        //Draw progress
        canvas.drawArc(mRect, -90f, 360 * percentage, false, mPaintOk)
    }

    var value: Int
        get() = mValue
        set(value) {
            mValue = value
            // Calculate where the point will move to
            mPoint = (startAngle + (value - startValue) * mPointAngle).toInt()
            invalidate()
        }
    fun setProgressMe(prog: Int){
        progress = prog
        invalidate()
    }

    private var strokeCap: String? = null
    var strokeColor = 0

    private var endValue: Int
        get() = mEndValue
        set(endValue) {
            mEndValue = endValue
            // Calculate the angle the point should move each time the value increments
            mPointAngle = sweepAngle.absoluteValue.toDouble() / (mEndValue - startValue)
            invalidate()
        }
}
