/*
 * Saves and restores a training session's progress through the "myprefs" shared preferences. The
 * two-argument constructor wraps a live workout, and saveState writes its timings, exercise string
 * and counters, then sets the "hasstate" flag. The one-argument constructor rebuilds the workout
 * and counters from those keys. Missing timings fall back to the custom values from MSettings, and
 * missing counters fall back to 0, or -1 for trainId. hasState reads the flag, and nullState
 * clears only that flag.
 */
package taltelin.mpilates.classes.training;

import android.content.Context;
import android.content.SharedPreferences;

import taltelin.mpilates.classes.MSettings;
import taltelin.mpilates.classes.workout.Workout;

public class State {
    private Context context;
    Workout workout;
    public int trainId, seconds, currentAct, workSeconds;
    private int states;
    public static final String RESTORE = "restoreMe";

    public State(Context c, Workout w){
        context = c;
        workout = w;
    }
    public State(Context c) {
        context = c;
        SharedPreferences sharedPreferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);

        // The fourth Workout argument is fixed at 1 rather than read back, and an absent
        // "exercises" key gives an empty string.
        workout = new Workout(context,
                sharedPreferences.getInt("timePrepare", MSettings.Companion.getCustomReadyTime(context)),
                sharedPreferences.getInt("timeDo", MSettings.Companion.getCustomWorkTime(context)),
                sharedPreferences.getInt("timeRest", MSettings.Companion.getCustomRestTime(context)),1, sharedPreferences.getString("exercises", ""));
        // Falls back to -1 when no session was ever saved.
        trainId = sharedPreferences.getInt("trainId", -1);
        states = sharedPreferences.getInt("states", 0);
        seconds = sharedPreferences.getInt("seconds", 0);
        currentAct = sharedPreferences.getInt("currentAct", 0);
        workSeconds = sharedPreferences.getInt("workSeconds", 0);
    }
    public static Boolean hasState(Context c){
        SharedPreferences sharedPreferences = c.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("hasstate", false);
    }
    public static void nullState(Context c){
        SharedPreferences sharedPreferences = c.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPreferences.edit();
        // Only the flag is reset, so the stored values stay until the next saveState overwrites
        // them.
        ed.putBoolean("hasstate", false);
        ed.apply();
    }
    void saveState() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("exercises", workout.getExercies());
        ed.putInt("workSeconds",workSeconds);
        ed.putInt("timeRest",workout.getTimeRest());
        ed.putInt("timeDo",workout.getTimeDo());
        ed.putInt("timePrepare",workout.getTimePrepare());
        ed.putInt("states", states);
        ed.putInt("trainId",trainId);
        ed.putInt("seconds",seconds);
        ed.putInt("currentAct",currentAct);
        // The flag goes into the same editor batch as the values, so one apply stores them all
        // together.
        ed.putBoolean("hasstate", true);
        ed.apply();
    }

}
