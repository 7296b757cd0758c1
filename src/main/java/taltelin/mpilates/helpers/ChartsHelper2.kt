/*
 * Builds and shows a bottom-sheet dialog for picking one of four chart types. It reads the saved
 * type through ChartsHelper and pre-checks the matching radio. Tapping a radio saves that radio's
 * index, dismisses the sheet, then calls the result callback. Cancel only dismisses, so no setting
 * changes and the callback is not called.
 */
package taltelin.mpilates.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogConfigurateChartsBinding

class ChartsHelper2 {
    companion object{
        fun chartSettingsDialog(context: Context, result: ChartsHelper.DialogConfigurateChartsResult) {
            val binding = DialogConfigurateChartsBinding.inflate(LayoutInflater.from(context), null, false)
            val dialog = BottomSheetDialog(context, R.style.BottomSheet)
            // Array position is the saved value: dssType1 stores 0 and dssType4 stores 3, so
            // reordering changes what existing saved settings select.
            val radios = arrayOf(
                binding.dssType1,
                binding.dssType2,
                binding.dssType3,
                binding.dssType4
            )
            val ct = ChartsHelper.getChartType(context)
            for(i in radios.indices){
                radios[i].setOnClickListener {
                    ChartsHelper.setChartType(context, i)
                    dialog.dismiss()
                    result.result()
                }
                // Only the radio whose index equals the stored type is checked; a stored value
                // outside 0..3 leaves none checked.
                radios[i].isChecked = ct == i
            }
            binding.dssCancel.setOnClickListener { dialog.dismiss() }
            // open the sheet fully expanded, without a collapsed step
            dialog.setOnShowListener {
                // The !! throws if the dialog has no view with this id when the sheet is shown.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
                val bottom = BottomSheetBehavior.from<View>(bottomSheet)
                bottom.state = BottomSheetBehavior.STATE_EXPANDED
                bottom.skipCollapsed = true
            }
            dialog.setContentView(binding.root)
            dialog.show()

        }
    }
}
