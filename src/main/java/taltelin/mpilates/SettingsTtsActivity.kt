/*
 * Hosts TtsSettingsFragment in the astParent container, titled prefVoiceT, with an up arrow that
 * finishes the screen. start() is the entry point and calls overrideOpen right after
 * startActivity. Every finish() ends with overrideClose. attachBaseContext wraps the context
 * through LocaleHelper before any resource is read.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.databinding.ActivitySettingsTtsBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import unnamed.TtsSettingsFragment

/**
 * The voice settings screen (res/xml/settings_tts), opened from the settings tab.
 */
class SettingsTtsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsTtsBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsTtsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.asTToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.prefVoiceT)
        // Only a fresh start adds the fragment. When savedInstanceState is present, the restored
        // TtsSettingsFragment is kept instead of being replaced.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .replace(R.id.astParent, TtsSettingsFragment())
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
     * Routing every close through finish() keeps the closing call in one place, after
     * super.finish().
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsTtsActivity::class.java))
            activity.overrideOpen()
        }
    }
}
