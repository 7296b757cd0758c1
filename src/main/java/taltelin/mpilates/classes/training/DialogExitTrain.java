/*
 * Shows a small untitled confirmation dialog for leaving a training session. Finish dismisses the
 * dialog and then calls result.complete(); Continue only dismisses it. The window gets a
 * transparent background, the DialogPoint animation style and wrap-content size before it is
 * shown.
 */
package taltelin.mpilates.classes.training;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import taltelin.mpilates.R;

public class DialogExitTrain {
    public static void init(Activity activity, Result result){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit_train);
        ((ImageView)dialog.findViewById(R.id.det_women2)).setImageResource(R.drawable.exit_train2);
        // The dialog is dismissed before the callback runs, so complete() can end the activity
        // without leaving the dialog attached.
        dialog.findViewById(R.id.detFinish).setOnClickListener(v -> {
            dialog.dismiss();
            result.complete();
        });
        dialog.findViewById(R.id.detContinue).setOnClickListener(v -> dialog.dismiss());
        // getWindow() can return null, so the styling is applied only when a window exists.
        if(dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public interface Result{
        void complete();
    }
}
