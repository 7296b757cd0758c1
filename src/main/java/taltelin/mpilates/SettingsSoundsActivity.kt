/*
 * Hosts SoundSettingsFragment in the assParent container under a toolbar titled prefSoundsT.
 * Callers reach it through start(), which pairs startActivity with overrideOpen. Leaving by the up
 * arrow or any finish() call ends with overrideClose. The LocaleHelper wrapping in
 * attachBaseContext comes before onCreate, so the title resolves in that context.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.databinding.ActivitySettingsSoundsBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import unnamed.SoundSettingsFragment

/**
 * The sounds settings screen (res/xml/settings_sounds), opened from the settings tab.
 */
class SettingsSoundsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsSoundsBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsSoundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.asSoundsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.prefSoundsT)
        // The fragment is added only on a first creation. On recreation the fragment manager
        // brings back the old instance, and replacing it would discard that instance.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .replace(R.id.assParent, SoundSettingsFragment())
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
     * overrideClose runs after super.finish(), on every path that finishes this activity.
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsSoundsActivity::class.java))
            activity.overrideOpen()
        }
    }
}
