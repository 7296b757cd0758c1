/*
 * Shows a bottom-sheet number picker for one length and reports the chosen value through
 * Resultant. The picker's bounds and default come from the typeLength row picked by type, and each
 * value passes through Converter.getLength with the unit flag. On Set, the picked value goes back
 * through Converter.getCM, the callback runs and the sheet closes. All the work happens in init,
 * so constructing the class displays the dialog.
 */
package taltelin.mpilates.classes.measure

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogLengthBinding

class DialogL(context: Context,
              unit: Boolean,
              length: Int,
              resultant: Resultant,
              type: Int,
              title: String) {
    companion object{
        // per type: minimum, maximum, default length in cm
        var typeLength = arrayOf(intArrayOf(50, 250, 170),
            intArrayOf(30, 170, 60),
            intArrayOf(30, 170, 90),
            intArrayOf(30, 170, 90),
            intArrayOf(10, 80, 40))
    }
    fun interface Resultant {
        fun result(length: Int)
    }
    init {
        val view = DialogLengthBinding.inflate(LayoutInflater.from(context),null,false)
        val mD = BottomSheetDialog(context, R.style.BottomSheet)

        view.smTitle.text = title
        view.smType.setText(if(unit) R.string.txt_sm else R.string.txt_ftin)
        view.smNum.minValue = Converter.getLength(unit, typeLength[type][0])
        view.smNum.maxValue = Converter.getLength(unit, typeLength[type][1])
        // A length of zero or less counts as no stored value and preselects the type's default;
        // for example, type 1 with length 0 starts at 60 cm, converted for the unit.
        view.smNum.value = Converter.getLength(unit, if(length <= 0) typeLength[type][2] else length)
        // Stops scrolling past the maximum back round to the minimum.
        view.smNum.wrapSelectorWheel = false
        view.smSet.setOnClickListener {
            resultant.result(Converter.getCM(unit, (view.smNum.value)))
            mD.dismiss()
        }
        // Opens the sheet fully expanded, and skipCollapsed makes a downward drag dismiss it
        // instead of leaving it half open.
        mD.setOnShowListener {
            val bottomSheetDialog = mD
            val bottomSheet: View =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!

            val behavior =
                BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        mD.setContentView(view.root)
        mD.show()
    }
}
