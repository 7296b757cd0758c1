/*
 * Shows the stored notifications ordered by time of day and lets the user add or edit them through
 * NotificationDialog. onCreate opens a readable database that lives until onDestroy, then calls
 * update. update queries the table again, rebinds the list or shows a no-data placeholder, and
 * only then closes the previous cursor. Both dialog paths call setAlarms, which may request
 * notification permission, and then update. The floating button passes -1, while list rows pass
 * their stored id.
 */
package taltelin.mpilates

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.notif.NotificationDialog
import taltelin.mpilates.classes.notif.NotificationsListAdapter
import taltelin.mpilates.databinding.ActivityNotificationzBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.Utils

class NotificationsList : AppCompatActivity() {

    companion object {
        fun start(activity: Activity) {
            val i = Intent(activity, NotificationsList::class.java)
            activity.startActivity(i)
            // Slides the new screen in from the right; finish and onBackPressed apply the matching
            // reverse transition.
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    private lateinit var binding: ActivityNotificationzBinding

    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null

    override fun attachBaseContext(base: Context) {
        // The base context goes through LocaleHelper.onAttach before being attached.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    override fun onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationzBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.notifications)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase
        binding.fab.setOnClickListener {
            NotificationDialog.init(this, -1, object : NotificationDialog.NotifResult {
                override fun resultant() {
                    setAlarms()
                    // The achievement call with 36 happens only on the add path, not when an
                    // existing row is edited.
                    AchVerifier.AchHapenned(this@NotificationsList, 36)
                    update()
                }
            })
        }
        update()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu is inflated; the home arrow is handled in onOptionsItemSelected.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // on Android 13+ ask for the notification permission when notifications are disabled
    fun setAlarms () {
        // On API levels below 33 nothing is requested.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(this).areNotificationsEnabled()){
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires; the result itself is ignored.
     */
    val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    fun update(){
        // The old cursor stays open until the new adapter is in place, then it is closed at the
        // end.
        val oldCursor = cursor
        // SQLite time() sorts by the time-of-day part of mtime, so entries run from earliest to
        // latest in the day.
        cursor = sqlDB!!.rawQuery("select * from tnotif order by time(mtime) asc"
            ,null)
        if(cursor != null && cursor!!.count > 0) {
            binding.fnlList.adapter = NotificationsListAdapter(this, cursor)
            // The click listener is set again on every update that has rows; the row id comes from
            // the tag on the name view.
            binding.fnlList.setOnItemClickListener { _, vv, _, _ ->
                val id = vv.findViewById<View>(R.id.lnName).tag as Int
                NotificationDialog.init(this, id, object : NotificationDialog.NotifResult {
                    override fun resultant() {
                        setAlarms()
                        update()
                    }
                })
            }
            Utils.removeNDView(binding.fnlParent)
            binding.fnlList.visibility = View.VISIBLE
        } else {
            // With no rows, a placeholder with a message and image is added to fnlParent and the
            // list is hidden.
            Utils.addNDView(this, binding.fnlParent
                , getString(R.string.notif_none), R.drawable.nd_notif)
            binding.fnlList.visibility = View.GONE
        }
        oldCursor?.close()
    }
}
