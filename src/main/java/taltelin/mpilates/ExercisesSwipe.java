/*
 * An activity that pages through a list of exercises, one ExerciseViewer per entry, and hands the
 * list back when it closes. The two static starters put the exercise line, start index, title and
 * an edit flag into the intent. onCreate parses the line into a Workout, and the Tabs adapter
 * builds one page per exercise id. Pages with editing on call getExerciseTime and setExerciseTime,
 * which change the Workout's time list in place. finish returns workout.getExercies() under the
 * same extra key, so a caller waiting for the result sees the edits.
 */
package taltelin.mpilates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import taltelin.mpilates.classes.Money;
import taltelin.mpilates.classes.exercises.ExerciseData;
import taltelin.mpilates.classes.workout.Workout;
import taltelin.mpilates.helpers.LocaleHelper;

public class ExercisesSwipe extends AppCompatActivity {
    private static final String isCanModifyTime = "isCanModifyTime";
    private static final String EXERCISES_LIST = "el0009";
    private static final String EXERCISE_SELECTION = "el00091";
    private static final String TITLE = "el0009111";
    private static final String VIEW_ALL = "VIEW_ALL";
    /**
     * Request code for startActivityForResult; the caller matches it when the result arrives.
     */
    private static final Integer RESULT_CODE = 432;
    @BindView(R.id.svPager) ViewPager pager;
    Workout workout;

    int numSliders;
    int activeSlider = 0;
    private boolean canModifyTime = false;

    /**
     * Opens the full exercise list with editing off and without waiting for a result.
     */
    public static void StartViewAll(Activity activity, int exNum){
        Intent intent = new Intent(activity, ExercisesSwipe.class);
        intent.putExtra(EXERCISES_LIST, ExerciseData.getAllExercisesLine());
        intent.putExtra(EXERCISE_SELECTION, exNum);
        intent.putExtra(VIEW_ALL, true);
        intent.putExtra(TITLE, activity.getString(R.string.exercises));
        intent.putExtra(isCanModifyTime, false);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    /**
     * Opens a given exercise line with time editing on, and delivers the result back to the
     * calling activity.
     */
    public static void StartResult(Activity activity, String exerciseLine, int exNum, String title){
        Intent intent = new Intent(activity, ExercisesSwipe.class);
        intent.putExtra(EXERCISES_LIST, exerciseLine);
        intent.putExtra(EXERCISE_SELECTION, exNum);
        intent.putExtra(TITLE, title);
        intent.putExtra(isCanModifyTime, true);
        activity.startActivityForResult(intent, RESULT_CODE);
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    /**
     * Gives -1 for a position outside the time list instead of throwing.
     */
    public int getExerciseTime(int position){
        if(position >= 0 && position < workout.getExerTimes().size())
            return workout.getExerTimes().get(position);
        else return -1;
    }
    /**
     * Ignores out-of-range positions and any time below 10; for example, 12 - 5 = 7 is rejected
     * and 12 stays.
     */
    public void setExerciseTime(int position, int time){
        if(position >= 0 && position < workout.getExerTimes().size() && time >= 10)
                workout.getExerTimes().set(position, time);
    }

    /**
     * Falls back to id 1 for out-of-range positions, matching the viewer's default id.
     */
    private int getCurrentExerciseIdByPosition(int position){
        if(position >= 0 && position < workout.getExerIds().size()) {
            return workout.getExerIds().get(position);
        } else return 1;
    }
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    /**
     * Runs on back, on home, and when the list is empty, setting RESULT_OK with the current
     * exercise line each time.
     */
    @Override
    public void finish() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXERCISES_LIST, workout.getExercies());
        setResult(Activity.RESULT_OK,returnIntent);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_swipe_view_of_exercises);
        ButterKnife.bind(this);

        setTitle(getIntent().getExtras().getString(TITLE,""));

        workout = new Workout(this, getIntent().getExtras().getString(EXERCISES_LIST, ""));
         // finish does not stop onCreate, so the rest still runs and the adapter gets zero pages.
         if(workout.getExerIds().size() == 0)
             finish();
        canModifyTime = getIntent().getExtras().getBoolean(isCanModifyTime);


        numSliders = workout.getExerIds().size();

        activeSlider = getIntent().getExtras().getInt(EXERCISE_SELECTION);


        pager.setAdapter(new Tabs(getSupportFragmentManager()));

        // The pager already starts at 0, so only indexes 1 to numSliders - 1 are applied; with 5
        // exercises, 4 opens the last page and 5 is ignored.
        if(activeSlider > 0 && activeSlider <= numSliders - 1){
            pager.setCurrentItem(activeSlider);
        }
        Money.canShowProDialog(this, true);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Keeps only saved state for off-screen pages and resumes only the page on screen.
     */
    public class Tabs extends FragmentStatePagerAdapter {
        Tabs(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of
         * reusing it.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * The edit flag picks the factory, which tells the viewer whether to show the time row and
         * which position it edits.
         */
        @Override
        public Fragment getItem(int position) {
            if(canModifyTime)
                return ExerciseViewer.init(getCurrentExerciseIdByPosition(position), position);
            else
            return ExerciseViewer.init(getCurrentExerciseIdByPosition(position));
        }

        @Override
        public int getCount() {
            return numSliders;
        }
    }
}
