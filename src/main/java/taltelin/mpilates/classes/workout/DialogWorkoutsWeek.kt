/*
 * Shows a bottom sheet for editing how many workouts per week are planned, a count kept in the
 * "myprefs" SharedPreferences under "getWorkoutsWeek". The count is edited in a closure variable
 * and written only when Save is pressed, which then calls the callback and closes the sheet.
 * Closing the sheet any other way discards the change.
 */
package taltelin.mpilates.classes.workout

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogWorkoutsWeekBinding

object DialogWorkoutsWeek {
    interface DialogWorkoutsWeekResult {
        fun result()
    }

    fun showDialog(context: Context, resultant : DialogWorkoutsWeekResult) {
        val binding: DialogWorkoutsWeekBinding = DialogWorkoutsWeekBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        var number = getWorkoutsWeek(context)
        binding.dwwNumber.text = number.toString()

        binding.dwwSave.setOnClickListener {
            setWorkoutsWeek(context, number)
            resultant.result()
            dialog.dismiss()
        }
        binding.dwwMinus.setOnClickListener {
            // The count has a floor of 1; pressing minus at 1 leaves it at 1.
            if(number > 1) number--
            binding.dwwNumber.text = number.toString()
        }
        binding.dwwPlus.setOnClickListener {
            // The count has no upper bound.
            number++
            binding.dwwNumber.text = number.toString()
        }
        // Opens fully expanded and skips the collapsed state; the !! throws if the sheet view is
        // missing.
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val d = dialog1 as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun setWorkoutsWeek(context: Context, number: Int) {
        // apply() writes asynchronously, so the callback can run before the value reaches disk.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getWorkoutsWeek", number).apply()
    }

    fun getWorkoutsWeek(context: Context): Int {
        // Falls back to 3 when nothing has been saved.
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getWorkoutsWeek", 3)
    }
}
