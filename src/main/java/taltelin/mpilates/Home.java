/*
 * Builds the home screen: body measurements with a BMI gauge, three strength-test results, the
 * weekly workout count, a three-week calendar of done and planned workouts, the program slider,
 * and a buffer panel with purchase, rewarded-ad and reset actions. onCreateView binds the views,
 * creates the slider and opens a readable database kept in sqlDB. onStart then refreshes every
 * section in a fixed order, and onDestroy closes the cursor, database and helper. The same sqlDB
 * is shared by setCalendar, the buffer actions and the completed-program dialog, and setCalendar
 * reuses the field c for both of its queries.
 */
package taltelin.mpilates;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import taltelin.mpilates.classes.AdsRewarded;
import taltelin.mpilates.classes.DialogChangeCompletedProgram;
import taltelin.mpilates.classes.MParameters;
import taltelin.mpilates.classes.measure.BmiView;
import taltelin.mpilates.classes.measure.Converter;
import taltelin.mpilates.classes.measure.DialogL;
import taltelin.mpilates.classes.measure.MData;
import taltelin.mpilates.classes.program.Complex;
import taltelin.mpilates.classes.program.ComplexOpened;
import taltelin.mpilates.classes.strength.DialogStrength;
import taltelin.mpilates.classes.strength.Strength;
import taltelin.mpilates.classes.workout.DialogWorkoutsWeek;
import taltelin.mpilates.classes.workout.ManiCalendarDecorator;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.MainSliderClass;
import taltelin.mpilates.helpers.Utils;

public class Home extends Fragment {
    /**
     * Created in onCreateView only when a context exists; onStart, checkProBuffer and the
     * updateSliders methods use it without a null check, so they rely on onCreateView having run
     * with a context.
     */
    private MainSliderClass mainSliderClass;
    /**
     * Stays null until bufferSetVisible builds the buffer panel; adsShow does nothing while it is
     * null.
     */
    AdsRewarded adsRewarded = null;
    PDBHelper helper;
    /**
     * Opened in onCreateView but closed only in onDestroy, so it survives view recreation and is
     * reused by the next onCreateView.
     */
    SQLiteDatabase sqlDB;
    /**
     * Shared cursor slot: setCalendar assigns and closes it twice per call, and onDestroy closes
     * whatever is left in it.
     */
    Cursor c;
    private Unbinder unbinder1;

    /**
     * A stored height of exactly 1 opens a length dialog preset to 170 in the user's unit;
     * confirming saves the value and reruns fillMeasureData so the panel is redrawn.
     */
    private void checkHeightForOldUsers() {
        if (getContext() == null) return;
        if (MParameters.getHeight(getContext()) == 1) new DialogL(getActivity(), MParameters.getUnit(getActivity()), 170, value -> {
            MParameters.setHeight(getActivity(), value);
            fillMeasureData();
        }, 0, getString(R.string.checkHeightForOldUsers));
    }


    /**
     * Reads the latest measurements and converts them into display strings in the user's units; a
     * missing single value shows "-" rather than hiding its row.
     */
    private void fillMeasureData() {
        if (getContext() == null) return;
        MData mData = new MData(getContext());
        Converter converter = new Converter(getContext());
        // With none of the four values present, the panel is hidden and the two placeholder views
        // are shown; the early return also skips the BMI update.
        if (!mData.hasBedra && !mData.hasGryd && !mData.hasTalia && !mData.hasWeight) {
            fhMeasurementsL.setVisibility(View.GONE);
            ghMeasND1.setVisibility(View.VISIBLE);
            ghMeasND2.setVisibility(View.VISIBLE);
            return;
        } else {
            fhMeasurementsL.setVisibility(View.VISIBLE);
            ghMeasND1.setVisibility(View.GONE);
            ghMeasND2.setVisibility(View.GONE);
        }

        // Runs whenever at least one measurement exists, even if weight is one of the missing
        // ones.
        bmiView.setValue(mData.getBmi());

        // The fields gryd, talia and bedra feed the chest, waist and hips views; the boolean
        // passed to the converter is true for every field.
        fhChest.setText(mData.hasGryd ? converter.getValueEmpty(mData.gryd, true) : "-");
        fhWaist.setText(mData.hasTalia ? converter.getValueEmpty(mData.talia, true) : "-");
        fhHips.setText(mData.hasBedra ? converter.getValueEmpty(mData.bedra, true) : "-");
        // Weight goes through getValWe instead of getValueEmpty, the only value formatted that
        // way.
        fhWeight.setText(mData.hasWeight ? converter.getValWe(mData.weight, true) : "-");
    }


    @BindView(R.id.fhWorkoutsComment)
    TextView fhWorkoutsComment;
    @BindView(R.id.fhChest)
    TextView fhChest;
    @BindView(R.id.fhWaist)
    TextView fhWaist;
    @BindView(R.id.ghMeasND1)
    ImageView ghMeasND1;
    @BindView(R.id.ghMeasND2)
    TextView ghMeasND2;
    @BindView(R.id.fhAddMeasurement)
    TextView fhAddMeasurement;

    /**
     * Fills three fixed strength slots keyed 0, 1 and 2 in the map from Strength.getStrengthList;
     * a slot with no entry shows "?".
     */
    private void setStrength(){
        Glide.with(this).load(R.drawable.st_plank).into(fhStrengthI1);
        Glide.with(this).load(R.drawable.st_abs).into(fhStrengthI2);
        Glide.with(this).load(R.drawable.st_stand).into(fhStrengthI3);

        HashMap<Integer, Strength> strengths = Strength.getStrengthList(getContext());

        // The stored ldoing value of each slot is formatted as a time string by
        // Utils.getTimeWrite.
        fhStrengthR1.setText(strengths.containsKey(0) ? Utils.getTimeWrite(strengths.get(0).ldoing) : "?");
        fhStrengthR2.setText(strengths.containsKey(1) ? Utils.getTimeWrite(strengths.get(1).ldoing) : "?");
        fhStrengthR3.setText(strengths.containsKey(2) ? Utils.getTimeWrite(strengths.get(2).ldoing) : "?");
        // Slot titles come from the first three entries of strengthTypes, so that array needs at
        // least three items. getContext is used here without a null check, so this expects an
        // attached fragment, as in onStart.
        String[] strTypes = getContext().getResources().getStringArray(R.array.strengthTypes);
        fhStrengthT1.setText(strTypes[0]);
        fhStrengthT2.setText(strTypes[1]);
        fhStrengthT3.setText(strTypes[2]);

        // The history link appears only when at least one of the three slots has a result.
        fhStrengthHistory.setVisibility(strengths.containsKey(0) ||
                strengths.containsKey(1) ||
                strengths.containsKey(2)
                ? View.VISIBLE : View.GONE);

    }
    //Buffer
    @BindView(R.id.fhBuffer)
    FrameLayout fhBuffer;




    /**
     * Reward callback registered with AdsRewarded. It returns early if the fragment is detached,
     * the activity is finishing, or the database is missing, closed or locked by this thread. Only
     * when ComplexOpened.openNextDay reports success does it move to the next workout, toast the
     * opened day number and hide the buffer.
     */
    void adsResultShown(){
        if ((getContext() == null) || (getActivity() == null) || (getActivity().isFinishing())) return;
        if (sqlDB == null) return;
        if (!sqlDB.isOpen() || sqlDB.isDbLockedByCurrentThread()) return;
        if (ComplexOpened.openNextDay(getContext(), sqlDB)){
            int openedDay = Complex.goToTheNextWorkout(getContext(), sqlDB);
            // Locale.US keeps the day number in ASCII digits whatever the device locale.
            Utils.toast(getContext(), String.format(Locale.US, "%s %d %s", getString(R.string.day), openedDay, getString(R.string.is_now_opened)));
            bufferHide();
        }
    }

    void adsShow(){
        if (adsRewarded != null) adsRewarded.show();
    }
    /**
     * Clears and hides the buffer panel. The null check matters because ButterKnife nulls bound
     * views on unbind, and this can still be reached from an ad callback after onDestroyView; any
     * other exception is ignored.
     */
    void bufferHide(){
        try {
            if (fhBuffer != null){
                fhBuffer.removeAllViews();
                fhBuffer.setVisibility(View.GONE);
            }
        }catch (Exception e){}
    }
    /**
     * The buffer is made visible and emptied before the activity check, so without an activity it
     * stays shown but empty.
     */
    void bufferSetVisible(){
        fhBuffer.setVisibility(View.VISIBLE);
        fhBuffer.removeAllViews();
        if (getActivity() == null) return;
        // Inflating with fhBuffer as parent but attachToRoot false gives the panel its parent's
        // layout params; it is attached explicitly at the end.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_buy_pro, fhBuffer, false);
        // A new AdsRewarded is created on every build, and its callback is tied to the ad button
        // view of this panel.
        adsRewarded = new AdsRewarded(getActivity());
        adsRewarded.setCallBacks(this::adsResultShown, v.findViewById(R.id.mvProAds));
        // The panel text adds the active program's name in upper case after the mvPro2 string.
        Complex complex = new Complex(getActivity(), Complex.getActiveComplex(getActivity()));
        ((TextView)v.findViewById(R.id.mvPro2)).setText(String.format("%s\n%s.", getString(R.string.mvPro2), complex.name.toUpperCase()));
        Glide.with(this).load(R.drawable.comp3).into((ImageView) v.findViewById(R.id.mvProButt));
        Glide.with(this).load(R.drawable.dialog_home_pro).into((ImageView) v.findViewById(R.id.mvProBG));


        v.findViewById(R.id.mvProb1).setOnClickListener(view -> {
            if (getActivity() != null) Money2.Start(getActivity());
        });
        // Whether a rewarded video is loaded is checked once, when the panel is built; the ad
        // button stays hidden even if one loads later.
        v.findViewById(R.id.mvProAds).setVisibility(!Appodeal.isLoaded(Appodeal.REWARDED_VIDEO) ? View.GONE : View.VISIBLE);
        v.findViewById(R.id.mvProAds).setOnClickListener(view -> {
            if (getActivity() == null) return;
            adsShow();
        });
        // Resets the active program's progress through the shared database, then removes the
        // panel.
        v.findViewById(R.id.mvProb2).setOnClickListener(view -> {
            if (getActivity() == null) return;
            Complex.resetProgress(getActivity(), sqlDB);
            bufferHide();

        });
        fhBuffer.addView(v);
    }
    /**
     * Always clears the buffer first, so repeated calls do not stack panels. A pending pro bar
     * takes precedence; only without it does a completed program open the change dialog.
     */
    public void checkProBuffer() {
        bufferHide();
        if (mainSliderClass.needShowProBar){
            bufferSetVisible();
        }else if (mainSliderClass.isCurrentProgramCompleted){
            // After the user switches program in the dialog, the slider reloads its data and jumps
            // back to the current position.
            DialogChangeCompletedProgram.DialogChangeCompletedProgramListener listener = new DialogChangeCompletedProgram.DialogChangeCompletedProgramListener() {
                @Override
                public void updateSlider() {
                    mainSliderClass.updateDB();
                    mainSliderClass.setCurrentPosition();
                }
            };
            DialogChangeCompletedProgram.init(getActivity(), sqlDB, listener);
        }
    }

    //UI
    @BindView(R.id.fhCal)
    MaterialCalendarView fhCal;
    @BindView(R.id.bmiView)
    BmiView bmiView;

    @BindView(R.id.fhBlock2Title) TextView fhBlock2Title;
    @BindView(R.id.fhBlock3Title) TextView fhBlock3Title;
    @BindView(R.id.fhBlock4Title) TextView fhBlock4Title;
    @BindView(R.id.fhWeight) TextView fhWeight;
    @BindView(R.id.fhHips) TextView fhHips;
    @BindView(R.id.fhCalendar) ImageView fhCalendar;
    @BindView(R.id.fhBreaathingBg) ImageView fhBreaathingBg;
    @BindView(R.id.fhBlock4Bg) ImageView fhBlock4Bg;
    @BindView(R.id.fhHistory) TextView fhHistory;
    @BindView(R.id.fhViewHistory) TextView fhViewHistory;
    @BindView(R.id.fhStrengthHistory) TextView fhStrengthHistory;
    @BindView(R.id.fhFastWorkout) RelativeLayout fhFastWorkout;
    @BindView(R.id.fhBreathingL) RelativeLayout fhBreathingL;
    @BindView(R.id.fhStrengthI1) ImageView fhStrengthI1;
    @BindView(R.id.fhStrengthI2) ImageView fhStrengthI2;
    @BindView(R.id.fhStrengthI3) ImageView fhStrengthI3;
    @BindView(R.id.fhStrengthR1) TextView fhStrengthR1;
    @BindView(R.id.fhStrengthR2) TextView fhStrengthR2;
    @BindView(R.id.fhStrengthR3) TextView fhStrengthR3;
    @BindView(R.id.fhStrengthT1) TextView fhStrengthT1;
    @BindView(R.id.fhStrengthT2) TextView fhStrengthT2;
    @BindView(R.id.fhStrengthT3) TextView fhStrengthT3;
    @BindView(R.id.fhBreathingTitle) TextView fhBreathingTitle;
    @BindView(R.id.fhBreathingText) TextView fhBreathingText;
    @BindView(R.id.fhFAQ) TextView fhFAQ;
    @BindView(R.id.fhBlock4Icon) ImageView fhBlock4Icon;
    @BindView(R.id.fhBlock4Text) TextView fhBlock4Text;
    @BindView(R.id.fhWorkoutsWeek) TextView fhWorkoutsWeek;
    @BindView(R.id.fhWorkoutsWeekText) TextView fhWorkoutsWeekText;
    @BindView(R.id.fhProgramsSlider)
    ViewPager fhProgramsSlider;
    @BindView(R.id.fhMeasurementsL)
    ConstraintLayout fhMeasurementsL;
    /**
     * ButterKnife binding comes first so every bound field is set before it is used below. The
     * helper is created once per fragment instance and kept across view recreations.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder1 = ButterKnife.bind(this, view);
        if (getContext() != null) {
            mainSliderClass = new MainSliderClass((ViewPager) view.findViewById(R.id.fhProgramsSlider), getContext(), getChildFragmentManager());
            if (helper == null) helper = new PDBHelper(getContext());
            sqlDB = helper.getReadableDatabase();
        }

        // Every click handler checks for a host activity before starting another screen, because a
        // click can arrive while the fragment is detaching.
        view.findViewById(R.id.fhAddMeasurement).setOnClickListener(view13 -> {
            if (getActivity() != null) AddMeasure.Start(getActivity(), -1);
        });

        // History opens with mode 1 here and with mode 0 from fhViewHistory below.
        view.findViewById(R.id.fhHistory).setOnClickListener(view13 -> {
            if (getActivity() != null) History.Start(getActivity(), 1);
        });
        view.findViewById(R.id.fhFAQ).setOnClickListener(view13 -> {
            if (getActivity() != null) NewBye.Companion.start(getActivity());
        });
        view.findViewById(R.id.fhBreathingL).setOnClickListener(view13 -> {
            if (getActivity() != null) Breathing.Start(getActivity());
        });
        view.findViewById(R.id.fhViewHistory).setOnClickListener(view13 -> {
            if (getActivity() != null) History.Start(getActivity(), 0);
        });
        view.findViewById(R.id.fhFastWorkout).setOnClickListener(view13 -> {
            if (getActivity() != null) ((MainActivity) getActivity()).selectExercises();
        });
        view.findViewById(R.id.fhStrengthStart).setOnClickListener(view13 -> {
            if (getActivity() != null) DialogStrength.init(getActivity());
        });
        // The calendar icon, the count and its label all open the same weekly-goal dialog, with
        // setCalendar as the callback to redraw afterwards.
        view.findViewById(R.id.fhCalendar).setOnClickListener(view1 -> {
            if (getContext() != null) DialogWorkoutsWeek.showDialog(getContext(), this::setCalendar);
        });
        view.findViewById(R.id.fhWorkoutsWeek).setOnClickListener(view1 -> {
            if (getContext() != null) DialogWorkoutsWeek.showDialog(getContext(), this::setCalendar);
        });
        view.findViewById(R.id.fhWorkoutsWeekText).setOnClickListener(view1 -> {
            if (getContext() != null) DialogWorkoutsWeek.showDialog(getContext(), this::setCalendar);
        });

        view.findViewById(R.id.fhPhotoGallery).setOnClickListener(view13 -> { if (getActivity() != null) PhotoGallery.Start(getActivity()); });
        view.findViewById(R.id.fhStrengthHistory).setOnClickListener(view13 -> { if (getActivity() != null) StrengthHistory.Companion.start(getActivity()); });

        String textToAdd = getString(R.string.fhFAQ);
        SpannableString text2Span = new SpannableString(textToAdd);
        // The underline spans the whole FAQ string, from index 0 to its length.
        text2Span.setSpan(new UnderlineSpan(), 0, textToAdd.length(), 0);
        fhFAQ.setText(text2Span);



        Glide.with(this).load(R.drawable.home_breathe_bg).into(fhBreaathingBg);
        Glide.with(this).load(R.drawable.home_cstm).into(fhBlock4Bg);

        return view;
    }
    /**
     * Closes the cursor, then the database, then the helper; any failure is swallowed so
     * destruction still completes.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        try {
            if (c != null) c.close();
            if (sqlDB != null) sqlDB.close();
            if (helper != null)  helper.close();
        } catch (Exception e) {}
    }
    @Override public void onDestroyView() {
        super.onDestroyView();
        // After this, bound views are null until the next onCreateView.
        unbinder1.unbind();
    }
    /**
     * Runs on every return to the screen. The slider must reload before checkProBuffer, which
     * reads its needShowProBar and isCurrentProgramCompleted. The height check comes after
     * fillMeasureData, whose refresh it repeats on confirm.
     */
    @Override
    public void onStart() {
        super.onStart();

        fillMeasureData();
        setCalendar();
        mainSliderClass.updateDB();
        mainSliderClass.setCurrentPosition();
        checkProBuffer();
        checkHeightForOldUsers();
        setStrength();
    }

    /**
     * Derives the current week from the locale's first day of week S. The count range is S to S+6,
     * and minDate is S+6-13 = S-7, the start of the previous week.
     */
    void setCalendar(){
        if (getContext() == null) return;
        Calendar currentCalendar = Utils.getCalendar("");
        currentCalendar.set(Calendar.DAY_OF_WEEK, currentCalendar.getFirstDayOfWeek());
        String dateWeekStart = Utils.getDateLine(currentCalendar, "-");
        currentCalendar.add(Calendar.DATE, 6);
        String dateWeekEnd = Utils.getDateLine(currentCalendar, "-");
        currentCalendar.add(Calendar.DATE, -13);
        String minDate = Utils.getDateLine(currentCalendar, "-");
        int needCount = DialogWorkoutsWeek.getWorkoutsWeek(getContext());
        //Plan
        c = sqlDB.rawQuery("select count(*) as cn from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between " + " '" + dateWeekStart + "' and '" + dateWeekEnd + "'", null);
        int currentCount = 0;

        if ((c != null) && (c.getCount() > 0)) {
            c.moveToFirst();
            currentCount = c.getInt(c.getColumnIndex("cn"));
            needCount = needCount - c.getInt(c.getColumnIndex("cn"));
        }
        if (c != null) c.close();
        // Example: with a goal of 3 and 4 done, needCount is -1 and is clamped to 0. That shows
        // the check icon, while the label reads "4/3" because it prints the raw count against the
        // goal.
        if (needCount < 0) needCount = 0;
        if (needCount == 0) {
            fhCalendar.setImageResource(R.drawable.ic_check_yes);
        } else {
            fhCalendar.setImageResource(R.drawable.calendar);
        }
        fhWorkoutsWeek.setText(String.format(Locale.US, "%d/%d", currentCount, DialogWorkoutsWeek.getWorkoutsWeek(getContext())));
        //Cal
        currentCalendar = Utils.getCalendar("");
        // The visible range runs from S-7 to S+13, covering the previous, current and next week.
        // One is added to the month because Calendar months start at zero while CalendarDay.from
        // takes 1 to 12.
        currentCalendar.set(Calendar.DAY_OF_WEEK, currentCalendar.getFirstDayOfWeek());
        currentCalendar.add(Calendar.DATE, -7);
        Calendar minCalendar = (Calendar) currentCalendar.clone();
        Calendar maxCalendar = (Calendar) currentCalendar.clone();
        maxCalendar.add(Calendar.DATE, 20);

        fhCal.state().edit()
                .setMinimumDate(CalendarDay.from(minCalendar.get(Calendar.YEAR), minCalendar.get(Calendar.MONTH) + 1, minCalendar.get(Calendar.DAY_OF_MONTH)))
                .setMaximumDate(CalendarDay.from(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH) + 1, maxCalendar.get(Calendar.DAY_OF_MONTH)))
                .commit();
        fhCal.setDateTextAppearance(R.style.CalendarText);
        fhCal.setHeaderTextAppearance(R.style.CalendarHeader);
        fhCal.setWeekDayTextAppearance(R.style.CalendarWeekday);


        HashSet<CalendarDay> workdayDecoration = new HashSet<>();
        HashMap<CalendarDay, Integer> workoutIds = new HashMap<>();
        HashMap<CalendarDay, Integer> workoutTypes = new HashMap<>();
        // Loads done workouts from minDate on. Several rows on one date collapse into one day, and
        // the map keeps the _id of the last such row read. Type 0 marks a done day.
        c = sqlDB.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as mdate from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) >= '" + minDate + "'", null);
        Calendar calendar = null;
        int daysToLastWorkout = 0;
        if ((c != null) && (c.getCount() > 0)) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                calendar = Utils.getCalendar(c.getString(c.getColumnIndex("mdate")));
                CalendarDay dayToAdd = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                workdayDecoration.add(dayToAdd);
                workoutIds.put(dayToAdd, c.getInt(c.getColumnIndex("_id")));
                workoutTypes.put(dayToAdd, 0);
                c.moveToNext();
            }
            if (calendar != null) {
                // The gap is measured from the date of the final row the cursor returned; with no
                // rows it stays 0.
                daysToLastWorkout = Utils.daysBetweenDates(calendar, Utils.getCalendar(""));
            }
        }
        if (c != null) c.close();


        // Earlier decorators are removed so repeated calls do not stack marks.
        fhCal.removeDecorators();
        ManiCalendarDecorator decorator = new ManiCalendarDecorator(getContext(), R.drawable.calendar_week_bg, workdayDecoration, -1, workoutIds, workoutTypes);
        fhCal.addDecorator(decorator);
        //Planned
        fhWorkoutsComment.setVisibility(View.VISIBLE);
        int startPlanIn = 0;
        // A gap over 2 days starts the plan today with the "missed" note, 2 starts today, and 1
        // starts tomorrow. A gap of 0, including no rows at all, hides the note and starts in two
        // days.
        if (daysToLastWorkout > 2) {
            startPlanIn = 0;
            fhWorkoutsComment.setText(R.string.fhWorkoutsCommentMissed);
        } else if (daysToLastWorkout == 2){
            startPlanIn = 0;
            fhWorkoutsComment.setText(R.string.fhWorkoutsCommentToday);
        } else if (daysToLastWorkout == 1){
            startPlanIn = 1;
            fhWorkoutsComment.setText(R.string.fhWorkoutsCommentTommorow);
        } else {
            startPlanIn = 2;
            fhWorkoutsComment.setVisibility(View.GONE);
        }

        // If nothing has been done this week, needCount still equals the goal and planning starts
        // today. Example: no rows gives a gap of 0 and a start of 2, which this line turns back to
        // 0.
        if (needCount==DialogWorkoutsWeek.getWorkoutsWeek(getContext())) startPlanIn = 0;

        Calendar calendarPlan = Utils.getCalendar("");
        calendarPlan.add(Calendar.DATE, startPlanIn);
        // Adding one day lets before() include S+13, the last visible day.
        maxCalendar.add(Calendar.DATE, 1);

        // planned workouts every second day up to the end of the visible range
        HashSet<CalendarDay> workdayPlan = new HashSet<>();
        int workoutIdPlan = 0;
        // Example: starting at today T, planned marks fall on T, T+2, T+4 and so on while before
        // S+14. Each gets a running index 0, 1, 2 as its id and type 1. On a done day, this
        // replaces the local map's entry.
        while (calendarPlan.before(maxCalendar)){
            CalendarDay dayToAdd = CalendarDay.from(calendarPlan.get(Calendar.YEAR), calendarPlan.get(Calendar.MONTH) + 1, calendarPlan.get(Calendar.DAY_OF_MONTH));
            workdayPlan.add(dayToAdd);
            workoutIds.put(dayToAdd, workoutIdPlan);
            workoutTypes.put(dayToAdd, 1);
            calendarPlan.add(Calendar.DATE, 2);
            workoutIdPlan++;
        }
        fhCal.addDecorator(new ManiCalendarDecorator(getContext(), R.drawable.calendar_planned_bg, workdayPlan, Color.BLACK, workoutIds, workoutTypes));

        // Replaces any earlier listener. A day typed 0 opens the done-workout viewer with its row
        // id; any other typed day starts the next workout with the stored id. Days absent from the
        // maps do nothing.
        fhCal.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if ((decorator.ids.get(date) != null) && (decorator.types.get(date) != null)){
                    if (decorator.types.get(date) == 0){
                        WorkoutDoneViewer.Start(getActivity(), decorator.ids.get(date));
                    } else {
                        TrainingStarter.StartNextWorkout(getActivity(), decorator.ids.get(date));
                    }
                }
            }
        });
    }

    /**
     * Reloads slider data and re-evaluates the buffer panel, while updateSlidersDB below only
     * reloads the slider.
     */
    void updateSliders() {
        mainSliderClass.updateDB();
        checkProBuffer();
    }
    void updateSlidersDB() {
        mainSliderClass.updateDB();
    }
}
