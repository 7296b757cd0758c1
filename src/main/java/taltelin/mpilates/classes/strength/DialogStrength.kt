/*
 * Builds and shows a title-less start dialog where the user picks one of three strength exercises,
 * then launches StrengthActivity with that choice. Labels come from the strengthTypes array and
 * pictures are loaded with Glide. Each row's click lambda updates a shared local index and
 * repaints all three image backgrounds. The start button passes the current index on and dismisses
 * the dialog.
 */
package taltelin.mpilates.classes.strength

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide

import taltelin.mpilates.R
import taltelin.mpilates.StrengthActivity
import taltelin.mpilates.helpers.Utils

object DialogStrength {
    fun init(activity: Activity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_strength_start)
        // The array needs at least three entries, and indexes 0 to 2 match the index later passed
        // as the selected type.
        val types = activity.resources.getStringArray(R.array.strengthTypes)
        dialog.findViewById<TextView>(R.id.dssType1T).text = types[0]
        dialog.findViewById<TextView>(R.id.dssType2T).text = types[1]
        dialog.findViewById<TextView>(R.id.dssType3T).text = types[2]
        Glide.with(activity)
                .load(R.drawable.st_plank)
                .into(dialog.findViewById<ImageView>(R.id.dssType1TImg))
        Glide.with(activity)
                .load(R.drawable.st_abs)
                .into(dialog.findViewById<ImageView>(R.id.dssType2TImg))
        Glide.with(activity)
                .load(R.drawable.st_stand)
                .into(dialog.findViewById<ImageView>(R.id.dssType3TImg))
        val type1: LinearLayout = dialog.findViewById(R.id.dssType1L)
        val type2: LinearLayout = dialog.findViewById(R.id.dssType2L)
        val type3: LinearLayout = dialog.findViewById(R.id.dssType3L)
        val imgs = listOf(
                dialog.findViewById<ImageView>(R.id.dssType1TImg),
                dialog.findViewById<ImageView>(R.id.dssType2TImg),
                dialog.findViewById<ImageView>(R.id.dssType3TImg)
        )
        // Starts at 0, so pressing start without tapping a row launches the first type; until a
        // tap, the image backgrounds are whatever the layout defines.
        var selectedSide = 0
        type1.setOnClickListener {
            selectedSide = 0
            // The image whose index equals the selection gets home_meas_weight and the others get
            // home_strength_bg; e.g. tapping the second row sets 1, highlighting imgs[1] and
            // resetting imgs[0] and imgs[2].
            imgs[0].setBackgroundResource(if (selectedSide != 0) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
            imgs[1].setBackgroundResource(if (selectedSide != 1) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
            imgs[2].setBackgroundResource(if (selectedSide != 2) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
        }
        type2.setOnClickListener {
            selectedSide = 1
            imgs[0].setBackgroundResource(if (selectedSide != 0) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
            imgs[1].setBackgroundResource(if (selectedSide != 1) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
            imgs[2].setBackgroundResource(if (selectedSide != 2) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
        }
        type3.setOnClickListener {
            selectedSide = 2
            imgs[0].setBackgroundResource(if (selectedSide != 0) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
            imgs[1].setBackgroundResource(if (selectedSide != 1) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
            imgs[2].setBackgroundResource(if (selectedSide != 2) R.drawable.home_strength_bg else R.drawable.home_meas_weight)
        }
        // selectedSide is read when start is clicked, so the latest row tap is what
        // StrengthActivity receives.
        dialog.findViewById<View>(R.id.dstStart)
                .setOnClickListener {
                    StrengthActivity.start(activity, selectedSide)
                    dialog.dismiss()
                }
        // These window settings are applied before show(): a transparent background, the
        // DialogPoint animations, the width from Utils.getDialogWidth with 95f, and a height that
        // wraps content.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.attributes.windowAnimations = R.style.DialogPoint
            dialog.window!!.setLayout(Utils.getDialogWidth(activity, 95f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }
}
