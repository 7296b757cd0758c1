/*
 * Hosts the breathing list screen. The static start helper launches it with a slide-in animation
 * pair, and onCreate inflates the layout, installs the toolbar with an up arrow and attaches a
 * BreathingAdapter to the list. Leaving through finish, the up arrow or back plays the opposite
 * slide, so the exit mirrors the entry. attachBaseContext passes the base context through
 * LocaleHelper before any resources are read.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.databinding.ActivityBreathingBinding
import taltelin.mpilates.helpers.BreathingAdapter
import taltelin.mpilates.helpers.LocaleHelper

class BreathingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBreathingBinding
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Overridden so that every path that calls finish, including the up arrow, plays the reverse
     * transition right after closing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Back gets the same exit animation that finish applies.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, BreathingActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the menu be displayed even though no items are inflated into it.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and closes the screen the same
            // way back does.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.abToolbar)
        setTitle(R.string.breathing)
        val ab = supportActionBar
        if (ab!=null) ab.setDisplayHomeAsUpEnabled(true)
        binding.fbiList.adapter = BreathingAdapter(this)
    }
}
