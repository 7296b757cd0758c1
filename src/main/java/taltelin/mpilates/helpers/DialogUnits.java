/*
 * Bottom sheet for choosing between the two unit options of the dialog_units layout, persisted
 * through MParameters.setUnit with true for the first option. The stored choice is highlighted on
 * open; a tap saves it, runs the callback and then dismisses, and cancel only dismisses.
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

public class DialogUnits {
    /**
     * Same highlighting as in DialogGender: white on the accent colour when selected, body colour
     * on transparent otherwise.
     */
    private static void setTvSelected(Context context, TextView textView, boolean selected){
        textView.setTextColor(ContextCompat.getColor(context, selected ? R.color.white : R.color.Body));
        textView.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.colorAccent : android.R.color.transparent));
    }
    public interface DialogUnitsResult {
        void result();
    }
    /**
     * Title and option labels come from the layout itself, unlike DialogGender which overrides
     * them; here the callback runs before the sheet is dismissed.
     */
    public static void init(Activity activity, DialogUnitsResult dialogUgnitsResult){
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_units, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheet);

        setTvSelected(activity, view.findViewById(R.id.dialogUnits1), MParameters.getUnit(activity));
        setTvSelected(activity, view.findViewById(R.id.dialogUnits2), !MParameters.getUnit(activity));
        view.findViewById(R.id.dialogUnits1).setOnClickListener(v -> {
            MParameters.setUnit(activity, true);
            dialogUgnitsResult.result();
            dialog.dismiss();
        });
        view.findViewById(R.id.dialogUnits2).setOnClickListener(v -> {
            MParameters.setUnit(activity, false);
            dialogUgnitsResult.result();
            dialog.dismiss();
        });
        view.findViewById(R.id.prefUnitsCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
