/*
 * Shows the reminder rows from the tnotif table, sorted by the time of day in mtime, and lets the
 * user add or edit them through NotificationDialog. onCreate opens one readable database, and
 * update queries it again whenever the list must refresh. Every dialog result runs update, so the
 * cursor and adapter are replaced rather than edited in place. The cursor, database and helper
 * stay open until onDestroy closes them.
 */
package taltelin.mpilates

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
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.notif.NotificationDialog
import taltelin.mpilates.classes.notif.NotificationsListAdapter
import taltelin.mpilates.databinding.ActivityNotificationsBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen

class NotificationsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationsBinding
    /**
     * Set in onCreate; helper, sqlDB and cursor are nullable so onDestroy can skip any that were
     * never opened.
     */
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    /**
     * The base context is wrapped by LocaleHelper before the framework attaches it, so the
     * resources and title read in onCreate come from the wrapped context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.anoToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.notifications)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase
        binding.fab.setOnClickListener { addNotif() }
        update()
        // A back press only finishes, which routes it through the finish override below.
        onBackPressedDispatcher.addCallback(this) {
            // Handle the back press
            finish()
        }
    }

    private fun addNotif() {
        // An id of -1 is passed for a new entry, while list clicks pass a row's id; on a result
        // the permission check runs, AchVerifier is called with 36 and the list is rebuilt.
        NotificationDialog.init(this, -1, object : NotificationDialog.NotifResult {
            override fun resultant() {
                setAlarms()
                AchVerifier.AchHapenned(this@NotificationsActivity, 36)
                update()
            }
        })
    }

   /**
    * Registered as a property initializer so it exists before the activity starts, as
    * registerForActivityResult requires; the grant result is ignored.
    */
   private val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Only asks for POST_NOTIFICATIONS, and only on Android 13 or later while notifications are
     * disabled; on older versions it does nothing.
     */
    fun setAlarms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                notificationPermission.launch(
                    android.Manifest.permission.POST_NOTIFICATIONS
                )

            }
        }
    }

    fun update() {
        // The old cursor is closed before the new query; the old adapter is then replaced, or the
        // list is hidden when the table is empty.
        cursor?.close()
        cursor = sqlDB!!.rawQuery("select * from tnotif order by time(mtime) asc", null)
        if (cursor!!.count > 0) {
            binding.fnlList.adapter = NotificationsListAdapter(this, cursor)
            // The row id comes from the tag on the row's lnName view, cast to Int; the position i
            // and id l given by the list are not used.
            binding.fnlList.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, view, i, l ->
                    val id =
                        view.findViewById<View>(R.id.lnName).tag as Int
                    NotificationDialog.init(
                        this@NotificationsActivity,
                        id,
                        object : NotificationDialog.NotifResult {
                            override fun resultant() {
                                setAlarms()
                                update()
                            }
                        })
                }
            binding.fnlList.visibility = View.VISIBLE
            binding.fab.visibility = View.VISIBLE
            binding.anND.visibility = View.GONE
        } else {
            // With no rows the empty-state view takes the list's place and its own start button
            // opens the add dialog, so the fab is hidden.
            binding.fnlList.visibility = View.GONE
            binding.anND.visibility = View.VISIBLE
            binding.anNDI.setImageResource(R.drawable.nd_notif)
            binding.fab.visibility = View.GONE
            binding.anNDStart.setOnClickListener { addNotif() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true without inflating anything, so the action bar shows only the up arrow.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Closes in reverse order of opening: cursor, then database, then helper.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        if (cursor != null) cursor!!.close()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }

    /**
     * Back press and the up button both call finish, so overrideClose follows each of them.
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }

    companion object {
        /**
         * Opens the screen from any activity and calls overrideOpen on the caller right after.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationsActivity::class.java))
            activity.overrideOpen()
        }
    }
}
