/*
 * Shows an exercise's details in a bottom-sheet dialog: its name, a formatted description, and
 * breathing notes only when the pro check passes. The sheet opens fully expanded and is dismissed
 * by its OK button.
 */
package taltelin.mpilates.classes.training

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.classes.exercises.MActivity
import taltelin.mpilates.classes.exercises.SpanMaker
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.databinding.DialogExerciseInfoBinding

object DialogExerciseInfo {

    /**
     * A null exercise shows no dialog at all.
     */
    fun init(activity: Activity, ma: MActivity?) {
        ma?.let {
            val bind = DialogExerciseInfoBinding.inflate(LayoutInflater.from(activity), null, false)
            val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
            bind.deiTitle.text = ma.name
            bind.deiText.text = SpanMaker.getSpan(activity, ma.descr)
            // The breathing text and its label are shown or hidden together.
            if (Money.isProEnabled(activity)) {
                bind.deiBreath.visibility = View.VISIBLE
                bind.deiBreathT.visibility = View.VISIBLE
                bind.deiBreath.text = ma.breath
            } else {
                bind.deiBreath.visibility = View.GONE
                bind.deiBreathT.visibility = View.GONE
            }
            bind.deiOk.setOnClickListener { dialog.dismiss() }
            //bottomsheet open
            dialog.setOnShowListener { _ ->
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
                // The sheet's container view is looked up only once the dialog is showing, so the
                // behavior is adjusted here.
                with(BottomSheetBehavior.from(bottomSheet)){
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // Dragging down then hides the sheet instead of stopping at a collapsed
                    // height.
                    skipCollapsed = true
                }

            }
            dialog.setContentView(bind.root)
            dialog.show()
        }
    }
}
