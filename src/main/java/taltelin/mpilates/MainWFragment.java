/*
 * Shows a summary of the active training program: its name, duration, calories, exercise count,
 * difficulty icon and, when a workout is scheduled, its date or a missed notice. setComplex fills
 * all of this and runs again on each onStart and whenever the page becomes visible while resumed,
 * so the data stays current after other screens change it. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView. Taps on the bound buttons go to onViewClicked,
 * which opens the program view, the start-training dialog or MainActivity's exercises section.
 */
package taltelin.mpilates;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Locale;

import taltelin.mpilates.classes.Complex;
import taltelin.mpilates.classes.ComplexData;
import taltelin.mpilates.classes.DialogSetTrain;
import taltelin.mpilates.classes.MTrain;
import taltelin.mpilates.classes.ShowSpinner;
import taltelin.mpilates.helpers.Utils;

public class MainWFragment extends Fragment{

    Unbinder unbinder;

    /**
     * Factory used by the host; the fragment takes no arguments.
     */
    static MainWFragment init() {
        return new MainWFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // cont is set here and is used by setComplex and every click handler, so those can only
        // run after the view has been created.
        cont = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_main_w, container, false);
        // The Unbinder is kept so onDestroyView can null the bound fields and detach their click
        // listeners.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        setComplex();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when the fragment is also resumed, so the bound views are in place;
        // before that, onStart does the refresh.
        if (isVisibleToUser && isResumed()) {
            setComplex();
        }
    }

    /**
     * Reads the schedule from MTrain and the active program from ComplexData, then writes them
     * into the bound views. It also rebinds the exercise click handler to the freshly loaded data.
     */
    private void setComplex(){
        // An empty date string means no workout is planned, so the next-training block is hidden.
        if (!MTrain.getWdate(cont).equals("")){
            if (MTrain.trainMissed(cont)){
                dtdNTrainM.setText(getString(R.string.train_missed));
                dtdNTrainM.setTextColor(ContextCompat.getColor(cont, R.color.red));
            }else{
                dtdNTrainM.setTextColor(ContextCompat.getColor(cont, R.color.Headline));
                dtdNTrainM.setText(String.format("%s %s", getString(R.string.planworkout), Utils.getDotDate(Utils.getCalendar(MTrain.getWdate(cont)))));
            }
            fmNextTr.setVisibility(View.VISIBLE);
        }else fmNextTr.setVisibility(View.INVISIBLE);
        final ComplexData c = new ComplexData(cont, Complex.getActiveComplex(cont));
        // With no program data, the method toasts and hides the block. The remaining fields keep
        // whatever an earlier call put there.
        if (!c.hasData) {
            Utils.toast(cont, getString(R.string.actTrainND));
            fmNextTr.setVisibility(View.INVISIBLE);
            return;
        }
        mainProgName.setText(c.getName());
        // trainTime is split into minutes and remainder, so 125 gives "02:05". Locale.US keeps the
        // digits ASCII.
        mainCLen.setText(String.format(Locale.US, "%02d:%02d", c.trainTime / 60, c.trainTime%60));
        // Rounds to a whole number, so 152.6 shows as "153". This uses the default locale.
        mainCCal.setText(String.format("%.0f", c.trainCalories));
        mainCCount.setText(String.format("%d", c.lAct.size()));
        // Only 2 and 3 have their own icons; 1 and any other value fall back to hard1.
        switch (c.hard){
            case 1:
            default:
                mainCHard.setImageResource(R.drawable.hard1);
                break;
            case 2:
                mainCHard.setImageResource(R.drawable.hard2);
                break;
            case 3:
                mainCHard.setImageResource(R.drawable.hard3);
                break;
        }
        mainExercisesClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the exercise list joined with spaces, starting at position 0 and titled
                // with the program name.
                SwipeViewOfExercises.Start(cont, Utils.getStringFromList(c.lAct, " "), 0, c.getName());
            }
        });
        // The exercise preview strip is shown only when Utils.getDeviceHeight(cont, 1184) returns
        // true. Otherwise its container is removed from the layout.
        if (Utils.getDeviceHeight(cont, 1184)){
            mainActsViewL.setVisibility(View.VISIBLE);
            // When Complex.isCreated(c.cid) is true, all three timings are passed as 0; otherwise
            // the program's own rest, ready and do values are used.
            ShowSpinner.show(cont, c.lAct, mainActsView,
                    Complex.isCreated(c.cid)?0:c.trest,
                    Complex.isCreated(c.cid)?0:c.tready,
                    Complex.isCreated(c.cid)?0:c.tdo, c.getName());
        }else{
            mainActsViewL.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, so setComplex must not run until onCreateView
        // binds again.
        unbinder.unbind();

    }

    /**
     * Each action has a plain button and a "T" variant that share one case. mainProgL and
     * mainBChooseTrain both open the same program view.
     */
    @OnClick({R.id.mainProgL,R.id.mainBStartTrain, R.id.mainBMyTrain, R.id.mainBChooseTrain, R.id.mainBMyTrainT, R.id.mainBStartTrainT, R.id.mainBChooseTrainT})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainProgL:
                ViewComplex.Start(cont, Complex.getActiveComplex(cont));
                break;
            case R.id.mainBStartTrain:
            case R.id.mainBStartTrainT:
                new DialogSetTrain(cont, Complex.GetActiveTrain(cont, Complex.getActiveComplex(cont)));
                break;
            case R.id.mainBMyTrain:
            case R.id.mainBMyTrainT:
                // getActivity() can be null once the fragment is detached. The cast assumes the
                // host is MainActivity.
                if (getActivity() != null) {
                    ((MainActivity)getActivity()).selectExercises();
                }
                break;
            case R.id.mainBChooseTrain:
            case R.id.mainBChooseTrainT:
                ViewComplex.Start(cont, Complex.getActiveComplex(cont));
                break;
        }
    }

    Activity cont;
    @BindView(R.id.mainProgName)
    TextView mainProgName;
    @BindView(R.id.mainCCount)
    TextView mainCCount;
    @BindView(R.id.mainCLen)
    TextView mainCLen;
    @BindView(R.id.mainCHard)
    ImageView mainCHard;
    @BindView(R.id.mainCCal)
    TextView mainCCal;
    @BindView(R.id.mainActsView)
    LinearLayout mainActsView;
    @BindView(R.id.mainActsViewL)
    HorizontalScrollView mainActsViewL;
    @BindView(R.id.dtdNTrainM)
    TextView dtdNTrainM;
    @BindView(R.id.fmNextTr)
    LinearLayout fmNextTr;
    @BindView(R.id.mainProgL)
    LinearLayout mainProgL;
    @BindView(R.id.mainExercisesClick)
    LinearLayout mainExercisesClick;
    @BindView(R.id.mainCCountL)
    LinearLayout mainCCountL;
}
