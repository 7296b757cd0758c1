/*
 * Shows a bottom-sheet dialog with the given title and text as soon as the class is constructed,
 * so the instance needs no further calls. The continue button only dismisses the sheet.
 */
package taltelin.mpilates.classes.program

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogProgramMoreBinding

class DialogProgramMore(context: Context, title: String, text: String) {
    init{
        val b = DialogProgramMoreBinding.inflate(LayoutInflater.from(context), null, false)
        val dialogMore = BottomSheetDialog(context, R.style.BottomSheet)
        b.dpmTitle.text = title
        b.dpmText.text = text
        b.dpmContinue.setOnClickListener {
            dialogMore.dismiss()
        }
        // Once the sheet is shown, it is forced fully open, and skipping the collapsed state means
        // a downward drag hides it outright instead of leaving it half-visible.
        dialogMore.setOnShowListener {
            val d = dialogMore as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
        }
        dialogMore.setContentView(b.root)
        dialogMore.show()
    }
}
