/*
 * Shows a bottom sheet for choosing male or female, stored through MParameters.setSex with true
 * for male, reusing the units dialog layout by retitling its two options. The current choice is
 * highlighted when the sheet opens; picking an option saves it, closes the sheet and then runs the
 * callback, while cancel closes it without saving or calling back.
 */
package taltelin.mpilates.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.MParameters;

public class DialogGender {
    /**
     * Highlights a row with white text on the accent colour, or restores body-coloured text on a
     * transparent background.
     */
    private static void setTvSelected(Context context, TextView textView, boolean selected){
        textView.setTextColor(ContextCompat.getColor(context, selected ? R.color.white : R.color.Body));
        textView.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.colorAccent : android.R.color.transparent));
    }
    public interface DialogGenderResult {
        void result();
    }
    public static void init(Activity activity, DialogGenderResult dialogUgnitsResult){
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_units, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheet);
        ((TextView)view.findViewById(R.id.duTitle)).setText(R.string.fsGender);
        ((TextView)view.findViewById(R.id.dialogUnits1)).setText(R.string.fs1_male);
        ((TextView)view.findViewById(R.id.dialogUnits2)).setText(R.string.fs1_female);
        // getSex true marks the first, male, row; the two calls take opposite values so exactly
        // one row is highlighted.
        setTvSelected(activity, view.findViewById(R.id.dialogUnits1), MParameters.getSex(activity));
        setTvSelected(activity, view.findViewById(R.id.dialogUnits2), !MParameters.getSex(activity));
        view.findViewById(R.id.dialogUnits1).setOnClickListener(v -> {
            MParameters.setSex(activity, true);
            dialog.dismiss();
            dialogUgnitsResult.result();
        });
        view.findViewById(R.id.dialogUnits2).setOnClickListener(v -> {
            MParameters.setSex(activity, false);
            dialog.dismiss();
            dialogUgnitsResult.result();
        });
        view.findViewById(R.id.prefUnitsCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
