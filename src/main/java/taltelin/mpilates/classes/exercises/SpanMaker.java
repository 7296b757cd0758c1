/*
 * Turns a sentence list into bulleted text: each ". " becomes ";\n", the text is split on that
 * separator, and each piece gets a 16-pixel BulletSpan in the Body colour. Null or empty input
 * gives an empty builder.
 */
package taltelin.mpilates.classes.exercises;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

import androidx.core.content.ContextCompat;

import taltelin.mpilates.R;

public class SpanMaker {
public static SpannableStringBuilder getSpan(Context ctx, String text){
    if (text == null || text.isEmpty()) return new SpannableStringBuilder("");
    // The regex "\\. " matches a literal dot followed by a space, so "A. B" becomes "A;\nB".
    String spaned = text.replaceAll("\\. ",";\n");
    String delimiter = ";\n";
    String[] textLines = spaned.split(delimiter);
    SpannableStringBuilder ssb = new SpannableStringBuilder(spaned);
    int bColor = ContextCompat.getColor(ctx, R.color.Body);
    // Each span runs from the piece's indexOf position over its length, so the ";\n" separators
    // stay in the text outside the spans.
    for (String textLine : textLines)
        ssb.setSpan(new BulletSpan(16, bColor),
                spaned.indexOf(textLine),
                spaned.indexOf(textLine) + textLine.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return ssb;
}
}
