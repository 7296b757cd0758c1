/*
 * Wraps runtime permission checks and requests, a bottom-sheet explanation dialog, and a
 * spaced-out prompt for the notification permission. isNeedRequestNotifPermission shows the sheet
 * through requestPermissionDialog and records the time in shared preferences.
 * isTimePassedBetweenRequests later reads that time to decide whether the next prompt may appear.
 * The caller's RequestPermissionResultant runs only when OK is tapped in the sheet, so the actual
 * system request stays with the caller. noPermissionsGranted shows a toast and then sends the user
 * to the system settings.
 */
package taltelin.mpilates.helpers

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.databinding.DialogRequestPermissionBinding
import java.util.Calendar

object MPermissions {

    /**
     * Returns true when the permission is not granted, so true means a request is still needed. A
     * null act throws at the !! before any check is made.
     */
    fun checkReadWriteDiskPermission(act: Activity?): Boolean{
        return(ContextCompat.checkSelfPermission(act!!, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
    }
    fun checkCameraPermission(act: Activity?): Boolean{
        return(ContextCompat.checkSelfPermission(act!!, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)
    }

    fun requestCameraPermission(act: Activity?, code: Int){
        ActivityCompat.requestPermissions(act!!,arrayOf(Manifest.permission.CAMERA),code)
    }
    /**
     * Only READ_EXTERNAL_STORAGE is requested, which is the same permission
     * checkReadWriteDiskPermission tests.
     */
    fun requestReadWritePermission(act: Activity?, code: Int){
        ActivityCompat.requestPermissions(act!!, arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ), code)
    }

    fun requestPermissionDialog(act: Activity, text: String?, requestPermissionResultant: RequestPermissionResultant?){
        val binding = DialogRequestPermissionBinding.inflate(LayoutInflater.from(act), null, false)
        val dialog = BottomSheetDialog(act, R.style.BottomSheet)
        binding.drpText.setText(text)
        // The sheet is dismissed before the callback runs, so the callback starts with the sheet
        // already closing.
        binding.drpOk.setOnClickListener {
            dialog.dismiss()
            requestPermissionResultant?.request()
        }
        binding.drpCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Show the sheet fully expanded
        dialog.setOnShowListener {
            val modal = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // skipCollapsed makes a downward drag hide the sheet instead of leaving it half shown.
            BottomSheetBehavior.from(modal!!).also {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.skipCollapsed = true
            }
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    interface RequestPermissionResultant{
        fun request()
    }
    fun noPermissionsGranted(act: Activity, mess: String?){
        Utils.toast(act, mess)
        showAppSettingsPage(act)
    }

    /**
     * All four conditions must hold: Android 13 or newer, notifications turned off, at least one
     * day reported by Utils.daysPassedFromAppStart, and more than six days since the last prompt.
     */
    fun isNeedRequestNotifPermission(act: AppCompatActivity, requestMain: RequestPermissionResultant){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            if (NotificationManagerCompat.from(act).areNotificationsEnabled().not()){
                if (Utils.daysPassedFromAppStart(act) >= 1){
                    if (isTimePassedBetweenRequests(act)){
                        requestPermissionDialog(act, act.getString(R.string.permission_notif2), object : RequestPermissionResultant{
                            override fun request() {
                                requestMain.request()
                            }
                        })
                        // The date is saved when the sheet is shown, not when OK is tapped, so
                        // cancelling still starts the wait before the next prompt.
                        setPermisionRequestedDate(act)
                    }
                }
            }
    }

    private fun setPermisionRequestedDate(context: Context){
        val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("setPermisionRequestedDate", Utils.getNowToDb())
        editor.apply()
    }
    // True when no request was made yet or the last one was more than 6 days ago
    private fun isTimePassedBetweenRequests(context: Context): Boolean{
        val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val lstInstall = prefs.getString("setPermisionRequestedDate",  "") ?: ""
        if (lstInstall == "")
            return true
        val cStart: Calendar = Utils.getCalendar(lstInstall)
        val cNow: Calendar = Utils.getCalendar("")
        // Whole days come from integer division of the elapsed milliseconds between cStart and
        // cNow. For example, 6 days 23 hours gives days 6 and returns false, while a full 7 days
        // returns true.
        val seconds = ((cNow.getTimeInMillis() - cStart.getTimeInMillis()) / 1000).toInt()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        return days > 6
    }

    private fun showAppSettingsPage(activity: Activity){
        try {
            // Open the specific App Info page:
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI points the intent at this app's own detail page.
            intent.setData(Uri.parse("package:" + activity.packageName))
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Open the generic Apps page:
            val intent: Intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            activity.startActivity(intent)
        }
    }


}
