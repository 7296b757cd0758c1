/*
 * Runs one training session as a step machine over an exercise list. The session is built from a
 * Workout directly, or from the Intent that initWorkout fills, and the constructors repeat the
 * list once per circle. The caller calls startExerciseCycle for each exercise, advances with
 * nextStep, reads getStepLength and the time-left methods, and calls moveToNextExercise between
 * exercises. The caller also updates the public counters seconds and workSeconds. saveTraining
 * then records achievements, inserts the session row and stores the next workout date.
 */
package taltelin.mpilates.classes.training;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.Calendar;

import taltelin.mpilates.TrainingActivity;
import taltelin.mpilates.classes.achievements.AchVerifier;
import taltelin.mpilates.classes.exercises.ExerciseData;
import taltelin.mpilates.classes.program.Complex;
import taltelin.mpilates.classes.workout.Workout;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

public class MTrain{
    public static final String CID = "complexid";
    public static final String EXERCISES = "lact";
    public static final String TREST = "resttime";
    public static final String TDO = "perioddo";
    public static final String TREADY = "getrtime";
    public static final String CIRCLES = "circles";
    public static final int timeSwitchSides = 5;
    /**
     * Calories per working second: 650 / 3600 ≈ 0.1806, so 600 working seconds give about 108
     * calories.
     */
    public static final float caloryBasis = 650f / 60 / 60;
    public int trainId, restoredTime = 0;
    public boolean trainFinished = false, nullState = false;
    public long startTime = 0;
    public int seconds = 0;
    public float workSeconds = 0;
    public long startStepTime = -1;
    public enum Steps{
        NONE, STARTING, PREPARE, DO, REST, SWITCH_SIDE, DO_OTHER_SIDE, FINISH
    }
    private Context context;
    public Calendar startTimeForFB;
    public Steps currentStep = Steps.NONE;
    public int normalExercisesCount = 0;
    private int currentExercise = 0;
    private int currentExerciseSides = -1;
    /**
     * Voice cues fire once per step; nextStep sets all four flags back to true.
     */
    public boolean canSpeak10Sec = true, canSpeak3Sec = true, canSpeak2Sec = true, canSpeak1Sec = true;
    public Workout workout;

    /**
     * The extras keys match the ones the Intent constructor reads, so an Intent built here
     * restores the same workout.
     */
    public static Intent initWorkout(Context ctx, Workout workout){
        Intent intent = new Intent(ctx, TrainingActivity.class);
        intent.putExtra(CID, workout.getWorkoutId());
        intent.putExtra(EXERCISES, workout.getExercies());
        intent.putExtra(TREST, workout.getTimeRest());
        intent.putExtra(TDO, workout.getTimeDo());
        intent.putExtra(TREADY, workout.getTimePrepare());
        intent.putExtra(CIRCLES, workout.getCircles());
        return intent;
    }
    public MTrain(Context ctx, int id, Workout workout){
        context = ctx;
        trainId = id;
        startTimeForFB = Utils.getCalendarTime("");
        this.workout = workout;
        setExerciseParser();
    }
    public MTrain(Context ctx, Intent intent){
        context = ctx;
        // Every extra that initWorkout puts is read back here, and getExtras() must not be null.
        trainId = intent.getExtras().getInt(CID);
        startTimeForFB = Utils.getCalendarTime("");
        workout = new Workout(ctx,
                intent.getExtras().getInt(TREADY), intent.getExtras().getInt(TDO), intent.getExtras().getInt(TREST),
                intent.getExtras().getInt(CIRCLES), intent.getExtras().getString(EXERCISES, "")
        );
        setExerciseParser();
    }

    /**
     * Example: circles 3 with exercises "a b" builds "a b a b a b" and parses it, and
     * normalExercisesCount becomes 6 / 3 = 2, the length of one circle.
     */
    public void setExerciseParser(){
        if(workout.getCircles() > 1) {
            // Achievement 39 is recorded for any workout with more than one circle.
            AchVerifier.AchHapenned(context, 39);
            String word = workout.getExercies(), main = workout.getExercies();
            int i = workout.getCircles();
            // repeat the exercise list once per circle
            while (i > 1) {
                word += " " + main;
                i--;
            }
            workout.parseExercises(word);
        }
        normalExercisesCount = workout.getExercisesCount() / workout.getCircles();
    }
    /**
     * Clamps to the last index once moveToNextExercise has moved past the end.
     */
    public int getCurrentExercise(){
        if(currentExercise < workout.getExercisesCount())
            return currentExercise;
        else
            return workout.getExercisesCount() - 1;
    }
    /**
     * During REST the upcoming exercise is returned, unless the current one is the last.
     */
    public int getCurrentExerciseAndNext(){
        if(currentExercise < workout.getExercisesCount())
            return currentStep ==  Steps.REST && currentExercise < workout.getExercisesCount() - 1 ? currentExercise + 1 : currentExercise;
        else
            return workout.getExercisesCount() - 1;
    }
    public boolean hasNextActivity(){
        return currentExercise + 1 < workout.getExercisesCount();
    }
    /**
     * Returns 0 when there is no next exercise, the same value as the first index.
     */
    public int getNextExercise(){
        if(hasNextActivity())
            return currentExercise + 1;
        return 0;
    }
    public void moveToNextExercise(){
        currentExercise++;
    }
    /**
     * Sums the exercises after the current one, plus the current one at the very start (index 0
     * with 0 seconds done). A one-sided exercise costs its time, a two-sided one twice its time
     * plus 5, and each adds prepare and rest. Example with prepare 10 and rest 15: a one-sided 30
     * costs 55 and a two-sided 40 costs 110, so the total is 165 plus secondsDoneNow.
     */
    public int getSecondsLeft(int secondsDoneNow){
        int i = currentExercise == 0 && secondsDoneNow == 0 ? 0 : currentExercise + 1;
        int secondsTraining = 0;
        int exerSidesFor = 0;
        while (i < workout.getExercisesCount()){
            exerSidesFor = ExerciseData.getSides(context, workout.getExerIds().get(i));
            secondsTraining += (exerSidesFor == 1 ? workout.getExerTimes().get(i) : workout.getExerTimes().get(i) * 2 + timeSwitchSides) + workout.getTimePrepare() + workout.getTimeRest();
            i++;
        }
        return secondsTraining + secondsDoneNow;
    }
    public float getConsumedCalories(){
        return workSeconds * caloryBasis;
    }
    /**
     * Builds "id:time id:time …" for indices 0 through currentExercise inclusive, the format
     * stored in actids.
     */
    private String getExercisesDoneInFact(){
        StringBuilder exercisesDoneDatabase = new StringBuilder();
        for(int el=0; el <= currentExercise; el++){
            if(!exercisesDoneDatabase.toString().isEmpty()) exercisesDoneDatabase.append(" ");
            exercisesDoneDatabase.append(workout.getExerIds().get(el)).append(":").append(workout.getExerTimes().get(el));
        }
        return exercisesDoneDatabase.toString();
    }
    /**
     * False before any cycle starts and during the rest after the last exercise; true otherwise.
     */
    public boolean willShowExerciseInfo(){
        return currentStep != Steps.NONE && (currentExercise != workout.getExercisesCount() - 1 || currentStep != Steps.REST);
    }
    /**
     * The finished flags are set first. The complex is marked done only for a positive trainId.
     * Achievements come next, then the database row, then the next workout date.
     */
    public void saveTraining(){
        nullState = true;
        trainFinished = true;
        if(trainId > 0) Complex.setCTrainDone(context, trainId);
        AchVerifier.AchHapenned(context, 2);
        AchVerifier.setCheckAch9_13(context, Utils.getDateLine(startTimeForFB, "--"));
        if(workout.getTimeRest() == 0) AchVerifier.AchHapenned(context, 22);
        if(this.seconds >= 15 * 60) AchVerifier.AchHapenned(context, 23);
        if(this.seconds >= 20 * 60) AchVerifier.AchHapenned(context, 24);
        String exercisesDoneDatabase = this.getExercisesDoneInFact();
        AchVerifier.setCheckAch15_18(context, exercisesDoneDatabase);
        // The number of exercises reached, 1-based: index 14 counts as 15 and unlocks achievement
        // 25.
        int ex = currentExercise + 1;
        if(ex >= 15) AchVerifier.AchHapenned(context, 25);
        if(ex >= 20) AchVerifier.AchHapenned(context, 26);
        //save-----------------
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase database = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("ldoing", this.seconds);
        // Calories are truncated to an int before storing.
        cv.put("lcalory", (int) this.getConsumedCalories());
        cv.put("ctid", trainId);
        cv.put("actids", exercisesDoneDatabase);
        cv.put("mdate", Utils.getDateLine(startTimeForFB, "--"));
        database.insert("tdcomplex", null, cv);
        database.close();
        pdbHelper.close();
        setNextWorkoutDate();
    }
    /**
     * sides is expected to be 1 or 2; getNextStep and the timing methods use it to decide whether
     * the SWITCH_SIDE and DO_OTHER_SIDE steps occur.
     */
    public void startExerciseCycle(int sides){
        this.currentExerciseSides = sides;
        currentStep = Steps.STARTING;
    }
    /**
     * STARTING goes to PREPARE, or to DO when prepare is 0. DO goes to SWITCH_SIDE and then
     * DO_OTHER_SIDE for two-sided exercises. A finished DO goes to REST, or to FINISH when rest is
     * 0. REST and anything else go to FINISH.
     */
    private Steps getNextStep(){
        if(currentStep == Steps.STARTING && workout.getTimePrepare() == 0)
            return Steps.DO;
        else if(currentStep == Steps.STARTING)
            return Steps.PREPARE;
        else if(currentStep == Steps.PREPARE)
            return Steps.DO;
        else if(currentStep == Steps.DO && currentExerciseSides == 2)
            return Steps.SWITCH_SIDE;
        else if(currentStep == Steps.SWITCH_SIDE)
            return Steps.DO_OTHER_SIDE;
        else if((currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE) && workout.getTimeRest() == 0)
            return Steps.FINISH;
        else if(currentStep == Steps.DO)
            return Steps.REST;
        else if(currentStep == Steps.DO_OTHER_SIDE)
            return Steps.REST;
        else
            return Steps.FINISH;
    }
    /**
     * The step start is stamped with elapsedRealtime, so the caller measures elapsed step time on
     * the same monotonic clock.
     */
    public void nextStep(){
        canSpeak10Sec = true;
        canSpeak3Sec = true;
        canSpeak2Sec = true;
        canSpeak1Sec = true;
        currentStep = getNextStep();
        startStepTime = SystemClock.elapsedRealtime();
    }
    public int getStepLength(){
        switch (currentStep){
            case PREPARE: return workout.getTimePrepare();
            // Both sides last the same configured exercise time.
            case DO: case DO_OTHER_SIDE: return workout.getExerTimes().get(currentExercise);
            case REST: return workout.getTimeRest();
            case SWITCH_SIDE: return timeSwitchSides;
            case FINISH: return 0;
            default: return 0;
        }
    }
    /**
     * The full cost of the current exercise: prepare 10, time 30 two-sided and rest 15 give 10 +
     * (60 + 5) + 15 = 90.
     */
    private int getExerciseTime(){
        return workout.getTimePrepare() + (currentExerciseSides == 1 ? workout.getExerTimes().get(currentExercise) : workout.getExerTimes().get(currentExercise) * 2 + timeSwitchSides) + workout.getTimeRest();
    }
    /**
     * Subtracts the steps already finished and the time passed in the current step. With the
     * 90-second example, after 2 s of SWITCH_SIDE: 90 - 10 - 30 - 2 = 48, which is the 3 s of
     * switch left plus 30 plus 15.
     */
    public int getExerciseTimeLeft(int realStepTimePassed){
        switch (currentStep){
            case NONE: return 0;
            case STARTING: return getExerciseTime();
            case PREPARE: return getExerciseTime() - realStepTimePassed;
            case DO: return getExerciseTime() - workout.getTimePrepare() - realStepTimePassed;
            case REST: return getExerciseTime() - workout.getTimePrepare() - (currentExerciseSides == 1 ? workout.getExerTimes().get(currentExercise) : workout.getExerTimes().get(currentExercise) * 2 + timeSwitchSides) - realStepTimePassed;
            case SWITCH_SIDE: return getExerciseTime() - workout.getTimePrepare() - workout.getExerTimes().get(currentExercise) - realStepTimePassed;
            case DO_OTHER_SIDE: return getExerciseTime() - workout.getTimePrepare() - workout.getExerTimes().get(currentExercise) - timeSwitchSides - realStepTimePassed;
            default: return 0;
        }
    }
    /**
     * Only DO and DO_OTHER_SIDE count as working time.
     */
    public boolean isWorkingNow(){
        return currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE;
    }
    /**
     * Writes a date two days after the calendar from Utils.getCalendar to the "nextwk" key in
     * "myprefs".
     */
    private void setNextWorkoutDate(){
        Calendar calendar = Utils.getCalendar("");
        calendar.add(Calendar.DATE, 2);
        SharedPreferences prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        prefs.edit().putString("nextwk", Utils.getDateLine(calendar, "-")).apply();
    }
}
