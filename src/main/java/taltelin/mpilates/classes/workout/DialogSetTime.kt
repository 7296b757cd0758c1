/*
 * Shows a bottom sheet for picking a timer value, in steps of 5, for one of three timer kinds,
 * starting from the value and flag that MSettings holds for that kind. The counter lives only in
 * the click-listener closure. On OK, only the state of the dstType2 option is passed back to
 * MSettings for that kind. The chosen number goes only to the caller's callback, and then the
 * sheet closes.
 */
package taltelin.mpilates.classes.workout

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.databinding.DialogSetTimeBinding

object DialogSetTime {
    enum class TimeType{WORK, READY, REST}
    interface DialogSetTimeResult {
        fun result(time: Int)
    }

    fun init(activity : Activity, timeType: TimeType?, dialogSetTimeResult: DialogSetTimeResult){
        val binding: DialogSetTimeBinding = DialogSetTimeBinding.inflate(LayoutInflater.from(activity), null, false)
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        val time: Int
        val comment: String
        val checkType1: Boolean
        val maxTime: Int
        val minTime: Int
        // A null timeType falls to the else branch: no label, start 30, range 10..40, and OK
        // stores nothing in MSettings.
        when(timeType){
            TimeType.WORK -> {
                comment = activity.getString(R.string.prefSetTimeWork)
                time = MSettings.getCustomWorkTime(activity)
                checkType1 = MSettings.isCustomWorkTime(activity)
                maxTime = 600
                minTime = 10
            }
            TimeType.READY -> {
                comment = activity.getString(R.string.prefSetTimeReady)
                time = MSettings.getCustomReadyTime(activity)
                checkType1 = MSettings.isCustomReadyTime(activity)
                maxTime = 30
                minTime = 0
            }
            TimeType.REST -> {
                comment = activity.getString(R.string.prefSetTimeRest)
                time = MSettings.getCustomRestTime(activity)
                checkType1 = MSettings.isCustomRestTime(activity)
                maxTime = 100
                minTime = 0
            }
            else -> {
                comment = ""
                time = 30
                checkType1 = false
                maxTime = 40
                minTime = 10
            }
        }
        // The two options mirror the stored flag: dstType2 is checked when the flag is true,
        // dstType1 otherwise.
        binding.dstType1.isChecked = !checkType1
        binding.dstType2.isChecked = checkType1
        binding.dialogSetTimeComment.text = comment
        var times = time

        binding.dialogSetTimeTime.text = times.toString()
        binding.dialogSetTimeMinus.setOnClickListener {
            // Steps down by 5 but never below minTime; e.g. READY at 3 becomes -2 and is clamped
            // to 0, and a value already at or below minTime is set to minTime.
            if(times > minTime){
                times-=5
                if(times < minTime) times = minTime
            } else {
                times = minTime
            }
            binding.dialogSetTimeTime.text = times.toString()
        }
        binding.dialogSetTimePlus.setOnClickListener {
            // The bound is checked before adding; e.g. WORK at 595 becomes 600, and further
            // presses leave it there.
            if(times < maxTime){
                times+=5
            }
            binding.dialogSetTimeTime.text = times.toString()
        }
        binding.dialogSetTimeOk.setOnClickListener{
            when(timeType){
                TimeType.WORK -> {MSettings.setCustomWorkTime(activity, binding.dstType2.isChecked)}
                TimeType.READY -> {MSettings.setCustomReadyTime(activity, binding.dstType2.isChecked)}
                TimeType.REST -> {MSettings.setCustomRestTime(activity, binding.dstType2.isChecked)}
                else -> {}
            }
            // The number is not saved here; storing it is up to the callback.
            dialogSetTimeResult.result(times)
            dialog.dismiss()
        }
        // Opens the sheet fully expanded and skips the collapsed state on drag-down; the !! throws
        // if the design_bottom_sheet view is absent.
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
}
