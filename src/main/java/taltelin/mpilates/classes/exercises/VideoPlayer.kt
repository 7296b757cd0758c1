/*
 * Loops raw-resource videos on one ExoPlayer that is created in init and attached to the given
 * PlayerView. showVideoV loads a resource only when nothing is marked as playing or a different
 * resource is asked for, and records it in isPlaying and playingRezID. stop clears both, so the
 * next showVideoV call always reloads. pause and play only toggle playWhenReady, and play has an
 * effect only while isPlaying is set.
 */
package taltelin.mpilates.classes.exercises

import android.app.Activity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import taltelin.mpilates.R

class VideoPlayer(view: PlayerView,
                  private val activity: Activity) {
    private var player: ExoPlayer? = null
    private var isPlaying: Boolean = false
    private var playingRezID: Int = -1
    init {
        player = ExoPlayer.Builder(activity).build()
        view.player = player
    }

    fun releasePlayer(){
        isPlaying = false
        player?.stop()
        player?.release()
    }
    fun playStartVideo(){
        showVideoV(R.raw.vstart)
    }
    fun stop(){
        playingRezID = -1
        isPlaying = false
        player?.stop()
    }
    fun showVideoV(resourceID: Int){
        // Asking again for the video that is already looping does nothing, so repeated calls do
        // not restart it.
        if(!isPlaying || playingRezID != resourceID) {
            if (player != null) {
                player?.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(resourceID)))
                player?.prepare()
                // REPEAT_MODE_ALL makes the single item play again each time it ends.
                player?.setRepeatMode(Player.REPEAT_MODE_ALL)
                player?.playWhenReady = true
                isPlaying = true
                playingRezID = resourceID
            }
        }
    }
    fun pause(){
        if(player != null) {
            player?.playWhenReady = false
            player?.playbackState
        }
    }
    fun play(){
        if(player != null) {
            // After stop or releasePlayer, isPlaying is false, so play does nothing until
            // showVideoV loads a video again.
            if(isPlaying) {
                player?.playWhenReady = true
                player?.playbackState
            }
        }
    }
}
