/*
 * Shows one achievement in a Dialog with its name, description, icon and medal, and then either
 * its completion date or a locked look with an optional comment. Ach.completedDate decides the
 * state: a null or empty date means the achievement is not completed. initMain builds its own
 * Dialog and uses a single layout for both states. init fills a Dialog the caller passes in, and
 * for the locked state it hands over to initNull, which uses a separate layout. Every path wires
 * OK to dismiss the dialog and then fire the Resultant callback, makes the window background
 * transparent, applies the DialogPoint animation, and sets the width from Utils.getDialogWidth
 * before calling show.
 */
package taltelin.mpilates.classes.achievements;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.mpilates.R;
import taltelin.mpilates.helpers.DTFormatter;
import taltelin.mpilates.helpers.Utils;

public class AchViewer {
    /**
     * Callback fired after OK dismisses the dialog; every caller path checks it for null, so
     * passing null is allowed.
     */
    public interface Resultant { void result(); }
    /**
     * Creates a fresh Dialog and handles both states inside dialog_ach_view by hiding views and
     * greying images, rather than switching layouts as init does.
     */
    public static void initMain(Activity main, int id, String comment, final Resultant resultant) {
        final Dialog dialog = new Dialog(main);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ach_view);
        ((TextView) dialog.findViewById(R.id.davName)).setText(Ach.getName(main, id));
        ((TextView) dialog.findViewById(R.id.davDescr)).setText(Ach.getDescr(main, id));

        Glide.with(main).load(Ach.getIcon(main, id)).into(((ImageView) dialog.findViewById(R.id.davIcon)));
        Glide.with(main).load(R.drawable.medal_colored).into(((ImageView) dialog.findViewById(R.id.davMedal)));
        String completeDate = Ach.completedDate(main, id);
        // Same test init uses to choose initNull: a null or empty date is treated as not
        // completed.
        if (completeDate == null || completeDate.isEmpty()){
            // INVISIBLE keeps the space of the two lines in the layout, while GONE on aLine0 and
            // davCompleted removes their space entirely.
            dialog.findViewById(R.id.aLine1).setVisibility(View.INVISIBLE);
            dialog.findViewById(R.id.aLine2).setVisibility(View.INVISIBLE);
            dialog.findViewById(R.id.aLine0).setVisibility(View.GONE);
            dialog.findViewById(R.id.davCompleted).setVisibility(View.GONE);
            // comment is dereferenced without a null check, so callers pass an empty string when
            // there is no comment, and that hides the row.
            if (comment.isEmpty()) dialog.findViewById(R.id.davComment).setVisibility(View.GONE);
            else {
                dialog.findViewById(R.id.davComment).setVisibility(View.VISIBLE);
                ((TextView) dialog.findViewById(R.id.davComment)).setText(String.format(Locale.US, "%s: %s",main.getString(R.string.completed), comment));
            }
            // The locked look lowers both images to 20% opacity and applies a colour matrix with
            // saturation 0, which maps each pixel to grey.
            dialog.findViewById(R.id.davIcon).setAlpha(0.2f);
            dialog.findViewById(R.id.davMedal).setAlpha(0.2f);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ((ImageView) dialog.findViewById(R.id.davIcon)).setColorFilter(filter);
            ((ImageView) dialog.findViewById(R.id.davMedal)).setColorFilter(filter);
        }else {
            // Completed state: the comment is hidden and the date string is parsed by
            // Utils.getCalendar and then formatted by DTFormatter.getDM.
            dialog.findViewById(R.id.davComment).setVisibility(View.GONE);
            dialog.findViewById(R.id.davCompleted).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.davCompleted)).setText(DTFormatter.Companion.getDM(Utils.getCalendar(completeDate)));
        }
        // Dismiss runs before the callback, so the callback sees the dialog already closing.
        dialog.findViewById(R.id.davOk).setOnClickListener(v -> {
            dialog.dismiss();
            if (resultant != null) resultant.result();
        });
        // getWindow can return null; in that case the background, animation and width settings are
        // skipped and the dialog still shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            // The width comes from Utils.getDialogWidth with 94 and the height wraps the content.
            dialog.getWindow().setLayout(Utils.getDialogWidth(main, 94), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
    /**
     * Completed achievements get the coloured dialog_ach_view built inline here; others go to
     * initNull. Unlike initMain, this completed path leaves aLine0–2 and the image alpha
     * untouched.
     */
    public static void init(Dialog dialog, Activity main, int id, String comment, final Resultant resultant) {
        String completeDate = Ach.completedDate(main, id);
        if (completeDate == null || completeDate.isEmpty()) {
            initNull(dialog, main, id, comment, resultant);
        } else {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_ach_view);
            ((TextView) dialog.findViewById(R.id.davName)).setText(Ach.getName(main, id));
            ((TextView) dialog.findViewById(R.id.davDescr)).setText(Ach.getDescr(main, id));

            Glide.with(main).load(Ach.getIcon(main, id)).into(((ImageView) dialog.findViewById(R.id.davIcon)));
            Glide.with(main).load(R.drawable.medal_colored).into(((ImageView) dialog.findViewById(R.id.davMedal)));
            dialog.findViewById(R.id.davComment).setVisibility(View.GONE);
            dialog.findViewById(R.id.davCompleted).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.davCompleted)).setText(DTFormatter.Companion.getDM(Utils.getCalendar(completeDate)));
            dialog.findViewById(R.id.davOk).setOnClickListener(v -> {
                dialog.dismiss();
                if (resultant != null) resultant.result();
            });
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
                dialog.getWindow().setLayout(Utils.getDialogWidth(main, 94), WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        }
    }
    /**
     * Locked variant with its own layout and davn* view ids. The icon is set directly first and
     * then replaced by the Glide result once the transformed bitmap loads.
     */
    private static void initNull(Dialog dialog, Activity main, int id, String comment, final Resultant resultant) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ach_view_null);
        ((TextView) dialog.findViewById(R.id.davnName)).setText(Ach.getName(main, id));
        ((TextView) dialog.findViewById(R.id.davnDescr)).setText(Ach.getDescr(main, id));
        ((ImageView) dialog.findViewById(R.id.davnIcon)).setImageResource(Ach.getIcon(main, id));
        if (comment.isEmpty()) dialog.findViewById(R.id.davnComment).setVisibility(View.GONE);
        else {
            dialog.findViewById(R.id.davnComment).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.davnComment)).setText(String.format(Locale.US, "%s: %s",main.getString(R.string.completed), comment));
        }
        // Wasabeef BlurTransformation takes radius 14 and sampling 1. MultiTransformation applies
        // blur and then grayscale in that order to the bitmap.
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(new BlurTransformation(14,1), new GrayscaleTransformation());
        Glide.with(main).load(Ach.getIcon(main, id)).apply(RequestOptions.bitmapTransform(multi)).into(((ImageView) dialog.findViewById(R.id.davnIcon)));
        // The grey medal drawable stands in for the coloured one used in the completed state.
        Glide.with(main).load(R.drawable.medal_grey).into(((ImageView) dialog.findViewById(R.id.davnMedal)));
        dialog.findViewById(R.id.davnOk).setOnClickListener(v -> {
            dialog.dismiss();
            if (resultant != null) resultant.result();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(main, 94), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
