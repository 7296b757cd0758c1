/*
 * Accumulates paused time on the monotonic clock. paused stamps the start of a pause, and play
 * adds the paused span to both deltaT and deltaA. play must follow a paused call: a pause at 1000
 * ms and a play at 4000 ms add 3000 ms to each.
 */
package taltelin.mpilates.classes.training;

import android.os.SystemClock;

public class PauseActivity {
    public Boolean onPause = false;
    private long pauseTime, playTime;
    public long deltaT = 0, deltaA = 0;

    public void paused(){
        pauseTime = SystemClock.elapsedRealtime();
    }
    public void play(){
        playTime = SystemClock.elapsedRealtime();
        deltaT += playTime - pauseTime;
        deltaA += playTime - pauseTime;
    }
}
