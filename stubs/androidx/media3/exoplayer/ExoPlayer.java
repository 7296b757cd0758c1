// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is not served here): a player that keeps its state and renders nothing.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public interface ExoPlayer extends Player {
    final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new SilentPlayer();
        }

        private static final class SilentPlayer implements ExoPlayer {
            private MediaItem mediaItem;
            private int repeatMode = REPEAT_MODE_OFF;
            private boolean playWhenReady;
            private int playbackState = STATE_IDLE;

            @Override
            public void setMediaItem(MediaItem mediaItem) {
                this.mediaItem = mediaItem;
            }

            @Override
            public void prepare() {
                // In this stub prepare jumps straight to STATE_READY when an item is set, while
                // the media3 player first reports STATE_BUFFERING and loads the media
                // asynchronously.
                if (mediaItem != null) playbackState = STATE_READY;
            }

            @Override
            public void setRepeatMode(int repeatMode) {
                this.repeatMode = repeatMode;
            }

            @Override
            public boolean getPlayWhenReady() {
                return playWhenReady;
            }

            @Override
            public void setPlayWhenReady(boolean playWhenReady) {
                this.playWhenReady = playWhenReady;
            }

            @Override
            public int getPlaybackState() {
                return playbackState;
            }

            @Override
            public void stop() {
                playbackState = STATE_IDLE;
            }

            @Override
            public void release() {
                playbackState = STATE_IDLE;
                mediaItem = null;
            }
        }
    }
}
