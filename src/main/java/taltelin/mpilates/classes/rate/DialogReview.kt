/*
 * Shows a feedback bottom sheet and sends the typed comment by email. Constructing DialogReview
 * builds the sheet, fills it from the arguments and shows it at once. Pressing send builds the
 * message through the shared sendEmail helper and then dismisses the sheet.
 */
package taltelin.mpilates.classes.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogReviewBinding

class DialogReview(val context: Context, showCheckBoxes: Boolean, listener: UpdateDialogReview?, textTitle: String = "", isSad: Boolean = false, commentData: String = ""){
    interface UpdateDialogReview {
        fun update()
    }
    companion object {
        /**
         * Pairs an ACTION_SEND intent carrying the address, subject and body with an ACTION_SENDTO
         * mailto selector, so the chooser lists only apps that handle email.
         */
        fun sendEmail(context: Context, text: String) {
            val subject = context.getString(R.string.app_name)
            val email = context.getString(R.string.app_email)
            val emailsList: Array<String> = arrayOf(email)
            val sendTo = Intent(Intent.ACTION_SENDTO)
            // Each part is passed through Uri.encode, so spaces, ampersands or question marks in
            // the body cannot break the mailto query.
            sendTo.data = Uri.parse("mailto:" + Uri.encode(email) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(text))
            val intentSend = Intent(Intent.ACTION_SEND)
            intentSend.putExtra(Intent.EXTRA_EMAIL, emailsList)
            intentSend.putExtra(Intent.EXTRA_SUBJECT, subject)
            intentSend.putExtra(Intent.EXTRA_TEXT, text)
            intentSend.selector = sendTo
            // If no app can take the intent, the exception is swallowed, and the user sees nothing
            // happen.
            try {
                context.startActivity(
                    Intent.createChooser(
                        intentSend,
                        context.getString(R.string.choose_email_provider)
                    )
                )
            } catch (ex: ActivityNotFoundException) {
            }
        }
    }
    init {
        val b = DialogReviewBinding.inflate(LayoutInflater.from(context), null, false)
        val rateDialog = BottomSheetDialog(context, R.style.BottomSheet)
        b.drvImage.setImageResource(if(isSad) R.drawable.review_sad else R.drawable.review_happy)

        b.drvCheckBoxes.visibility = if(showCheckBoxes) View.VISIBLE else View.GONE
        // An empty argument leaves the text the layout already holds.
        if (textTitle != "") b.drvTitle.text = textTitle
        if (commentData != "") b.drvText.setText(commentData)
        b.drvSend.setOnClickListener {
            // The four checkbox states are appended as a bit string whether or not the boxes are
            // visible; for example, with only the first and third checked, the message ends with "
            // (1010)".
            var text = b.drvText.text.toString() + PreRate.getSystemInfo(context)
            text += " ("
            text += if (b.drvV1.isChecked) "1" else "0"
            text += if (b.drvV2.isChecked) "1" else "0"
            text += if (b.drvV3.isChecked) "1" else "0"
            text += if (b.drvV4.isChecked) "1" else "0"
            text += ")"
            sendEmail(context, text)
            rateDialog.dismiss()
        }
        // Expands the sheet fully on show and skips the collapsed state, the same as the program
        // dialog.
        rateDialog.setOnShowListener {
            val d = rateDialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
        }
        rateDialog.setContentView(b.root)
        rateDialog.show()
    }
}
