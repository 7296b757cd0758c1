/*
 * Shows a bottom-anchored dialog that announces the program after the active one and offers either
 * to switch to it or to reset progress. init reads the active complex, labels the dialog with that
 * complex's name and loads the icon for the complex whose id is one higher. The first button
 * stores that next id as active and then asks the caller, through the interface, to refresh its
 * programs. The second button resets progress in the given database and only closes the dialog,
 * without calling back.
 */
package taltelin.mpilates.classes;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.program.Complex;
import taltelin.mpilates.classes.program.ComplexInfo;

public class DialogChangeCompletedProgram {

    public interface DialogChangeCompletedProgramInterface{
        void updatePrograms();
    }
    public static void init(Activity activity, SQLiteDatabase mDatabase, DialogChangeCompletedProgramInterface dccpi){
        // Builds nothing when there is no activity or it is finishing, so no dialog window is
        // opened on a screen that is going away.
        if (activity == null || activity.isFinishing()) return;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.home_show_pro);

        Complex cc = new Complex(activity, Complex.getActiveComplex(activity));
        TextView mvPro2 = (TextView) dialog.findViewById(R.id.mvPro2);
        mvPro2.setText(String.format("%s: %s.", activity.getString(R.string.fillNextProgram), cc.name.toUpperCase()));
        Glide.with(activity)
                .load(ComplexInfo.getIcon(cc.cid + 1))
                .into((ImageView) dialog.findViewById(R.id.mvProButt));
        Glide.with(activity)
                .load(R.drawable.dialog_home_pro)
                .into((ImageView) dialog.findViewById(R.id.mvProBG));
        ((Button)dialog.findViewById(R.id.mvProb1)).setText(activity.getString(R.string.fillNextProgramNext));
        dialog.findViewById(R.id.mvProb1).setOnClickListener(view -> {
            // The dialog is closed first, and the callback runs only after the new active id is
            // stored, so the refresh sees the switched program.
            dialog.dismiss();
            Complex.setActiveComplex(activity, cc.cid + 1);
            dccpi.updatePrograms();
        });
        dialog.findViewById(R.id.mvProb2).setOnClickListener(view -> {
            Complex.resetProgress(activity, mDatabase);
            dialog.dismiss();
        });
        // Window styling applies only when the dialog has a window: a transparent frame, a
        // slide-in from the bottom and full width with a height that fits the content.
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
