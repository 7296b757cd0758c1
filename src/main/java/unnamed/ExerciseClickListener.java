/*
 * Handles clicks on the exercise viewer screen, picking the action from the position fixed at
 * construction. The actions are: like or unlike the current exercise, shift its time by five
 * seconds, step backward or forward through the exercise list, open the video, or replace the
 * local player with an inline YouTube player. Each branch reads and changes fields of the activity
 * it holds. Where a branch needs the activity's binding or like store and finds it null, it
 * reports that through ExceptionThrower.throwNotInitialized.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import taltelin.mpilates.ExerciseViewerActivity;
import taltelin.mpilates.R;

import org.json.JSONObject;

public final class ExerciseClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 like, 1 minus five seconds, 2 not liked, 3 previous, 4
     * next, 5 watch video, 6 inline YouTube playback. Any other value adds five seconds.
     */
    public final int position;
    public final ExerciseViewerActivity activity;

    public ExerciseClickListener(ExerciseViewerActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ExerciseViewerActivity activity = this.activity;

        switch (position) {
            case 0: {
                /* mark the exercise as liked */
                var store = activity.exerciseLikes;
                if (store != null) {
                    // Like status is keyed by the current exercise's own index, not by
                    // exerciseIndex, which is the position in the list. updateLikeColors refreshes
                    // the buttons before the toast appears.
                    store.setFor(activity.currentExercise.index, LikeStatus.LIKED);
                    activity.updateLikeColors();
                    CalendarUtils.showToast(activity, activity.getString(R.string.exerciseLike));
                    return;
                }
                // Reached only when the like store is still null.
                ExceptionThrower.throwNotInitialized("exerciseLikes");
                return;
            }
            case 1: {
                /* take 5 s off the exercise time */
                int t = activity.getExerciseId(activity.exerciseIndex);
                // Time is read and written at exerciseIndex. If getExerciseId returns 30,
                // setExerciseTime receives 25, and the label is then redrawn from the newly read
                // value.
                activity.setExerciseTime(activity.exerciseIndex, t - 5);
                ExerciseBinding b = activity.binding;
                if (b == null) ExceptionThrower.throwNotInitialized("binding");
                b.timeText.setText(CalendarFormatter.formatTime(activity, activity.getExerciseId(activity.exerciseIndex), true, false));
                return;
            }
            case 2: {
                /* mark the exercise as not liked */
                var store = activity.exerciseLikes;
                if (store != null) {
                    store.setFor(activity.currentExercise.index, LikeStatus.NOT_LIKED);
                    activity.updateLikeColors();
                    CalendarUtils.showToast(activity, activity.getString(R.string.exerciseLike));
                    return;
                }
                ExceptionThrower.throwNotInitialized("exerciseLikes");
                return;
            }
            case 3: {
                /* previous exercise */
                int idx = activity.exerciseIndex;
                // At index 0 nothing happens, so exerciseIndex never goes below zero. Otherwise
                // the list entry at the new index is the value passed to showExercise.
                if (idx > 0) {
                    activity.exerciseIndex = idx - 1;
                    NumberListText list = activity.exerciseList;
                    int listPos = ((Number) list.values.get(activity.exerciseIndex)).intValue();
                    activity.showExercise(listPos);
                }
                return;
            }
            case 4: {
                /* next exercise */
                int idx = activity.exerciseIndex;
                NumberListText list = activity.exerciseList;
                // With four entries the last index is 3, so a click there does nothing. Otherwise
                // the index advances by one and the entry at that index is shown.
                if (idx < list.values.size() - 1) {
                    activity.exerciseIndex++;
                    NumberListText list2 = activity.exerciseList;
                    int listPos = ((Number) list2.values.get(activity.exerciseIndex)).intValue();
                    activity.showExercise(listPos);
                }
                return;
            }
            case 5: {
                int state = ExerciseViewerActivity.staticState;
                activity.onWatchVideoClick();
                return;
            }
            // Only this case leaves the switch; every other case returns inside it, so the YouTube
            // setup below runs for position 6 alone.
            case 6:
                break;
            default: {
                /* add 5 s to the exercise time */
                int t = activity.getExerciseId(activity.exerciseIndex);
                activity.setExerciseTime(activity.exerciseIndex, t + 5);
                ExerciseBinding b = activity.binding;
                if (b == null) ExceptionThrower.throwNotInitialized("binding");
                b.timeText.setText(CalendarFormatter.formatTime(activity, activity.getExerciseId(activity.exerciseIndex), true, false));
                return;
            }
        }

        /* case 6: replace the local player with an inline YouTube player and play the video. */
        if (activity.youTubePlayerView == null) {
            ExerciseInfo ex = activity.currentExercise;
            if (ex != null) {
                int exerciseId = ex.index;
                String videoId = ExerciseUtils.getVideoId(activity, exerciseId);
                // With an empty video id the click does nothing. The analytics event is logged
                // before the network check, so it is recorded even when offline.
                if (!StringUtils.isEmpty(videoId)) {
                    FirebaseAnalytics fa = FirebaseAnalytics.getInstance(activity);
                    Bundle params = new Bundle();
                    params.putString("event_yt", String.valueOf(exerciseId));
                    fa.a(params, "event_yt_exercise_id");

                    // With no active network, a snackbar explains that the video is offline and
                    // nothing is inflated.
                    if (activity.getConnectivityManager().getActiveNetwork() == null) {
                        activity.showSnackbar(R.string.exerciseVideoOffline, null);
                        return;
                    }

                    SnackbarController snackbar = activity.snackbar;
                    if (snackbar != null) snackbar.stopPlayback(3);

                    ExerciseBinding b = activity.binding;
                    if (b == null) ExceptionThrower.throwNotInitialized("binding");

                    FrameLayout container = (FrameLayout) b.container;
                    // The container supplies layout parameters, but the view is not attached at
                    // inflate time; it is added explicitly below. Storing it on the activity first
                    // makes the null check above skip later clicks.
                    View inflated = activity.getLayoutInflater().inflate(R.layout.exercise_youtube_player, container, false);
                    YouTubePlayerView playerView = (YouTubePlayerView) inflated;

                    activity.youTubePlayerView = playerView;
                    container.addView(playerView);
                    activity.getLifecycle().a(playerView);
                    activity.updateLikeButtons(true);

                    // Resets the local playback state (playing becomes -1, started becomes false)
                    // and stops its player before the YouTube player takes over.
                    PlaybackController aState = activity.playerController;
                    if (aState != null) {
                        aState.playing = -1;
                        aState.started = false;
                        PlayerController p = (PlayerController) aState.player;
                        if (p != null) p.stop();
                    }

                    ExerciseBinding b2 = activity.binding;
                    if (b2 == null) ExceptionThrower.throwNotInitialized("binding");
                    ((PlayerView) b2.playerView).setVisibility(8);
                    b = activity.binding;
                    if (b == null) ExceptionThrower.throwNotInitialized("binding");
                    ((ImageView) b.thumbnail).setVisibility(8);
                    container.setVisibility(0);

                    // The activity's delayed runnable fires 20000 ms (20 s) later on the
                    // container. The network callback keeps a reference to the player view, is
                    // stored on the activity and is registered as the default network callback.
                    container.postDelayed(activity.delayedRunnable, 20000L);
                    PlayerNetworkCallback networkCallback = new PlayerNetworkCallback(activity, playerView);
                    activity.networkCallback = networkCallback;
                    activity.getConnectivityManager().registerDefaultNetworkCallback(networkCallback);

                    PlayerInitListener initListener = new PlayerInitListener(
                        activity, playerView, videoId, container);
                    if (!playerView.c) {
                        PlayerHost playerHost = playerView.b;
                        playerHost.getClass();
                        Context context = playerHost.getContext();
                        DismissCallback params2 = new DismissCallback(context);
                        // show the player controls
                        params2.put(1, "controls");
                        PlayerOptions pOpts = new PlayerOptions(22, (JSONObject) params2.json);
                        playerHost.initialize(initListener, true, pOpts, null);
                        return;
                    }
                    // On this path only a log line is written; the view stays in the container
                    // without the initialize call above.
                    Logger2.info("YouTubePlayerView: If you want to initialize this view manually, "
                        + "you need to set 'enableAutomaticInitialization' to false.");
                }
            }
        }
    }
}
