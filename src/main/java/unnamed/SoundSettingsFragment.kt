/*
 * Runs a preference screen for three sounds, keyed prefSoundMDo, prefSoundMRest and prefSoundMEnd.
 * A click on one opens the system ringtone picker under a request code tied to that key.
 * onActivityResult maps the code back to the key, saves the picked URI as a string in default
 * shared preferences, and refreshes that entry's summary. updateSummary also runs for all three
 * when the screen is created.
 */
package unnamed

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import taltelin.mpilates.R
import taltelin.mpilates.classes.training.Sounds

class SoundSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_sounds, rootKey)

        // These three summaries are filled when the screen opens.
        updateSummary(Sounds.getCustomSound(requireContext(), "prefSoundMDo"), "prefSoundMDo")
        updateSummary(Sounds.getCustomSound(requireContext(), "prefSoundMRest"), "prefSoundMRest")
        updateSummary(Sounds.getCustomSound(requireContext(), "prefSoundMEnd"), "prefSoundMEnd")
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Clicks on the three sound keys are consumed by returning true, and any other key falls
        // through to super.
        when (preference.key) {
            "prefSoundMDo" -> {
                launchRingtonePicker(REQUEST_MDO, "prefSoundMDo")
                return true
            }
            "prefSoundMRest" -> {
                launchRingtonePicker(REQUEST_MREST, "prefSoundMRest")
                return true
            }
            "prefSoundMEnd" -> {
                launchRingtonePicker(REQUEST_MEND, "prefSoundMEnd")
                return true
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    fun updateSummary(uri: Uri?, key: String) {
        try {
            // The ringtone is looked up before the key check, but its title is used only on the
            // non-resource branch.
            val r = RingtoneManager.getRingtone(context, uri)
            if (findPreference<Preference>(key) != null) {
                if (uri.toString().startsWith("android.resource://")) {
                    findPreference<Preference>(key)?.run {
                        summary = context.getString(R.string.defaultText)
                    }
                    return
                }
                findPreference<Preference>(key)?.run {
                    summary = r.getTitle(requireContext())
                }
            }
        } catch (e: Exception) {
        }
    }

    fun launchRingtonePicker(code: Int, key: String) {
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        // The picker lists notification sounds, offers a default entry whose URI comes from
        // Sounds.getDefauldSound for this key, and hides the silent option.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
        intent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
            Sounds.getDefauldSound(requireContext(), key)
        )
        // An empty stored string, whether unset or saved after a null pick, means nothing is
        // preselected. Otherwise the stored string is parsed back into the current selection.
        val uriString = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, "") ?: ""
        if (uriString.isEmpty()) intent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
            null as Parcelable?
        ) else intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(uriString))
        // The code, 901 to 903, is the only link between the returned result and the key.
        startActivityForResult(intent, code)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Removes the divider lines between preference rows.
        setDivider(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result without data leaves the stored value and summary unchanged.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, null)
            return
        }
        when (requestCode) {
            REQUEST_MDO -> {
                // resultCode is not checked, so any result carrying data is applied. A missing
                // picked URI is saved as "", and launchRingtonePicker later reads that as no
                // selection.
                val uri = data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString("prefSoundMDo", uri?.toString() ?: "").apply()
                updateSummary(uri, "prefSoundMDo")
            }
            REQUEST_MREST -> {
                val uri = data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString("prefSoundMRest", uri?.toString() ?: "").apply()
                updateSummary(uri, "prefSoundMRest")
            }
            REQUEST_MEND -> {
                val uri = data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString("prefSoundMEnd", uri?.toString() ?: "").apply()
                updateSummary(uri, "prefSoundMEnd")
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * These codes must stay distinct, or onActivityResult would write the picked sound under
         * the wrong key.
         */
        private const val REQUEST_MDO = 901
        private const val REQUEST_MREST = 902
        private const val REQUEST_MEND = 903
    }
}
