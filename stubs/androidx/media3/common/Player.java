// Stand-in for androidx.media3.common.Player (media3 is not served here): the playback controls that the app calls.
package androidx.media3.common;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_READY = 3;
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ALL = 2;

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void setRepeatMode(int repeatMode);

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    int getPlaybackState();

    void stop();

    void release();
}
