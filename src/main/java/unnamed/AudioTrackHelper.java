/*
 * Sets an AudioTrack's preferred output device from an optional selection, passing null when no
 * selection is given.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioTrackHelper {
    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceSelection deviceSelection) {
        audioTrack.setPreferredDevice(deviceSelection == null ? null : deviceSelection.deviceInfo);
    }
}
