/*
 * Draws a horizontal BMI scale as five colored segments with rounded outer ends, threshold numbers
 * under the segment borders, and a marker with the numeric value above the bar. init, run by both
 * constructors, loads sizes and builds every paint that onDraw later reads. setValue stores the
 * value and requests a redraw, and onDraw maps it linearly onto the bar width. Values just outside
 * the drawable 16–38 range are pinned near the ends, while their real number is kept in
 * pendingValue for the label.
 */
package taltelin.mpilates.classes.measure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.mpilates.R;

import androidx.core.content.ContextCompat;

public class BmiView extends View {

    /**
     * Kept so init can resolve dimensions and colors after the constructor's super call.
     */
    public Context context;
    public BmiView(Context context) {
        super(context);
        this.context = context;
        init();
    }
    public BmiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    /**
     * One paint per entry of segmentColors, in the same order, so segment i is drawn with color i.
     */
    public ArrayList<Paint> segmentPaints;
    public ArrayList<Integer> segmentColors;
    /**
     * Pixel size of the threshold label text; onDraw also uses it to reserve a text row above the
     * bar.
     */
    public int labelSize;
    public float padding, margin;
    public final void init() {
        labelSize = context.getResources().getDimensionPixelSize(R.dimen.textBody3);
        padding = context.getResources().getDimensionPixelSize(R.dimen.paddingText);
        margin = context.getResources().getDimensionPixelSize(R.dimen.paddingVertical2);
        segmentColors = new ArrayList<Integer>();
        segmentColors.add(ContextCompat.getColor(this.context, R.color.bmiColor1));
        segmentColors.add(ContextCompat.getColor(this.context, R.color.bmiColor2));
        segmentColors.add(ContextCompat.getColor(this.context, R.color.bmiColor3));
        segmentColors.add(ContextCompat.getColor(this.context, R.color.bmiColor4));
        segmentColors.add(ContextCompat.getColor(this.context, R.color.bmiColor5));
        segmentPaints = new ArrayList<>();
        for (int i = 0; i < segmentColors.size(); i++) {
            Paint p = new Paint();
            p.setColor(segmentColors.get(i));
            segmentPaints.add(p);
        }
        bubblePaint = new Paint();
        bubblePaint.setColor(ContextCompat.getColor(this.context, R.color.Body));
        valuePaint = new Paint();
        valuePaint.setColor(ContextCompat.getColor(this.context, R.color.Subhead));
        valuePaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.textBody));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.textBody3));
        textPaint.setColor(ContextCompat.getColor(this.context,R.color.grey2));
    }
    /**
     * value is the position on the scale; pendingValue, when above 0, is the text shown instead,
     * and -1 means there is none.
     */
    public float value = 0;
    public float pendingValue = -1;

    public Paint bubblePaint, valuePaint, textPaint;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float postWidth = getWidth() - 2 * margin;
        float height = getHeight();

        // The bar starts below a row reserved for the value text, and barHeight also subtracts a
        // row below it for the labels; e.g. height 100, labelSize 20 and padding 10 give textTop
        // 30 and barHeight 30.
        float textTop = labelSize + padding;
        float barHeight = height - padding * 2f - labelSize - textTop;

        //PART 1 : Draw segments
            float barSide = barHeight/2;
            // Weights sum to 22 and, starting at 16, put the segment borders at 19, 25, 30, 35 and
            // 38, which match the labels.
            float[] weights = {3, 6, 5, 5, 3};
            float summWeight = 0f;
            for (float w : weights) summWeight += w;
        float paddingCount = 4;
            // Width per weight unit after subtracting the four gaps between five segments; e.g.
            // postWidth 460 and padding 10 give (460-40)/22 ≈ 19.1 px.
            float oneW = (postWidth-paddingCount*padding)/summWeight;
            for (int i = 0; i < weights.length; i++) {
                weights[i] = weights[i]*oneW;
            }

            float leftBorder = margin;
            // Each label names the lower border of its segment; the first segment has none.
            String [] labels = {"", "19", "25", "30", "35"};
            for (int i = 0; i < weights.length; i++) {
                if (i==0){ //round left side
                    // The circle covers the left cap and the rectangle starts at its center, so
                    // the two shapes meet without a seam.
                    canvas.drawCircle(leftBorder+barSide, textTop + barSide, barSide, segmentPaints.get(0));
                    canvas.drawRect(leftBorder+barSide, textTop, weights[i]+leftBorder, textTop+barHeight, segmentPaints.get(i));
                }
                if (i==weights.length-1){ //round right side
                    canvas.drawRect(leftBorder, textTop, weights[i]+leftBorder-barSide, textTop+barHeight, segmentPaints.get(i));
                    canvas.drawCircle(leftBorder+weights[i]-barSide, textTop + barSide, barSide, segmentPaints.get(i));
                }
                if (i!=weights.length-1&&i!=0) { //rectangles for 2,3,4
                    canvas.drawRect(leftBorder, textTop, weights[i] + leftBorder, textTop + barHeight, segmentPaints.get(i));
                }
                //labels
                if (!labels[i].isEmpty()) {
                    Rect bounds = new Rect();
                    textPaint.getTextBounds(labels[i], 0, labels[i].length(), bounds);
                    int txtWidth = bounds.width();
                    int txtHeight = bounds.height();
                    // Centers the text in the gap just before this segment, below the bar.
                    canvas.drawText(labels[i], leftBorder - txtWidth / 2f - padding / 2f, textTop + barHeight + txtHeight + padding, textPaint);
                }
                // Advance past this segment and one gap.
                leftBorder = leftBorder+weights[i]+padding;
            }
        //PART 2: Draw BMI bubble
        if (value>16&&value<38) {

            // Maps BMI linearly over the full postWidth at postWidth/22 px per unit, gaps
            // included; e.g. postWidth 440, margin 20 and value 27 give 11*20+20 = 240.
            float valueX = (value - 16f) * postWidth / summWeight + margin;
            RectF ovalShape = new RectF();
            // A capsule one padding wide that reaches one padding above and below the bar.
            ovalShape.set(valueX - padding / 2f, textTop - padding, valueX + padding / 2f, textTop + barHeight + padding);
            canvas.drawRoundRect(ovalShape, padding / 2f, padding / 2f, bubblePaint);

            String valueTxt = String.format(Locale.US, "%.1f", pendingValue > 0 ? pendingValue : value);
            Rect r = new Rect();
            valuePaint.getTextBounds(valueTxt, 0, valueTxt.length(), r);
            float bubbleX = valueX-r.width()/2f;
            // A baseline at the text's own height puts the value at the top of the view, centered
            // on the marker.
            canvas.drawText(valueTxt, bubbleX, r.height(), valuePaint);
        }
    }

    public void setValue(float value) {
        // Values in (10,16] are drawn at 16.1 and values in [38,50) at 37.9, just inside onDraw's
        // open 16–38 range, with the real number kept for the label; e.g. 14.2 is drawn at the
        // left end labeled 14.2.
        if (value>10&&value<=16) {
            pendingValue = value;
            value = 16.1f;
        }else if (value>=38&&value<50) {
            pendingValue = value;
            value = 37.9f;
        }else pendingValue = -1;
        this.value = value;
        // Values at or below 10, or at or above 50, are stored but no redraw is requested.
        if (value>10&&value<50)
        invalidate();
    }

}
