/*
 * Shows rows of the ttesting table, newest mdate first, through a StrengthList adapter. The
 * helper, database and cursor are opened in onCreate and kept in fields because the adapter keeps
 * reading from the cursor while the screen is shown. onDestroy closes all three, cursor first.
 * Every exit goes through the overridden finish, so the closing transition plays.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.classes.strength.StrengthList
import taltelin.mpilates.databinding.ActivityStrengthHistoryBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen

class StrengthHistoryActivity: AppCompatActivity() {
    private lateinit var binding: ActivityStrengthHistoryBinding
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    companion object {
        /**
         * overrideOpen runs right after startActivity so the opening transition applies to the
         * activity just launched.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, StrengthHistoryActivity::class.java))
            activity.overrideOpen()
        }
    }

    /**
     * Wraps the base context with LocaleHelper before any resources are loaded, so strings such as
     * the title come from the context it returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStrengthHistoryBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ashToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.history)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase
        // The cursor must stay open for the adapter, so it is closed only in onDestroy and not
        // here.
        cursor = sqlDB!!.rawQuery("select * from ttesting order by mdate desc", null)
        binding.ashList.adapter = StrengthList(this, cursor!!)
        // The callback is registered with enabled set to false, and nothing shown here enables it,
        // so back presses fall through to the default handling.
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        overrideClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }

    /**
     * No menu is inflated; returning true still allows the options menu to be shown, empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
