/*
 * Shows a vertical list of questions and answers whose set depends on the integer mode given to
 * start(). The mode travels as an Intent extra. onCreate reads it once and uses it both to pick
 * the title and to build FaqListAdapter. Like the other screens, it wraps its context with
 * LocaleHelper and runs overrideClose on every finish().
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import taltelin.mpilates.databinding.ActivityFaqBinding
import taltelin.mpilates.helpers.FaqListAdapter
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen

/**
 * Questions and answers: mode 0 the general ones (settings), any other mode those about Pro
 * (paywall).
 */
class FaqActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFaqBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.afToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra reads as 0, so an Intent built without start() gets the general list.
        // Example: start(activity, 1) gives the proQuestionTitle title and passes 1 to the
        // adapter.
        val mode = intent.getIntExtra(MODE, 0)
        title = getString(if (mode == 0) R.string.menu_faq else R.string.proQuestionTitle)
        // A RecyclerView lays out no rows without a layout manager. LinearLayoutManager defaults
        // to a vertical list.
        binding.afqRv.layoutManager = LinearLayoutManager(this)
        binding.afqRv.adapter = FaqListAdapter(this, mode)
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

    companion object {
        /**
         * The same key is written by start() and read in onCreate.
         */
        private const val MODE = "mode"

        fun start(activity: Activity, mode: Int) {
            activity.startActivity(Intent(activity, FaqActivity::class.java).putExtra(MODE, mode))
            activity.overrideOpen()
        }
    }
}
