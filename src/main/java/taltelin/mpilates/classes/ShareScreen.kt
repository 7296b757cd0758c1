/*
 * Shows a dialog at the bottom of the screen that sums up a finished workout and lets the user
 * share it as an image. All of this happens in the constructor: it looks up the program's current
 * day and total count, fills the dialog's text views and shows the dialog at once. The share
 * button records an achievement and renders the summary view to a bitmap. It then writes that
 * bitmap as a JPEG into the app's files directory, turns the file into a Uri through Utils and
 * hands it to a system chooser.
 */
package taltelin.mpilates.classes

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import taltelin.mpilates.R
import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.workout.ComplexTrain
import taltelin.mpilates.helpers.Utils

class ShareScreen(
    var activity: Activity,
    program_id: Int,
    var time: Int,
    var calories: Float,
    var exercises: Int
) {
    /**
     * After the constructor runs, this holds "day/total (percent)%", or it stays empty when the
     * complex has no trainings.
     */
    var progress: String = ""

    init {
        val d = Dialog(activity)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(R.layout.share_results)
        val posTIME = ComplexTrain(activity, program_id)
        val srComplex = Complex(activity, posTIME.ccid)
        // This guards the division below; with a count of 0 the progress view keeps whatever text
        // its layout gives it.
        if (srComplex.trainCnt > 0) {
            // Worked example: day 3 of 12 gives 25.0, shown as "3/12 (25)%"; toInt truncates, so
            // day 5 of 12 (41.66) shows 41.
            val progress = (posTIME.cday * 100.0f / srComplex.trainCnt)
            this.progress = posTIME.cday.toString() + "/" + srComplex.trainCnt + " ("+ progress.toInt() +")%"
            d.findViewById<TextView>(R.id.sProgress).text = this@ShareScreen.progress
        }
        d.findViewById<TextView>(R.id.sExercises).text = exercises.toString()
        d.findViewById<TextView>(R.id.sTime).text = Utils.getTimeWrite(time)
        // This uses one decimal in the default locale, e.g. 12.345 shows as 12.3.
        d.findViewById<TextView>(R.id.sCalories).text = String.format("%.1f", calories)
        d.findViewById<View>(R.id.sCancel).setOnClickListener{
            d.dismiss()
        }
        d.findViewById<View>(R.id.sShare).setOnClickListener{
            AchVerifier.AchHapenned(activity, 38)
            // share takes its image from the summary view inside d; the dialog then closes whether
            // or not the share went through.
            share(d)
            d.dismiss()
        }
        if (d.window != null) {
            // The transparent window background lets the layout's own shape show, while bottom
            // gravity and a full-width layout place the dialog along the lower edge of the screen.
            d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            d.window!!.attributes.windowAnimations = R.style.DialogSlideBottom
            d.window!!.attributes.gravity = Gravity.BOTTOM
            d.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        d.show()
    }

    private fun share(d: Dialog) {
        val viewById = d.findViewById<View>(R.id.srView)
        val bitmapFromView = getBitmapFromView(viewById)
        if (bitmapFromView != null) {
            try {
                // If writing the file throws an IOException, the chooser is skipped and the user
                // is told nothing.
                share(getUriFromBitmap(bitmapFromView))
            } catch (e: IOException) {
                // The image could not be written, so nothing is shared.
            }
        }
    }

    private fun getUriFromBitmap(img: Bitmap): Uri {
        // The millisecond timestamp prefix gives each share its own file name, so earlier images
        // are not overwritten.
        val file = File(activity.filesDir, System.currentTimeMillis().toString() + "test1.jpg")
        val content = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting. The bytes are built in memory first and then
        // written in one go, and use closes the stream even if the write throws.
        img.compress(Bitmap.CompressFormat.JPEG, 100, content)
        val mByteArray = content.toByteArray()
        FileOutputStream(file).use { fos ->
            fos.write(mByteArray)
            fos.flush()
        }
        return Utils.getFileUri(activity, file)
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // UNSPECIFIED lets the view take its natural size, independent of the dialog window, so
        // the bitmap holds the whole summary.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        // The view is measured and laid out here because draw needs a size and layout to render
        // correctly.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val b = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        view.draw(c)
        return b
    }

    private fun share(uri: Uri) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The MIME type tells receiving apps to expect a JPEG in EXTRA_STREAM.
        sharingIntent.type = "image/jpeg"
        // The chooser asks the user to pick the target app each time, and its title comes from a
        // string resource.
        activity.startActivity(
            Intent.createChooser(
                sharingIntent,
                activity.resources.getText(R.string.choose_email_provider)
            )
        )
    }
}
