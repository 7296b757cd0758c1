/*
 * Shows an in-app rating prompt as bottom sheets tied to the Activity held by an instance from
 * init. The first sheet can open a star sheet. A rating of 1 to 3 constructs a DialogReview, and 4
 * or 5 opens the store listing through rateToGP. TimeSettings records show mode 1 when the first
 * sheet appears and mode 2 once stars are picked or the store opens directly.
 */
package taltelin.mpilates.classes.rate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.databinding.DialogRate2Binding
import taltelin.mpilates.databinding.DialogRateBinding
import taltelin.mpilates.helpers.Utils

/**
 * The constructor is private so instances come only from init, which sets the lateinit activity
 * before any instance method reads it.
 */
class PreRate private constructor() {
    /**
     * Lets showIfNeed fall back to the star sheet when TimeSettings says the first sheet is not
     * due.
     */
    private var showme = false
     private lateinit var activity: Activity

    companion object {
        /**
         * Stores the date only when Utils.isBooleanKey returns true; rateToGP2 later measures
         * elapsed hours from this value.
         */
        fun setAppFirstStartTime(context: Context){
            if (Utils.isBooleanKey(context, "setAppFirstStartTimeGP")) {
                val cal = Utils.getCalendarTime("");
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString(
                    "setAppFirstStartTimeTime", Utils.getDateLine(cal, "--")).apply()
            }
        }

        fun rateToGP2(context: Activity) {
            // Both must hold: two hours since the stored start and the trigger flag set; otherwise
            // the store opens at once.
            if(Utils.timaPassedFromStart(context, "setAppFirstStartTimeTime", Utils.TimaPassedFromStart.hours, 2) && isRateTriggerEnabled(context))
            {
                Log.d("sosa", "start now")
                init(context, false).showPreStarsDialog()
            }else{
                TimeSettings.setShowMode(context, 2)
                Log.d("sosa", "start gp")
                rateToGP(context)
            }
        }

        /**
         * Defaults to false, so the star sheet path stays off until setRateTriggerEnabled runs.
         */
        private fun isRateTriggerEnabled(context: Context): Boolean {
            val x = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isRateTriggerEnabled1", false)
            Log.d("sos", "isme" + x)
            return x
        }

        fun setRateTriggerEnabled(context: Context) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean(
                "isRateTriggerEnabled1", true).apply()
        }
        fun init(act: Activity, showMe: Boolean): PreRate {
            val pr = PreRate()
            pr.activity = act
            pr.showme = showMe
            return pr
        }


        fun showRateDialogIfNeed(activity: Activity) {
            init(activity, false).showIfNeed()
        }

        fun getSystemInfo(context: Context): String {
            // A footer marks the version line with + or - by Money.isProEnabled; trimIndent drops
            // each block's blank first and last lines and shared leading spaces.
            val isPro = if (Money.isProEnabled(context)) "+" else "-"
            val text = "\n\n\n----------------------\n" +
                    context.getString(R.string.infoEmail) +
                    ("\n                " +
                    "\n                App code: " + context.packageName +
                    "\n                ").trimIndent() +
                    ("\n                " +
                    "\n                Version" + isPro + context.resources.getString(R.string.prefVersionS) +
                    "\n                ").trimIndent()
            return text
        }

        fun rateToGP(context: Context) {
            val packageName = context.packageName
            // If no activity handles the market scheme, ActivityNotFoundException opens the same
            // listing as a web URL.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    fun showIfNeed() {
        if (TimeSettings.needShowPreRateDialog(activity)) {
            showRateDialog()
        } else if (showme) {
            showPreStarsDialog()
        }
    }

    fun showRateDialog() {
        val binding: DialogRateBinding = DialogRateBinding.inflate(LayoutInflater.from(activity), null, false)

        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        // Dismisses first so the two sheets are never stacked.
        binding.drRate.setOnClickListener {
            dialog.dismiss()
            showPreStarsDialog()
        }
        binding.drClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog
                .setOnShowListener {
                    val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
        dialog.setContentView(binding.root)
        dialog.show()
        // Written only after show() so TimeSettings sees the sheet as actually displayed.
        TimeSettings.setShowMode(activity, 1)
        TimeSettings.saveLastShowTime(activity)
    }

    private fun showPreStarsDialog() {

        val binding: DialogRate2Binding = DialogRate2Binding.inflate(LayoutInflater.from(activity), null, false)
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        binding.dr2Close.setOnClickListener { dialog.dismiss() }
        // Every rating change records mode 2 and closes the sheet before branching. toInt()
        // truncates, so 3.5 counts as 3 (DialogReview) and 4.5 as 4 (store); 0 matches no branch
        // and only closes the sheet.
        binding.dr2Rating.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, _ ->
            TimeSettings.setShowMode(activity, 2)
            dialog.dismiss()
            when (rating.toInt()) {
                1 -> DialogReview(activity, true, null, "", true, "")
                2 -> DialogReview(activity, true, null, "", true, "")
                3 -> DialogReview(activity, true, null, "", true, "")
                4 -> rateToGP(activity)
                5 -> rateToGP(activity)
            }
        }
        dialog
            .setOnShowListener {
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
