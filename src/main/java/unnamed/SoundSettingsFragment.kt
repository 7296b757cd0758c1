package unnamed

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.preference.Preference
import taltelin.mpilates.R

class SoundSettingsFragment : ms3() {

    override fun g(rootKey: String?) {
        j(R.xml.settings_sounds, rootKey)

        // Only these two summaries are filled when the screen opens.
        updateSummary(SoundUtils.getSoundUri(requireContext(), "prefSoundMDo"), "prefSoundMDo")
        updateSummary(SoundUtils.getSoundUri(requireContext(), "prefSoundMRest"), "prefSoundMRest")
    }

    override fun h(preference: Preference): Boolean {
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
        return super.h(preference)
    }

    fun updateSummary(uri: Uri?, key: String) {
        // Any failure while resolving the ringtone leaves the summary unchanged.
        try {
            val r = RingtoneManager.getRingtone(context, uri)
            if (f(key) != null) {
                // Bundled app sounds show the generic default label instead of a ringtone title.
                if (uri.toString().startsWith("android.resource://")) {
                    f(key)?.run {
                        u(context.getString(R.string.defaultText))
                    }
                    return
                }
                f(key)?.run {
                    u(r.getTitle(requireContext()))
                }
            }
        } catch (e: Exception) {
        }
    }

    fun launchRingtonePicker(code: Int, key: String) {
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        // The picker lists notification sounds, offers a default entry and hides the silent
        // option.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
        intent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
            SoundUtils.getDefaultSoundUri(requireContext(), key)
        )
        // An empty stored string means nothing has been chosen, so the picker gets a null existing
        // URI and preselects nothing.
        val uriString = rs3.a(requireContext()).getString(key, "") ?: ""
        if (uriString.isEmpty()) intent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
            null as Parcelable?
        ) else intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(uriString))
        startActivityForResult(intent, code)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        i(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker returns no data, so the stored choice is kept.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, null)
            return
        }
        when (requestCode) {
            REQUEST_MDO -> {
                val uri = data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                // A null pick is stored as an empty string, which is treated the same as never
                // chosen.
                rs3.a(requireContext()).edit()
                    .putString("prefSoundMDo", uri?.toString() ?: "").apply()
                updateSummary(uri, "prefSoundMDo")
            }
            REQUEST_MREST -> {
                val uri = data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                rs3.a(requireContext()).edit()
                    .putString("prefSoundMRest", uri?.toString() ?: "").apply()
                updateSummary(uri, "prefSoundMRest")
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val REQUEST_MDO = 901
        private const val REQUEST_MREST = 902
        private const val REQUEST_MEND = 903
    }
}
