/*
 * Starts the end-of-workout sound when the SoundPool reports that the sound stored at entry 3 of
 * the owner's loaded ids has finished loading.
 */
package unnamed;

import android.media.SoundPool;

public final class WorkoutSoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final PhaseSoundPlayer owner;

    public WorkoutSoundLoadListener(PhaseSoundPlayer soundController) {
        this.owner = soundController;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        // 检查当前音频播放器是否启用
        if (!owner.enabled) {
            return;
        }

        // 只处理索引为 3 的音频的加载完成回调
        if (soundId != ((Number) owner.loadedSoundIds.get(3)).intValue()) {
            return;
        }

        // Playback also needs this preference flag, besides owner.enabled checked above.
        if (owner.prefs.soundEnabled) {
            // 播放训练结束的提示音
            owner.playForPhase(SoundPhase.endWorkout);
        }
    }
}
