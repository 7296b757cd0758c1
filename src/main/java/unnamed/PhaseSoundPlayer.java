/*
 * Plays a cue for each workout phase event and adds an 800 ms vibration for some events. The sound
 * comes from four bundled sounds preloaded into a SoundPool or, when custom sounds are on, from
 * user-picked URIs played through Ringtone. The constructor reads preferences, resolves the custom
 * URIs and queues the loads. playForPhase then picks the sound slot by the event's ordinal and
 * checks the SOUNDS and VIBRO settings on each call. stopAll releases the pool, so SoundPool
 * sounds cannot play afterwards.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import java.util.ArrayList;

import taltelin.mpilates.R;

/** Воспроизведение звуков и вибрации при смене фаз тренировки. */
public final class PhaseSoundPlayer {

  public final AppContext context;
  public final boolean enabled;
  /**
   * Holds the stream id of the latest play in each slot so stopAll can stop it; its slot numbers
   * match loadedSoundIds.
   */
  public final ArrayList<Integer> playStreamIds =
      ListUtils.arrayListOf(0, 0, 0, 0);
  public final ArrayList<Integer> loadedSoundIds =
      ListUtils.arrayListOf(0, 0, 0, 0);
  /**
   * Full volume, passed as both the left and right level to every SoundPool.play call.
   */
  public final float volume = 1.0f;

  public final SoundPrefs prefs;
  public TaggedDelegate settings;
  public Ringtone currentRingtone;

  public final SoundPool soundPool;
  public Uri restSoundUri;
  public Uri doneSoundUri;
  public Uri endSoundUri;

  public PhaseSoundPlayer(AppContext context, boolean enabled) {
    this.context = context;
    this.enabled = enabled;
    prefs = new SoundPrefs(context);
    settings = new TaggedDelegate(context);
    String packageName = context.getPackageName();
    Uri.parse("android.resource://" + packageName + "/" + WorkoutPhase.countdown);
    // Custom URIs are resolved only here; with custom sounds off they stay null, and playForPhase
    // reads them only when custom sounds are on.
    if (prefs.useCustomSounds) {
      doneSoundUri = SoundUtils.getSoundUri(context, "prefSoundMDo");
      restSoundUri = SoundUtils.getSoundUri(context, "prefSoundMRest");
      endSoundUri = SoundUtils.getSoundUri(context, "prefSoundMEnd");
    }

    // At most five sounds play at once, and the sonification attributes mark them as short
    // interface cues.
    soundPool = new SoundPool.Builder()
        .setMaxStreams(5)
        .setAudioAttributes(new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build())
        .build();
    // Slot 0 is played for event ordinal 5, slot 1 for ordinals 0 to 2, slot 2 for ordinal 3 and
    // slot 3 for ordinal 4.
    loadedSoundIds.set(0, soundPool.load(context, R.raw.phase_countdown, 1));
    loadedSoundIds.set(1, soundPool.load(context, R.raw.phase_03, 1));
    loadedSoundIds.set(2, soundPool.load(context, R.raw.phase_14, 1));
    loadedSoundIds.set(3, soundPool.load(context, R.raw.soundend, 1));
    soundPool.setOnLoadCompleteListener(new WorkoutSoundLoadListener(this));
  }

  /** Останавливает все звуки и освобождает SoundPool. */
  public final void stopAll() {
    try {
      if (currentRingtone != null) currentRingtone.stop();
    } catch (Exception ex) {
      // ошибка остановки звонка не критическая
    }
    // Only the latest stream in each slot is stopped, and the release at the end frees the pool so
    // it cannot be used again.
    ArrayList<Integer> playStreamIds = this.playStreamIds;
    SoundPool soundPool = this.soundPool;
    if (soundPool != null) soundPool.stop(playStreamIds.get(0));
    if (soundPool != null) soundPool.stop(playStreamIds.get(1));
    if (soundPool != null) soundPool.stop(playStreamIds.get(2));
    if (soundPool != null) soundPool.stop(playStreamIds.get(3));
    if (soundPool != null) soundPool.release();
  }

  /**
   * Воспроизводит звук/вибро для события фазы.
   *
   * @param eventType событие фазы
   */
  public final void playForPhase(WorkoutPhase eventType) {
    TaggedDelegate settings = this.settings;
    boolean isEnabled = settings.isEnabled(CountdownType.SOUNDS);
    ArrayList<Integer> playStreamIds = this.playStreamIds;
    ArrayList<Integer> loadedSoundIds = this.loadedSoundIds;
    SoundPool soundPool = this.soundPool;
    float vol = this.volume;
    // The branch follows the declaration order of the WorkoutPhase constants, so reordering them
    // changes which sound each event gets.
    switch (eventType.ordinal()) {
      case 0:
      case 1:
      case 2: {
        if (isEnabled) {
          if (prefs.useCustomSounds) {
            try {
              // Stopping the previous ringtone first keeps custom sounds from overlapping.
              if (currentRingtone != null) currentRingtone.stop();
            } catch (Exception ex) {
              // отработка ringtone-ошибки не должна падать.
            }
            playRingtone(doneSoundUri);
          } else {
            // Priority 1, loop 0 (play once) and rate 1.0 (normal speed); the returned stream id
            // replaces the old one in slot 1.
            playStreamIds.set(
                1,
                soundPool.play(loadedSoundIds.get(1), vol, vol, 1, 0, 1.0f));
          }
        }
        vibrate();
        break;
      }
      case 3: {
        if (isEnabled) {
          if (prefs.useCustomSounds) {
            try {
              if (currentRingtone != null) currentRingtone.stop();
            } catch (Exception ex) {
              // отработка ringtone-ошибки не должна падать.
            }
            playRingtone(restSoundUri);
          } else {
            playStreamIds.set(
                2,
                soundPool.play(loadedSoundIds.get(2), vol, vol, 1, 0, 1.0f));
          }
        }
        vibrate();
        break;
      }
      case 4: {
        // The end event also needs the endSound preference, and unlike the cases above it does not
        // vibrate.
        if (prefs.endSound && isEnabled) {
          if (prefs.useCustomSounds) {
            try {
              if (currentRingtone != null) currentRingtone.stop();
            } catch (Exception ex) {
              // отработка ringtone-ошибки не должна падать.
            }
            playRingtone(endSoundUri);
          } else {
            playStreamIds.set(
                3,
                soundPool.play(loadedSoundIds.get(3), vol, vol, 1, 0, 1.0f));
          }
        }
        break;
      }
      case 5: {
        // The countdown sound plays whatever the SOUNDS setting is and never vibrates.
        playStreamIds.set(
            0,
            soundPool.play(
                loadedSoundIds.get(0),
                vol,
                vol,
                1,
                0,
                1.0f));
        break;
      }
      default: {
        ErrorUtils.noWhenBranchMatched();
      }
    }
  }

  /**
   * Воспроизводит выбранный пользователем звук через Ringtone.
   *
   * @param ringtoneUri URI выбранного пользователем звука
   */
  public final void playRingtone(Uri ringtoneUri) {
    try {
      // Storing the new ringtone lets the next event or stopAll stop it; if getRingtone returns
      // null, nothing plays.
      currentRingtone = RingtoneManager.getRingtone(context, ringtoneUri);
      if (currentRingtone != null) {
        currentRingtone.play();
      }
    } catch (Exception ex) {
      // ошибка ringtone не критическая, продолжаем
    }
  }

  public final void vibrate() {
    TaggedDelegate settings = this.settings;
    if (settings.isEnabled(CountdownType.VIBRO)) {
      try {
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = this.context;
        Vibrator vibrator;
        // From API 31 the vibrator is reached through VibratorManager; older versions get the
        // Vibrator service directly.
        if (sdkInt >= 31) {
          Object systemService = context.getSystemService("vibrator_manager");
          vibrator = ((VibratorManager) systemService).getDefaultVibrator();
        } else {
          vibrator = (Vibrator) context.getSystemService("vibrator");
        }
        if (vibrator != null && vibrator.hasVibrator()) {
          // VibrationEffect exists from API 26; before that, the plain duration overload vibrates
          // for the same 800 ms.
          if (sdkInt >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(
                800L,
                VibrationEffect.DEFAULT_AMPLITUDE));
          } else {
            vibrator.vibrate(800L);
          }
        }
      } catch (Exception ex) {
        // ошибка вибро не критическая.
      }
    }
  }
}
