/*
 * Speaks workout text through Android TextToSpeech, gated by the user's SoundSettings switches.
 * initTTS() must be called first. Its asynchronous callback sets the language, marks the engine
 * usable, speaks any text already placed in toSpeak, and records failures in errorTtsCode. Until
 * that callback succeeds, speak() drops all text. setTextAndSpeak builds an exercise announcement,
 * and the phase and countdown helpers reuse it or speak() for fixed phrases. The companion opens
 * system screens for installing voice data, finding an engine in the store, or changing TTS
 * settings.
 */
package taltelin.mpilates.classes.training

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.speech.tts.TextToSpeech

import java.util.Locale
import java.util.Random

import taltelin.mpilates.R
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.training.SoundSettings.MSounds
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.Utils

class TTS3(private val activity: Activity) {
    private var textToSpeech: TextToSpeech? = null
    /**
     * When true, a successful initialization also shows a toast if the music stream is muted.
     */
    var needCheckVolume = false

    /**
     * -1 means no error, 1 means the engine failed to start, and 2 means the language is
     * unsupported or has missing data.
     */
    var errorTtsCode = -1
    /**
     * Text set before the engine is ready. It is spoken once on successful initialization, and
     * only if TTS_EXER is on, because it is passed in as the description.
     */
    var toSpeak = ""
    private var ttsCanSpeak = false
    private var soundSettings : SoundSettings? = null
    /**
     * Read once at construction, so a later change only enables breathing cues for new instances.
     */
    private var hasPro = false
    init {
        updateWorkoutUseSounds()
        hasPro = Money.isProEnabled(activity)
    }
    fun updateWorkoutUseSounds(){
        soundSettings = SoundSettings(activity)
    }
    fun initTTS(){
        textToSpeech = TextToSpeech(activity) { status: Int ->
            if (activity.isFinishing) return@TextToSpeech
            val currentLocale = locale
            if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                val result = textToSpeech!!.setLanguage(currentLocale)
                if (result != TextToSpeech.LANG_NOT_SUPPORTED && result != TextToSpeech.LANG_MISSING_DATA) {
                    ttsCanSpeak = true
                    errorTtsCode = -1
                    setTextAndSpeak(
                        "",
                        toSpeak, ""
                    )
                    if (needCheckVolume && checkSoundVolume()) {
                        Utils.toast(activity, activity.getString(R.string.checkSoundVolumeToast))
                    }
                } else {
                    ttsCanSpeak = false
                    //Tts language error
                    Utils.toast(activity, activity.getString(R.string.ttsLangError))
                    errorTtsCode = 2
                }
            } else {
                errorTtsCode = 1
                Utils.toast(activity, activity.getString(R.string.ttsEngineError))
            }
        }
    }
    /**
     * Example: an empty app language gives the device default Locale, while "de" gives
     * Locale("de").
     */
    private val locale: Locale
        get() {
            val tLocal = LocaleHelper.getLanguage(activity)
            return if (tLocal == "") Locale.getDefault() else Locale(
                tLocal
            )
        }
    fun close() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    /**
     * Example: with all switches on and pro, name "Plank", descr "Hold" and breath0 "Inhale" give
     * "<ttsExercise text> 'Plank'. Hold Inhale". An empty name drops the prefix, and TTS_EXER off
     * drops the description.
     */
    fun setTextAndSpeak(name: String, descr: String, breath0: String) {
        var s = if (name != "")
            String.format("%s \'%s\'. ", activity.getString(R.string.ttsExercise), name)
        else ""
        if (soundSettings!!.getUse(MSounds.TTS_EXER)) s += descr
        if (hasPro){
            if (soundSettings?.getUse(MSounds.BREATHE) == true && breath0 != "") {
                s += " $breath0"
            }
        }
        speak(s)
    }
    fun speak(text: String) {
        // Text passed in before the engine is ready is discarded here, not queued.
        if (textToSpeech == null || !ttsCanSpeak || text=="") return
        if (soundSettings!!.getUse(MSounds.TTS)) {
            // QUEUE_FLUSH cuts off anything still being spoken, so the newest cue always wins. The
            // utterance ID is a random remainder between -9999998 and 9999998.
            val uniqueID = (Random().nextInt() % 9999999).toString()
            textToSpeech?.speak(
                text,
                TextToSpeech.QUEUE_FLUSH,
                null,
                uniqueID
            )
        }
    }
    /**
     * Both countdown helpers stay silent when COUNTTDOWN is off; the TTS master switch is checked
     * again inside speak().
     */
    fun speak10Sec() {
        if (soundSettings!!.getUse(MSounds.COUNTTDOWN)){
            speak(activity.getString(R.string.tts_10))
        }
    }
    fun speakSec(seconds : String) {
        if (soundSettings!!.getUse(MSounds.COUNTTDOWN))
            speak(seconds)
    }
    /**
     * Cuts off current speech, then passes the phrase as descr, so it also requires TTS_EXER.
     */
    fun otherSide() {
        stopSpeak()
        setTextAndSpeak("", activity.getString(R.string.tChangeSide), "")
    }
    fun stopSpeak() {
        textToSpeech?.stop()
    }
    fun doBreak() {
        stopSpeak()
        setTextAndSpeak("", activity.getString(R.string.t_rest), "")
    }

    /**
     * Returns true only when the music stream volume is exactly 0; a missing service or any
     * exception gives false.
     */
    fun checkSoundVolume(): Boolean {
        // get the AudioManager
        try {
            val mAudioManager =
                activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (mAudioManager != null) {
                return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    companion object {
        /**
         * Launches the engine's voice-data installer; if nothing handles the intent, the failure
         * is ignored.
         */
        fun downloadLanguageData(activity : Activity) {
            try {
                val installTTSIntent = Intent()
                installTTSIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                activity.startActivity(installTTSIntent)
            } catch (ignore: Exception) {
            }
        }

        /**
         * Tries the store app's search first, and falls back to the web store page when no app
         * handles market links.
         */
        fun downloadTtsEngine(activity : Activity) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=text%20to%20speech&c=apps")
                    )
                )
            } catch (anf: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/search?q=text%20to%20speech&c=apps")
                    )
                )
            }
        }

        /**
         * Opens the system TTS settings screen by its action string in a new task.
         */
        fun startTtsSettings(activity : Activity) {
            val intent = Intent()
            intent.action = "com.android.settings.TTS_SETTINGS"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }
}
