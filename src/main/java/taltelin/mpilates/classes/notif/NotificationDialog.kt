/*
 * Shows a bottom-sheet editor for one reminder, building a new NotificationClass when id is -1 or
 * loading the stored one otherwise. Every toggle, weekday and time change writes straight into
 * that single instance, while the name is read only when Set is pressed. Nothing is stored until
 * Set calls save or Delete calls delete; after either, the optional NotifResult callback fires and
 * the sheet closes. Repeat type 2 reveals the weekday row, whose seven toggles mirror nc.dof.
 */
package taltelin.mpilates.classes.notif

import android.app.Activity
import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar

import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogNotificationBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.Utils

object NotificationDialog {
    fun init(activity: Activity, id: Int, notifResult: NotifResult?) {
        val binding: DialogNotificationBinding =
            DialogNotificationBinding.inflate(LayoutInflater.from(activity))
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        val nc: NotificationClass =
            if (id == -1) NotificationClass(activity) else NotificationClass(activity, id)
        binding.dnName.setText(nc.name)
        // nid == -1 marks an entry that has not been stored yet, so it gets the create title and,
        // further down, no Delete button.
        binding.dnTitle.text =
            activity.getString(if (nc.nid == -1) R.string.dntitle1 else R.string.edit)
        binding.dnTime.text = DTFormatter.getT(nc.time)
        binding.dnT1.isChecked = nc.repeatType == 1
        binding.dnT2.isChecked = nc.repeatType == 2
        // The weekday row is shown only for repeat type 2; both radio listeners recompute this so
        // switching types hides or reveals it at once.
        binding.dnT2LL.visibility = if (nc.repeatType == 2) View.VISIBLE else View.GONE
        binding.dnT1.setOnClickListener {
            nc.repeatType = 1
            binding.dnT2LL.visibility = if (nc.repeatType == 2) View.VISIBLE else View.GONE
        }
        binding.dnT2.setOnClickListener {
            nc.repeatType = 2
            binding.dnT2LL.visibility = if (nc.repeatType == 2) View.VISIBLE else View.GONE
        }


        //DAYS
        val days = Utils.getWeekDays()
        val dofs = arrayOf(
            binding.lldof1,
            binding.lldof2,
            binding.lldof3,
            binding.lldof4,
            binding.lldof5,
            binding.lldof6,
            binding.lldof7
        )
        // Index i ties each toggle to days[i] and nc.dof[i], so both need at least seven entries
        // in the same order as lldof1 to lldof7.
        for (i in 0..6) {
            val day = dofs[i]
            day.isSelected = nc.dof[i]
            day.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (day.isSelected) R.color.white else R.color.Body
                )
            )
            day.text = days[i]
            day.setOnClickListener {
                day.isSelected = !day.isSelected
                day.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (day.isSelected) R.color.white else R.color.Body
                    )
                )
                // Selection state lives in the view and is copied into nc.dof on every tap, so the
                // two never drift apart.
                nc.dof.set(i, day.isSelected)
            }
        }


        //TIME
        binding.dnTime.setOnClickListener {
            // The picker opens at the stored hour and minute; only those two Calendar fields
            // change, other fields of nc.time stay as they were.
            TimePickerDialog(
                activity,
                { view, hour, minutes ->
                    nc.time[Calendar.HOUR_OF_DAY] = hour
                    nc.time[Calendar.MINUTE] = minutes
                    binding.dnTime.text = DTFormatter.getT(nc.time)
                },
                nc.time[Calendar.HOUR_OF_DAY],
                nc.time[Calendar.MINUTE],
                DTFormatter.is24(activity)
            ).show()
        }

        //DELETE
        binding.dnDelete.visibility = if (nc.nid == -1) View.GONE else View.VISIBLE
        // Delete is offered only for stored entries, and it closes the sheet without any
        // validation.
        binding.dnDelete.setOnClickListener {
            nc.delete()
            notifResult?.resultant()
            dialog.dismiss()
        }
        binding.dnSet.setOnClickListener {
            nc.name = binding.dnName.text.toString()
            // Checks run in order, empty name first and then the weekday check only for repeat
            // type 2; failing either shows a toast and leaves the sheet open with the edits kept.
            if (nc.name == "") {
                Utils.toast(activity, activity.getString(R.string.dnNameNoToast))
            } else if (nc.repeatType == 2 && !nc.checkDof()) {
                Utils.toast(activity, activity.getString(R.string.dofToastSelect))
            } else {
                nc.save()
                notifResult?.resultant()
                dialog.dismiss()
            }
        }
        // Once shown, the sheet is forced fully expanded and skips the collapsed state, so
        // dragging it down hides it rather than stopping half-open.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(
                bottomSheet!!
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
        // The content view has to be set before show, since the show listener looks up the sheet
        // container inside it.
        dialog.setContentView(binding.root)
        dialog.show()
    }

    interface NotifResult {
        fun resultant()
    }
}
