/*
 * Shows the history of strength tests by querying the ttesting table newest-first and binding the
 * rows to the list through StrengthList. onCreate opens the helper, database and cursor and keeps
 * them in fields; the cursor stays open for the adapter and is released in onDestroy. Entering and
 * leaving each apply a pair of slide animations.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.classes.strength.StrengthList
import taltelin.mpilates.databinding.ActivityStrengthHistoryBinding
import taltelin.mpilates.db.PDBHelper

class StrengthHistory : AppCompatActivity() {
    companion object{
        fun start(activity : Activity){
            activity.startActivity(Intent(activity, StrengthHistory::class.java))
            // The transition is set right after startActivity so it applies to this launch.
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    private lateinit var binding: ActivityStrengthHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStrengthHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.history)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase
        // Sorted by mdate descending, so the latest test is listed first.
        cursor = sqlDB!!.rawQuery("select * from ttesting order by mdate desc", null)
        binding.ashList.adapter = StrengthList(this, cursor!!)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var res = false
        // The Up arrow enabled in onCreate goes through finish, so it gets the same exit animation
        // as leaving any other way.
        if(item.itemId == android.R.id.home){
            finish()
            res = true
        }else{
            res = super.onOptionsItemSelected(item)
        }
        return res
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed in reverse order of opening: the cursor before its database, and the database
        // before its helper.
        if (null != cursor) cursor!!.close()
        if (null != sqlDB) sqlDB!!.close()
        if (null != helper) helper!!.close()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
}
