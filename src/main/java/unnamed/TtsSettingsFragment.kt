/*
 * Shows the text-to-speech preference screen and handles taps on four keys: store search, system
 * TTS settings, voice-data install and a voice test. Each of these checks isSoundDisabled first
 * and shows a toast instead when sound text is off. The voice test builds a TTS3 helper and shows
 * a yes/no dialog. Choosing No routes to openTtsInstall, which picks a store search, a data
 * install or the settings screen from the helper's errorTtsCode. onDestroy closes the last helper.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Objects
import taltelin.mpilates.R
import taltelin.mpilates.classes.training.TTS3
import taltelin.mpilates.helpers.Utils

class TtsSettingsFragment : PreferenceFragmentCompat() {
    var ttsHelper: TTS3? = null
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_tts, rootKey)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing null removes the dividers drawn between preference rows.
        setDivider(null)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "prefTTSDownload" -> {
                // Returning true after the toast consumes the tap, so the default handling in
                // super does not run.
                if (isSoundDisabled()) {
                    Utils.toast(this.requireContext(), this.getString(R.string.pref_ttlS))
                    return true
                }
                run {
                    val activity = requireActivity()
                    try {
                        // The market scheme opens a store app. When no activity handles it, the
                        // same search opens as a web URL.
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=text%20to%20speech&c=apps")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/search?q=text%20to%20speech&c=apps")
                            )
                        )
                    }
                    // Each handled key returns from inside run, so the call to super at the end is
                    // reached only for other keys.
                    return true
                }
            }

            "prefTTSSettings" -> {
                if (isSoundDisabled()) {
                    Utils.toast(this.requireContext(), this.getString(R.string.pref_ttlS))
                    return true
                }
                run {
                    val activity = requireActivity()
                    activity.startActivity(Intent().apply {
                        action = "com.android.settings.TTS_SETTINGS"
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    return true
                }
            }

            "prefTTSLanguage" -> {
                if (isSoundDisabled()) {
                    Utils.toast(this.requireContext(), this.getString(R.string.pref_ttlS))
                    return true
                }
                run {
                    val activity = requireActivity()
                    try {
                        val installIntent = Intent()
                        // Any failure to start the install activity is ignored, and the tap still
                        // counts as handled.
                        installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                        activity.startActivity(installIntent)
                    } catch (e: Exception) {
                    }
                    return true
                }
            }

            "prefTTSVoice" -> {
                if (isSoundDisabled()) {
                    Utils.toast(this.requireContext(), this.getString(R.string.pref_ttlS))
                    return true
                }
                run {
                    // A new helper and engine are built on each tap. Any earlier engine is
                    // closed first, and onDestroy closes the one held in ttsHelper.
                    ttsHelper?.close()
                    ttsHelper = TTS3(Objects.requireNonNull(requireActivity()))
                    ttsHelper!!.toSpeak = getString(R.string.doTtsTest)
                    ttsHelper!!.initTTS()
                    // The dialog is skipped when the activity is finishing. The helper stays
                    // created and is closed on the next tap or in onDestroy.
                    if (!requireActivity().isFinishing) {
                        val dialog = MaterialAlertDialogBuilder(requireActivity())
                        dialog.setTitle(R.string.doTtsTest)
                        dialog.setMessage(R.string.doTtsTestS)
                        dialog.setPositiveButton(R.string.yes, null)
                        // Yes only dismisses the dialog. No calls openTtsInstall with false, so
                        // the settings screen opens when errorTtsCode is neither 1 nor 2.
                        dialog.setNegativeButton(R.string.no) { _, _ -> openTtsInstall(false) }
                        dialog.setCancelable(true)
                        dialog.show()
                        if (ttsHelper != null) {
                            // The volume toast shows only when the music stream volume reads 0. A
                            // missing AudioManager or any exception ends the tap without it.
                            try {
                                val am =
                                    requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                                        ?: return true
                                val currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
                                if (currentVolume != 0) return true
                            } catch (e: Exception) {
                                return true
                            }
                            Utils.toast(
                                activity,
                                getString(R.string.checkSoundVolumeToast)
                            )
                            return true
                        }
                    }
                    return true
                }
            }

            else -> {}
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Does nothing while ttsHelper is null. errorTtsCode 1 opens the store search with the same
     * web fallback, 2 starts the voice-data install with errors ignored, and any other code opens
     * system settings only when checkLanguage is false.
     */
    fun openTtsInstall(checkLanguage: Boolean) {
        if (ttsHelper != null) {
            if (ttsHelper!!.errorTtsCode == 1) {
                val activity = requireActivity()
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=text%20to%20speech&c=apps")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=text%20to%20speech&c=apps")
                        )
                    )
                }
            } else if (ttsHelper!!.errorTtsCode == 2) {
                val activity = requireActivity()
                try {
                    val installIntent = Intent()
                    installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                    activity.startActivity(installIntent)
                } catch (e: Exception) {
                }
            } else if (!checkLanguage) {
                requireActivity().startActivity(Intent().apply {
                    action = "com.android.settings.TTS_SETTINGS"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the helper from the latest tap is closed here; earlier ones were closed when they
        // were replaced.
        if (ttsHelper != null) {
            ttsHelper!!.close()
        }
    }

    /**
     * The preference defaults to true, so sound counts as enabled until usesoundstext is stored as
     * false.
     */
    fun isSoundDisabled(): Boolean =
        !PreferenceManager.getDefaultSharedPreferences(this.requireContext()).getBoolean("usesoundstext", true)
}
