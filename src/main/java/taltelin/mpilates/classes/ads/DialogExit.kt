/*
 * Builds an exit confirmation dialog that carries a native ad and reports the user's choice
 * through DialogExitResult. If no ad can be bound, no dialog appears and the callback receives
 * true at once, from inside the constructor.
 */
package taltelin.mpilates.classes.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.appodeal.ads.nativead.NativeAdViewContentStream
import taltelin.mpilates.R
import taltelin.mpilates.helpers.Utils

class DialogExit(context: Activity, r : DialogExitResult) {
    interface DialogExitResult{
        fun result(result : Boolean)
    }
    init {
        val dialog: Dialog = object: Dialog(context as Context) {
            override fun onBackPressed() {
                // Back press reports true, the same as the yes button.
                r.result(true)
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_exit_app)
        val nativeAdView = dialog.findViewById<NativeAdViewContentStream>(R.id.deaAds)
        // Whether an ad was bound decides both the view's visibility and whether the dialog is
        // shown at all.
        val show = AdsMain.showNativeAdsExit(context as Context, nativeAdView)
        nativeAdView.visibility = if(show) View.VISIBLE else View.GONE

        dialog.findViewById<TextView>(R.id.deaNo).setOnClickListener {
            dialog.dismiss()
            r.result(false)
        }
        dialog.findViewById<TextView>(R.id.deaYes).setOnClickListener {
            dialog.dismiss()
            r.result(true)
        }
        if(show) {
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.attributes.windowAnimations = R.style.DialogPoint
                dialog.window!!.setLayout(Utils.getDialogWidth(context, 99f), WindowManager.LayoutParams.WRAP_CONTENT)
            }
            dialog.show()
        }else{
            // Fires synchronously before the constructor returns, so callers must be ready for the
            // result during construction.
            r.result(true)
        }
    }


}
