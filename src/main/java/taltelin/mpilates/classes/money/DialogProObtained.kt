package taltelin.mpilates.classes.money

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogProObtainedBinding
import taltelin.mpilates.helpers.Utils

/**
 * Tells the user that Pro is now on; creating it shows it. Its button closes it and asks the
 * caller to update, so the screens open with Pro.
 */
class DialogProObtained(activity: Activity, listener: DialogProObtainedListener) {
    interface DialogProObtainedListener {
        fun update()
    }

    init {
        val binding = DialogProObtainedBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.dpoSave.setOnClickListener {
            dialog.dismiss()
            listener.update()
        }
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes.windowAnimations = R.style.DialogPoint
            it.setLayout(Utils.getDialogWidth(activity, 95f), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        if (!activity.isFinishing) dialog.show()
    }
}
