/*
 * Shows the end-of-test dialog comparing the new ldoing with the previous result of the same type,
 * stores a summary through GetStrangthDataUseCase, and notifies the caller on finish. The
 * comparison views are filled only when a previous value exists. The save runs as soon as the
 * dialog is built, not when finish is tapped. Finish logs a review event, may push a Google Fit
 * action, dismisses the dialog and calls Result.complete.
 */
package taltelin.mpilates.classes.strength

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import taltelin.mpilates.R
import taltelin.mpilates.classes.gfit.GFitHelper
import taltelin.mpilates.classes.rate.ReviewAction
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.Utils

object DialogStrengthEnd {
    fun init(activity: Activity, previusStrength: Strength, now: Strength, result: Result) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_strength_end)

        dialog.findViewById<TextView>(R.id.dseSubTitle).text = MUtils2.setSpan(activity, "${activity.getString(R.string.dseSubTitle)}:\n", R.style.Body,
                now.name, R.style.SubTitle)
        dialog.findViewById<TextView>(R.id.dseTime).text = DTFormatter.getLength(activity, now.ldoing, true)
        // A previous ldoing of 0 or less skips this block, leaving the icon, difference and
        // comment at their layout defaults.
        if (previusStrength.ldoing > 0) {
            // A shorter result shows sc_beat_not and the shortfall; e.g. previous 90 and now 75
            // passes 15 to DTFormatter.getLength.
            if (now.ldoing < previusStrength.ldoing) {
                dialog.findViewById<ImageView>(R.id.dseBeatIcon).visibility = View.VISIBLE
                dialog.findViewById<ImageView>(R.id.dseBeatIcon).setImageResource(R.drawable.sc_beat_not)
                dialog.findViewById<TextView>(R.id.dseBeatText).text = DTFormatter.getLength(activity, previusStrength.ldoing - now.ldoing, true)
                dialog.findViewById<TextView>(R.id.dseComment).setText(R.string.dss_great)
            } else if (now.ldoing > previusStrength.ldoing) {
                dialog.findViewById<ImageView>(R.id.dseBeatIcon).visibility = View.VISIBLE
                dialog.findViewById<ImageView>(R.id.dseBeatIcon).setImageResource(R.drawable.sc_beat_yes)
                dialog.findViewById<TextView>(R.id.dseBeatText).text = DTFormatter.getLength(activity, now.ldoing - previusStrength.ldoing, true)
                dialog.findViewById<TextView>(R.id.dseComment).setText(R.string.dss_max_time)
            } else {
                dialog.findViewById<ImageView>(R.id.dseBeatIcon).visibility = View.INVISIBLE
                dialog.findViewById<TextView>(R.id.dseBeatText).text = ""
                dialog.findViewById<TextView>(R.id.dseComment).setText(R.string.dss_great)
            }
        }
        // The stored difference is the gain only when there was no previous value or it was
        // beaten; e.g. 0 then 40 stores 40, 90 then 120 stores 30, and 90 then 75 stores 0.
        if (previusStrength.ldoing == 0 || now.ldoing > previusStrength.ldoing) {
            GetStrangthDataUseCase(activity).save(now.type, now.ldoing, now.ldoing - previusStrength.ldoing)
        } else {
            GetStrangthDataUseCase(activity).save(now.type, now.ldoing, 0)
        }

        dialog.findViewById<View>(R.id.dseFinish)
                .setOnClickListener {
                    ReviewAction.activityHappenned(activity, ReviewAction.ActivityType.STRENGTH_TEST)
                    // Google Fit is written only when ldoing is 60 or more, with calories from
                    // consumedCalories.
                    if (now.ldoing >= 60)
                        GFitHelper.addAction(activity, GFitHelper.TypeAction.STRENGTH_CHECK,
                                now.mdate, now.ldoing.toFloat(), now.consumedCalories)
                    dialog.dismiss()
                    result.complete()
                }
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.attributes.windowAnimations = R.style.DialogPoint
            dialog.window!!.setLayout(Utils.getDialogWidth(activity, 95f), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    /**
     * complete() is called only from the finish button handler, after the dialog is dismissed.
     */
    interface Result {
        fun complete()
    }
}
