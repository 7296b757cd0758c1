/*
 * Hosts the AchievementsList fragment under a toolbar whose up arrow closes the screen. Callers
 * open it through start(), which follows startActivity with the MUtils3 open call. The base
 * context is passed through LocaleHelper before onCreate, so the title and every string resolve
 * through that context. Each finish() then runs overrideClose.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.databinding.ActivityAchievementsBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen

/**
 * All achievements, earned and not; the list is the AchievementsList fragment.
 */
class AchievementsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAchievementsBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAchievementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aacToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.achievementsActivityTitle)
        // After recreation, such as a rotation, savedInstanceState is non-null and the fragment
        // manager restores AchievementsList itself. Replacing it again would throw away the
        // restored fragment for a new one.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .replace(R.id.aacList, AchievementsList())
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Overriding finish() means the up arrow and any other caller of finish() all end with
     * overrideClose, always after super.finish().
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AchievementsActivity::class.java))
            activity.overrideOpen()
        }
    }
}
