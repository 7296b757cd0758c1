/*
 * Shows a bottom-sheet weight picker with two wheels, a main wheel and a second wheel of 0 to 9,
 * and reports the weight through Resultant. The unit flag picks the main wheel's range, 20 to 220
 * when true and 40 to 750 with the lb label when false. It also decides whether values pass
 * through Converter.getLB when the wheels are filled and through Converter.getKG on Set.
 * Constructing the class shows the dialog.
 */
package taltelin.mpilates.classes.measure

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogWeightBinding

class DialogW(context: Context,
              unit: Boolean,
              weight: Float,
              resultant: Resultant,
              title: String?) {
    fun interface Resultant {fun result(weight: Float)}
    init {
        val view = DialogWeightBinding.inflate(LayoutInflater.from(context),null,false)
        val mD = BottomSheetDialog(context, R.style.BottomSheet)

        view.wdTitle.text = title
        view.wNum2.maxValue = 9
        view.wNum2.minValue = 0
        if (unit){
            view.wNum1.maxValue = 220
            view.wNum1.minValue = 20
        }else{
            view.wNum1.maxValue = 750
            view.wNum1.minValue = 40
            view.wVal.text = context.getString(R.string.txt_lb)
        }
        // A weight of zero or less counts as none stored, so the main wheel starts at 70, or at
        // Converter.getLB(70f) when unit is false, and the second wheel at 0.
        if(weight > 0) {
            view.wNum1.value = Converter.getKGOnly(if (unit) weight else Converter.getLB(weight))
            view.wNum2.value = Converter.getGOnly(if (unit) weight else Converter.getLB(weight))
        }else {
            view.wNum1.value = Converter.getKGOnly(if (unit) 70f else Converter.getLB(70f))
            view.wNum2.value = 0
        }

        view.wSet.setOnClickListener {
            if(unit)
                // The two wheel values are joined by getDoubleFrom2Int, and in the false branch
                // the joined value also passes through getKG before the callback.
                resultant.result(Converter.getDoubleFrom2Int(view.wNum1.value, view.wNum2.value))
            else
                resultant.result(Converter.getKG(Converter.getDoubleFrom2Int(view.wNum1.value, view.wNum2.value)))

            mD.dismiss()
        }
        // Expands the sheet fully on show, and skipCollapsed lets a downward drag dismiss it
        // instead of stopping half open.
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
