/*
 * A pager page that shows one exercise, looked up from an id in the fragment arguments: its name,
 * formatted description, difficulty icon and name, muscles, breathing text, a side marker and a
 * video. The factory methods fill the arguments. onCreateView binds the views through ButterKnife,
 * builds an MActivity from the id and fills each view. onDestroyView unbinds and releases the
 * video player. When time editing is on, the plus and minus buttons read and write the
 * per-position time held by the host ExercisesSwipe, so the fragment must be hosted by that
 * activity.
 */
package taltelin.mpilates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;

import taltelin.mpilates.classes.Money;
import taltelin.mpilates.classes.exercises.ExerciseData;
import taltelin.mpilates.classes.exercises.MActivity;
import taltelin.mpilates.classes.exercises.SpanMaker;
import taltelin.mpilates.classes.exercises.VideoPlayer;
import taltelin.mpilates.helpers.AnimateHelper;
import taltelin.mpilates.helpers.Utils;

public class ExerciseViewer extends Fragment {

    private static final String EXERCISE_ID = "EXERCISE_ID";
    private static final String EXERCISE_POS = "EXERCISE_POS";
    private static final String CAN_MODIFY_TIME = "CAN_MODIFY_TIME";

    /**
     * Builds a read-only page: position 0 and time editing off, so onCreateView hides the time
     * row.
     */
    public static ExerciseViewer init(int exerID){
        ExerciseViewer viewer = new ExerciseViewer();
        Bundle args = new Bundle();
        args.putInt(EXERCISE_ID, exerID);
        args.putInt(EXERCISE_POS, 0);
        args.putBoolean(CAN_MODIFY_TIME, false);
        viewer.setArguments(args);
        return viewer;
    }
    /**
     * Builds a page whose time row edits the workout entry at this position, an index into the
     * host's time list.
     */
    public static ExerciseViewer init(int exerID, int position){
        ExerciseViewer viewer = new ExerciseViewer();
        Bundle args = new Bundle();
        args.putInt(EXERCISE_ID, exerID);
        args.putInt(EXERCISE_POS, position);
        args.putBoolean(CAN_MODIFY_TIME, true);
        viewer.setArguments(args);
        return viewer;
    }

    @BindView(R.id.aName) TextView aName;
    @BindView(R.id.aDescr) TextView aDescr;
    @BindView(R.id.eBreathing) TextView eBreathing;
    @BindView(R.id.aMuscle) TextView aMuscle;
    @BindView(R.id.aHard) ImageView aHard;
    @BindView(R.id.fevVideo) PlayerView fevVideo;
    @BindView(R.id.fevMinus) ImageView fevMinus;
    @BindView(R.id.fevTime) TextView fevTime;
    @BindView(R.id.fevPlus) ImageView fevPlus;
    @BindView(R.id.fevTimes) LinearLayout fevTimes;
    @BindView(R.id.evHardType) TextView evHardType;
    @BindView(R.id.evSymmetric) LinearLayout evSymmetric;

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields again.
     */
    Unbinder unbinder;
    /**
     * Stays null if onCreateView returns before building a player, which is why onDestroyView
     * checks it.
     */
    VideoPlayer videoPlayer = null;
    public ExerciseViewer() {

    }

    /**
     * Casts the host to ExercisesSwipe. Each click reads the stored time again, so repeated taps
     * build on the saved value, not on the text shown.
     */
    private void setTimeModify(Bundle arguments){
        final int position = arguments.getInt(EXERCISE_POS, 0);
        fevTimes.setVisibility(View.VISIBLE);
        fevTime.setText(Utils.getTimeWrite(((ExercisesSwipe)getActivity()).getExerciseTime(position)));
        fevPlus.setOnClickListener(view -> {
            if(getActivity() != null) {
                int curTime = ((ExercisesSwipe) getActivity()).getExerciseTime(position);
                ((ExercisesSwipe) getActivity()).setExerciseTime(position, curTime + 5);
                AnimateHelper.animateTextTime(fevTime, curTime, curTime + 5);
            }
        });
        fevMinus.setOnClickListener(view -> {
            if(getActivity() != null) {
                int curTime = ((ExercisesSwipe) getActivity()).getExerciseTime(position);
                ((ExercisesSwipe) getActivity()).setExerciseTime(position, curTime - 5);
                AnimateHelper.animateTextTime(fevTime, curTime, curTime - 5);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exercise_viewer, container, false);
        unbinder = ButterKnife.bind(this, v);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing id falls back to 1, the same fallback the host uses for out-of-range
            // positions.
            int exerID = arguments.getInt(EXERCISE_ID, 1);
            if (getContext() != null) {
                MActivity mActivity = new MActivity(getContext(), exerID);
                aName.setText(mActivity.name);
                aDescr.setText(SpanMaker.getSpan(getContext(), mActivity.descr));

                aHard.setImageResource(ExerciseData.getHardIcon(mActivity.hard));
                aMuscle.setText(mActivity.muscles);

                // The real breathing text is shown only when the pro option is on; otherwise a
                // prompt string takes its place.
                eBreathing.setText(Money.isProEnabled(getContext()) ? mActivity.breath : getString(R.string.evBreathPro));
                // The symmetric marker shows only for exercises with exactly 2 sides.
                evSymmetric.setVisibility(mActivity.sides == 2 ? View.VISIBLE : View.GONE);
                evHardType.setText(ExerciseData.getHardName(getContext(), mActivity.hard));
                videoPlayer = new VideoPlayer(fevVideo,getActivity());
                videoPlayer.showVideoV(mActivity.photos);
                // The time row appears only when editing is on, which only the two-argument init
                // sets; in every other case it is hidden.
                if(getActivity() != null && arguments.getInt(EXERCISE_ID, -1) != -1 && arguments.getBoolean(CAN_MODIFY_TIME))
                    setTimeModify(arguments);
                else fevTimes.setVisibility(View.GONE);
            }
        }
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; the player is released separately because the binder
        // does not own it.
        unbinder.unbind();
        if(videoPlayer != null)
            videoPlayer.releasePlayer();
    }
}
