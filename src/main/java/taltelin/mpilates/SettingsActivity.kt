/*
 * Hosts SettingsFragment inside mainFrame under a toolbar that has an up button. Resources are
 * read through LocaleHelper's wrapped context, so the chosen language applies here. While the
 * activity is resumed it listens to the default shared preferences, and any change to
 * "prefLanguages" restarts the app. Entering and leaving use slide animations: start slides in
 * from the right, and finish or back slides out.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import taltelin.mpilates.databinding.ActivitySettingsBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.Utils

class SettingsActivity : AppCompatActivity(), OnSharedPreferenceChangeListener {

    private lateinit var binding:ActivitySettingsBinding

    override fun attachBaseContext(base: Context) {
        // Wraps the base context before any resources load, so this screen's strings follow the
        // stored locale.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating any items.
        return true
    }

    override fun finish() {
        super.finish()
        // Because the home button calls finish, the exit animation also plays there.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aseToolbar)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.pref_label)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainFrame, SettingsFragment())
            .commit()
        // The lookup returns "1" both when the key is absent and when it is stored as "1", and
        // either way "1" gets written. The listener is registered only after this write, so the
        // write does not trigger onSharedPreferenceChanged and restart the app.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("prefLanguages", "1") == "1")
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("prefLanguages", "1").apply()
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps preference callbacks limited to the time the screen
        // is in the foreground.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        // Only the language key restarts the app. Other keys are ignored.
        if(key == "prefLanguages") Utils.restartApp(this)
    }

    companion object {
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
            // The matching exit animation is applied in finish and onBackPressed.
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

    }
}
