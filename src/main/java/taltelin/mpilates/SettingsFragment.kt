/*
 * Builds the settings screen from an XML preference resource, shows each row's current value as
 * its summary, and handles row taps by key. onCreatePreferences reads the stored values once when
 * the screen opens. The dialog callbacks in onPreferenceTreeClick save new values and then refresh
 * only the summaries they affect. The height summary depends on the unit setting, so both the unit
 * and height paths call setHeight. Changing gender or clearing data restarts the app instead of
 * updating this screen.
 */
package taltelin.mpilates

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.appodeal.consent.ConsentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.classes.achievements.Ach
import taltelin.mpilates.classes.ads.MConcent
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.DialogL
import taltelin.mpilates.classes.measure.Measure
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.rate.DialogReview
import taltelin.mpilates.classes.rate.PreRate
import taltelin.mpilates.classes.strength.Strength
import taltelin.mpilates.classes.training.TrainingHarder
import taltelin.mpilates.classes.workout.DialogSetTime
import taltelin.mpilates.helpers.DialogGender
import taltelin.mpilates.helpers.DialogUnits
import taltelin.mpilates.helpers.ShareApp
import taltelin.mpilates.helpers.Utils
import java.util.Locale

class SettingsFragment : PreferenceFragmentCompat() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing null removes the divider lines between preference rows; this runs in
        // onActivityCreated, after the list view exists.
        setDivider(null)

    }

    /**
     * Each lookup uses !!, so every key read here must exist in R.xml.settings, or opening the
     * screen throws NullPointerException.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        // Whether the "pref_ads" row is shown; it starts from the stored consent state.
        var adsPersonal = MConcent.isAdsPersonal(requireContext())
        // Pro users get a different title on the Pro row, and the consent row stays hidden for
        // them because adsPersonal is forced to false.
        if (Money.isProEnabled(requireContext())) {
            findPreference<Preference>("prefPro")!!.setTitle(getString(R.string.money2HasPro))
            adsPersonal = false
        }
       // Summaries read like "30 sec." and use US digits; the replace removes a doubled dot when
       // the unit string already ends with one, so "30 sec.." becomes "30 sec.".
       findPreference<Preference>("getCustomWorkTime")!!.setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomWorkTime(requireContext()), getString(R.string.sec)).replace("..", "."))
        findPreference<Preference>("getCustomRestTime")!!.setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomRestTime(requireContext()), getString(R.string.sec)).replace("..", "."))
        findPreference<Preference>("getCustomReadyTime")!!.setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomReadyTime(requireContext()), getString(R.string.sec)).replace("..", "."))
        // A true unit flag picks the kg/cm label and false picks lb/ft; the first letter is
        // uppercased and a period is added.
        findPreference<Preference>("prefUnits")!!.setSummary(Utils.UppercaseFirstLetter(getString(if (MParameters.getUnit(requireContext())) R.string.ap_kgsm else R.string.ap_lbft) + "."))
        // A true sex flag picks the male label and false the female one, formatted the same way as
        // the units row.
        findPreference<Preference>("prefGender")!!.setSummary(Utils.UppercaseFirstLetter(getString(if (MParameters.getSex(requireContext())) R.string.fs1_male else R.string.fs1_female) + "."))
        setHeight()
        findPreference<Preference>("pref_ads")!!.isVisible = adsPersonal
        // The summary is set from the consent state even when the row is hidden.
        findPreference<Preference>("pref_ads")!!.summary = getString(if (MConcent.isAdsPersonal(requireContext())) R.string.pref_ads_on else R.string.pref_ads_off)
    }

    /**
     * Re-run after any unit or height change so the height summary uses the current value and
     * unit; a new Converter is built on each call.
     */
    private fun setHeight() {
        val converter = Converter(requireContext())
        findPreference<Preference>("prefHeight")!!.setSummary(
            converter.getValueEmpty(MParameters.getHeight(requireContext()), true))
    }

    /**
     * Handled keys return true to mark the click as consumed; any other key falls through to the
     * base class.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "prefPro" -> {
                MoneyActivity.start(requireActivity())
                return true
            }
            "prefGender" -> {
                // After the gender dialog finishes, the summary is updated and the whole app is
                // restarted, so the new value is read again everywhere.
                DialogGender.init(requireActivity()) {
                    findPreference<Preference>("prefGender")!!.setSummary(Utils.UppercaseFirstLetter(getString(if (MParameters.getSex(requireContext())) R.string.fs1_male else R.string.fs1_female) + "."))
                    Utils.restartApp(requireActivity())
                }
                return true
            }
            "prefUnits" -> {
                // The height summary is refreshed along with the units summary, because how height
                // is shown depends on the unit flag.
                DialogUnits.init(requireActivity()){
                    findPreference<Preference>("prefUnits")!!.setSummary(
                        Utils.UppercaseFirstLetter(getString(if (MParameters.getUnit(requireContext())) R.string.ap_kgsm else R.string.ap_lbft) + "."))
                    setHeight()
                }
                return true
            }
            "prefHeight" -> {
                // The dialog gets the unit flag and current height; the result is saved through
                // MParameters and then read back by setHeight. The new DialogL is not stored
                // anywhere.
                DialogL(
                    requireContext(),
                    MParameters.getUnit(requireContext()),
                    MParameters.getHeight(requireContext()),
                    object : DialogL.Resultant {
                        override fun result(length: Int) {
                            MParameters.setHeight(requireContext(), length)
                            setHeight()
                        }
                    }, 0,
                    getString(R.string.height)
                )
                return true
            }
            "prefotherapps" -> {
                // The store app is tried first; ActivityNotFoundException means nothing handles
                // the market scheme. In that case the web page opens instead, and that second call
                // has no try block.
                try {
                    val marketIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Sample+Dev"))
                    startActivity(marketIntent)
                } catch (e: ActivityNotFoundException) {
                    // No store app installed, open the web store instead
                    val marketIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev")
                    )
                    startActivity(marketIntent)
                }

                return true
            }
            "prefrateapp" -> {
                PreRate.rateToGP2(requireActivity())
                return true
            }
            "prefbuyrestore" -> {
                MoneyActivity.check(requireActivity())
                return true
            }
            "prefTerms" -> {
                followLink("https://appmaker.example/en/terms-pilates-apps")
                return true
            }
            "prefPolicy" -> {
                followLink("https://appmaker.example/en/privacy-policy-mpilates")
                return true
            }
            "prefWeb" -> {
                followLink("https://appmaker.example/")
                return true
            }
            "prefFaq" -> {
                FaqActivity.start(requireActivity(), 0)
                return true
            }
            "prefConnect" -> {
                DialogReview(requireContext(), false, null, getString(R.string.questMess))
                return true
            }
            "pref_ads" -> {
                // Revokes consent, tells the user, and hides the row so it can't be tapped again
                // on this screen; its summary is not changed.
                ConsentManager.revoke(requireActivity())
                Utils.toast(
                    requireContext(),
                    getString(R.string.personalized_ads_will_not_be_shown)
                )
                findPreference<Preference>("pref_ads")?.isVisible = false
                return true
            }
            "getCustomReadyTime" -> {
                // The chosen ready time is saved as a String in the default shared preferences,
                // under the same key as the row, and then shown in the summary.
                DialogSetTime.init(
                    requireActivity(),
                    DialogSetTime.TimeType.READY,
                    object : DialogSetTime.DialogSetTimeResult {
                        override fun result(time: Int) {
                            PreferenceManager.getDefaultSharedPreferences(
                                requireContext()
                            ).edit().putString("getCustomReadyTime", "$time").apply()
                            findPreference<Preference>("getCustomReadyTime")!!.setSummary(
                                String.format(Locale.US, "%d %s.", time, getString(R.string.sec))
                            )
                        }
                    })
                return true
            }
            "getCustomWorkTime" -> {
                // Same flow as the ready time, but for the work interval under
                // "getCustomWorkTime".
                DialogSetTime.init(requireActivity(),DialogSetTime.TimeType.WORK,
                    object : DialogSetTime.DialogSetTimeResult {
                        override fun result(time: Int) {
                            PreferenceManager.getDefaultSharedPreferences(
                                requireContext()
                            ).edit().putString("getCustomWorkTime", "$time").apply()
                            findPreference<Preference>("getCustomWorkTime")!!.setSummary(
                                String.format(Locale.US, "%d %s.", time, getString(R.string.sec))
                            )
                        }
                    })
                return true
            }
            "getCustomRestTime" -> {
                // Same flow again for the rest interval under "getCustomRestTime".
                DialogSetTime.init(requireActivity(),DialogSetTime.TimeType.REST,
                    object : DialogSetTime.DialogSetTimeResult {
                        override fun result(time: Int) {
                            PreferenceManager.getDefaultSharedPreferences(
                                requireContext()
                            ).edit().putString("getCustomRestTime", "$time").apply()
                            findPreference<Preference>("getCustomRestTime")!!.setSummary(
                                String.format(Locale.US, "%d %s.", time, getString(R.string.sec))
                            )
                        }
                    })
                return true
            }
            "pref_share" -> {
                ShareApp.init(requireActivity())
                return true
            }
            "cleardata" ->{
                // Confirmation before wiping data. Cancel sits on the positive button and Delete
                // on the negative one, and setCancelable(false) means the user must choose a
                // button.
                val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireActivity())
                builder.setTitle(getString(R.string.pref_clear_summary))
                builder.setMessage(R.string.pref_clear_summary2)
                builder.setPositiveButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                }
                builder.setNegativeButton(
                    getString(R.string.delete)
                ) { dialog: DialogInterface?, which: Int ->
                    Complex.clearData(
                        requireContext()
                    )
                    // After the workout data is cleared, state is reset: the active complex
                    // becomes 1 and its active training 1, achievements and their progress are
                    // cleared, strength data is cleared and the difficulty factor is set to 0. The
                    // app then restarts so nothing shows the old data.
                    Measure.clearData(requireContext())
                    Complex.setActiveComplex(requireContext(), 1)
                    Complex.setComplexActiveTrain(requireContext(), 1, 1)
                    Ach.clearAllProgress(requireContext())
                    Ach.clearAchievements(requireContext())
                    Strength.clearData(requireContext())
                    TrainingHarder.setHardCoeff(requireContext(), 0)
                    Utils.restartApp(
                        requireActivity()
                    )
                }
                // A tap outside the dialog or the back key does not close it.
                builder.setCancelable(false)
                builder.show()
                return true
            }
            "prefSounds" -> {
                // The sound, voice, breathing and notification rows each just start their own
                // activity.
                SettingsSoundsActivity.start(requireActivity())
                return true
            }
            "prefVoice" -> {
                SettingsTtsActivity.start(requireActivity())
                return true
            }
            "prefBreathe"->{
                BreathingActivity.start(requireActivity())
                return true
            }
            "prefNotifications"->{
                NotificationsActivity.start(requireActivity())
                return true
            }
            else -> return super.onPreferenceTreeClick(preference)
        }

    }
    /**
     * Opens the link only if some activity can handle the intent. Any exception is caught and
     * ignored, so a link that can't open does nothing visible.
     */
    private fun followLink(link: String) {
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(link))
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(intent)
            }
        } catch (ignored: Exception) {
        }
    }

}
