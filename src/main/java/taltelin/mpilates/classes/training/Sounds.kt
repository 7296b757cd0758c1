/*
 * Plays training cues for a workout: a countdown beep, a cue for work, prepare and side-change
 * phases, a rest cue and an end-of-workout sound, plus an 800 ms vibration on phase cues.
 * Construction reads SoundSettings, resolves user-chosen sound URIs when prefSoundMine is set, and
 * loads four bundled clips into a SoundPool. Callers then call playSound(Step) at each phase
 * change and close() at the end. Custom sounds play through one shared Ringtone that is stopped
 * before the next one starts. Bundled clips play on the SoundPool, and their stream IDs are kept
 * in mediaStreams so close() can stop them. updateWorkoutUseSounds() rereads the on/off switches
 * between cues.
 */
package taltelin.mpilates.classes.training

import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import androidx.preference.PreferenceManager

import taltelin.mpilates.R
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.classes.training.SoundSettings.MSounds

/**
 * needPlayOnLoad makes the end sound play as soon as its clip finishes loading, for callers that
 * want it at once.
 */
class Sounds (private var cont: Context, private var needPlayOnLoad: Boolean = false) {

    private val mSettings = MSettings(cont)
    private val soundc: Uri = Uri.parse("android.resource://" + cont.packageName + "/" + Step.countdown)
    /**
     * These stay null unless prefSoundMine is on at construction; when it is off the bundled-clip
     * branch is taken instead.
     */
    private var sound1: Uri? = null
    private var sound2: Uri? = null
    private var soundEnd: Uri? = null

    private var soundSettings: SoundSettings? = null

    private var soundPool: SoundPool? = null
    /**
     * Slot i pairs across both lists: 0 countdown, 1 work/prepare/otherSide, 2 rest, 3 end.
     * mediaStreams keeps the latest stream ID per slot and holds 0 until that clip has played.
     */
    private val mediaStreams = mutableListOf<Int>(0,0,0,0)
    private val mediaIds = mutableListOf<Int>(0,0,0,0)

    /**
     * Multiplies both channels on every SoundPool play; at 1f clips play at full volume.
     */
    private var volumeOther = 1f

    init {

        // Must run before any playSound or vibrate call, because both dereference soundSettings
        // with !!.
        updateWorkoutUseSounds() //init sound settings
        if (mSettings.prefSoundMine) {
            sound1 = getCustomSound(cont, SOUND_CODE_TDO)
            sound2 = getCustomSound(cont, SOUND_CODE_TREST)
            soundEnd = getCustomSound(cont, SOUND_CODE_TCOMPLETED)
        }

        // Up to five clips can overlap, for example a countdown beep over a phase cue.
        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            ).build()

        mediaIds[0] = soundPool!!.load(cont, R.raw.phase_countdown, 1)
        mediaIds[1] = soundPool!!.load(cont, R.raw.phase_03, 1)
        mediaIds[2] = soundPool!!.load(cont, R.raw.phase_14, 1)
        mediaIds[3] = soundPool!!.load(cont, R.raw.soundend, 1 )

        // The listener fires once per loaded sample, but only the end clip's ID (slot 3) triggers
        // playback. playSound still requires the SOUNDS switch as well.
        soundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status -> //play end sound on load
            if (needPlayOnLoad && sampleId == mediaIds[3] && mSettings.prefSoundEnd)
                playSound(Step.endWorkout)
        }
    }

    /**
     * Does nothing when VIBRO is off. If the device has no vibrator or the service call fails,
     * there is simply no vibration, because exceptions are swallowed.
     */
    private fun vibrate() {
        if (soundSettings!!.getUse(MSounds.VIBRO)) {
            try {
                // API 31+ takes the default vibrator from VibratorManager; older releases use the
                // Vibrator service, which may be absent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager = cont.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    val vibrator = vibratorManager.defaultVibrator
                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(800, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(800)
                        }
                    }
                } else {
                    val vibrator = cont.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                    if (vibrator != null && vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(800, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(800)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private var ringtone: Ringtone? = null
    /**
     * Replaces the shared ringtone reference so that stop() and close() act on the most recent
     * custom sound. A URI that cannot be played gives silence rather than an exception.
     */
    private fun playSound(soundToPlay: Uri?) {
        try {
            ringtone = RingtoneManager.getRingtone(cont, soundToPlay)
            ringtone?.play()
        } catch (e: Exception) {
        }
    }

    /**
     * countdown ignores the SOUNDS switch and never vibrates. Phase cues vibrate even when SOUNDS
     * is off. endWorkout needs both prefSoundEnd and SOUNDS and never vibrates.
     */
    fun playSound(step: Step) {
        val useSound = soundSettings!!.getUse(MSounds.SOUNDS)
        when (step) {
            Step.countdown -> {
                mediaStreams[0] = soundPool!!.play(mediaIds[0], 1f * volumeOther, 1f * volumeOther, 1, 0, 1f)
            }
            Step.work, Step.prepare, Step.otherSide -> {
                if (useSound) {
                    if (mSettings.prefSoundMine) {
                        // Stops the previous custom sound first, because playSound(Uri) overwrites
                        // the only reference to it.
                        stop()
                        playSound(sound1)
                    } else {
                        mediaStreams[1] = soundPool!!.play(mediaIds[1], 1f * volumeOther, 1f * volumeOther, 1, 0, 1f)
                    }
                }
                vibrate()
            }
            Step.rest -> {
                if (useSound) {
                    if (mSettings.prefSoundMine) {
                        stop()
                        playSound(sound2)
                    } else {
                        mediaStreams[2] = soundPool!!.play(mediaIds[2], 1f * volumeOther, 1f * volumeOther, 1, 0, 1f)
                    }
                }
                vibrate()
            }
            Step.endWorkout -> {
                if (mSettings.prefSoundEnd && useSound) {
                    if (mSettings.prefSoundMine) {
                        stop()
                        playSound(soundEnd)
                    } else {
                        mediaStreams[3] = soundPool!!.play(mediaIds[3], 1f * volumeOther, 1f * volumeOther, 1, 0, 1f)
                    }
                }
            }
        }
    }

    enum class Step {
        work, prepare, otherSide, rest, endWorkout, countdown
    }

    fun stop() {
        try {
            ringtone?.stop()
        } catch (ignor: Exception) {
        }
    }

    /**
     * Stops the current ringtone and the last stream of each slot, then releases the pool, so this
     * is the final call on the object.
     */
    fun close() {
        try {
            ringtone?.stop()
        } catch (ignor: Exception) {
        }
        soundPool?.stop(mediaStreams[0])
        soundPool?.stop(mediaStreams[1])
        soundPool?.stop(mediaStreams[2])
        soundPool?.stop(mediaStreams[3])
        soundPool?.release()
    }

    //custom sounds
    companion object {
        const val SOUND_CODE_TDO: String = "prefSoundMDo"
        const val SOUND_CODE_TREST: String = "prefSoundMRest"
        const val SOUND_CODE_TCOMPLETED: String = "prefSoundMEnd"
        /**
         * Maps a preference key to its bundled clip; a null or unknown key falls back to phase_03,
         * the same clip as the work cue.
         */
        fun getDefauldSound(context: Context, code: String?): Uri {
            return when (code) {
                SOUND_CODE_TDO -> {
                    Uri.parse("android.resource://" + context.packageName + "/" + R.raw.phase_03)
                }
                SOUND_CODE_TCOMPLETED -> {
                    Uri.parse("android.resource://" + context.packageName + "/" + R.raw.soundend)
                }
                SOUND_CODE_TREST -> {
                    Uri.parse("android.resource://" + context.packageName + "/" + R.raw.phase_14)
                }
                else -> {
                    Uri.parse("android.resource://" + context.packageName + "/" + R.raw.phase_03)
                }
            }
        }

        /**
         * Example: if the prefSoundMRest preference is absent or empty, this returns the phase_14
         * resource URI. Any other stored string is parsed as a URI as it stands.
         */
        fun getCustomSound(context: Context, code: String?): Uri {
            val custom = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(code, "")
            return if (custom == "") {
                getDefauldSound(context, code)
            } else {
                Uri.parse(custom)
            }
        }
    }

    /**
     * Builds a fresh SoundSettings so later cues follow switches changed since construction; the
     * custom sound URIs are not reread.
     */
    fun updateWorkoutUseSounds() {
        soundSettings = SoundSettings(cont)
    }
}
