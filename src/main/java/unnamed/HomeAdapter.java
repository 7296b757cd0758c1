/*
 * Drives an eight-card home screen in a RecyclerView where each position is also its own view
 * type, so onCreateViewHolder inflates and checks one layout per position and onBindViewHolder
 * fills it. Binding reads data at bind time: a fresh HomeState for the programs slider,
 * measurements and a formatter built once in the constructor, a weekly workout summary read from
 * the shared database, and strength results from a training database opened and closed inside the
 * bind. The programs card stores the HomeState that the pro card then reads, so position 0 has to
 * be bound before position 1 for the pro card to appear. Each tappable control gets a
 * HomeClickListener carrying this adapter and one integer from 0 to 11, and no integer is used
 * twice.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;
import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.measure.BmiView;

// Home screen list: every position is its own card type.
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Written only by the position-0 bind, which replaces it with a new HomeState every time that
     * card binds. It stays null until then, and the position-1 bind treats null the same as
     * showPro being false, hiding the pro card.
     */
    public HomeState homeState;
    /**
     * The Context behind every layout inflation, string and drawable lookup, Glide load and
     * training-database helper in this adapter, and the first argument of every state and summary
     * object built during binding.
     */
    public final FragmentHostActivity activity;
    /**
     * Read only by the progress card, which passes it through Objects.requireNonNull, so a null
     * database here makes binding position 4 throw NullPointerException.
     */
    public final SQLiteDatabase database;
    /**
     * Created once in the constructor and reused for every bind of position 3; the adapter never
     * replaces it, so the measurement card shows whatever values this object holds at bind time.
     */
    public final BodyMeasurements measurements;
    /**
     * Formats lengths and weights for the measurement card; its first element is read as a Boolean
     * choosing kilograms over pounds, and its second as the Context used to fetch that unit
     * string.
     */
    public final WrapperHolder weightFormatter;

    /**
     * Builds the measurement and formatter helpers from the activity up front; homeState is
     * deliberately left null here and is only set once the programs card binds.
     */
    public HomeAdapter(final FragmentHostActivity activity, final SQLiteDatabase database) {
        this.activity = activity;
        this.database = database;
        measurements = new BodyMeasurements(activity);
        weightFormatter = new WrapperHolder(activity);
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("pro_version_enabled", false);
    }

    @Override
    public final int getItemCount() {
        // Fixed at eight cards: programs, pro offer, native ad, measurements, weekly progress,
        // fast workout, strength and photo, in that order by position.
        return 8;
    }

    @Override
    public final int getItemViewType(final int i) {
        // Returning the position as the view type gives every card a distinct type, so
        // RecyclerView only reuses a holder at the position it was created for, and both switches
        // below can cast the holder by type alone.
        return i;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Boxed keys for the strength result map; HashMap lookups compare with equals, so these
        // match the Integer keys boxed from Cursor.getInt values 0, 1 and 2.
        final Integer thirdType = 2;
        final Integer secondType = 1;
        final Integer firstType = 0;
        // Switches on the holder's view type rather than the position argument; because
        // getItemViewType returns the position, the two always agree for this adapter.
        final int n = holder.getItemViewType();
        switch (n) {
            case 0: {
                final RecyclerView recyclerView = ((ProgramsViewHolder) holder).recyclerView;
                // A new HomeState is built on each bind and stored in the field before anything
                // else, because the pro card at position 1 reads showPro from that same field.
                final HomeState state = this.homeState = new HomeState(activity);
                // The slider adapter receives the same HomeState object that was just stored, so
                // the slider content and the pro card's decision come from one snapshot.
                recyclerView.setAdapter(new WorkoutSliderAdapter(activity, state));
                final HomeState current = this.homeState;
                recyclerView.j0(current != null ? current.currentPosition : 0);
                // If the divider drawable lookup returns null, the decoration keeps the drawable
                // it was constructed with instead of being given null.
                final DividerDecoration dividerDecoration = new DividerDecoration(activity, 0);
                final Drawable divider = ResourcesHelper.getDrawable(activity, R.drawable.list_divider_vertical16);
                if (divider != null) {
                    dividerDecoration.drawable = divider;
                }
                while (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.f0();
                }
                recyclerView.addItemDecoration(dividerDecoration);
                // Clearing the fling listener first means SnapAttacher always attaches to a view
                // with no fling listener, whatever an earlier bind of this same holder left in
                // place.
                recyclerView.setOnFlingListener(null);
                new SnapAttacher().attachTo(recyclerView);
                return;
            }
            case 1: {
                final ProFooterViewHolder footerHolder = (ProFooterViewHolder) holder;
                final HomeState state = this.homeState;
                // The pro card shows only when a HomeState exists and reports showPro; e.g. if
                // this card binds before position 0 the field is still null and the card
                // collapses.
                if (state != null && state.showPro) {
                    holder.itemView.setVisibility(View.VISIBLE);
                    // -1 and -2 are the platform values of MATCH_PARENT and WRAP_CONTENT, giving
                    // the visible card full width and the height of its content.
                    holder.itemView.setLayoutParams(new SizeLayoutParams(-1, -2));
                    ((LinearLayout) footerHolder.binding.createButton).setOnClickListener(new HomeClickListener(this, 0));
                    return;
                }
                // Hiding sets both GONE and 0x0 layout params so the card takes no room in the
                // list; a later visible bind restores the full-width params, so both branches must
                // keep setting them.
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new SizeLayoutParams(0, 0));
                return;
            }
            case 2: {
                // bindNativeAd reports whether an ad was placed in the view; the card follows that
                // result with the same visible or collapsed pair of settings used by the pro card.
                final boolean shown = AdVisibility.bindNativeAd(activity, ((NativeAdViewHolder) holder).adView);
                final View itemView = holder.itemView;
                if (shown) {
                    itemView.setVisibility(View.VISIBLE);
                    holder.itemView.setLayoutParams(new SizeLayoutParams(-1, -2));
                    return;
                }
                itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new SizeLayoutParams(0, 0));
                return;
            }
            case 3: {
                final HomeMeasBinding binding = ((MeasureViewHolder) holder).binding;
                final TextView chest = binding.chest;
                final TextView infoText = binding.infoText;
                final ImageView infoIcon = binding.infoIcon;
                final ImageView weightChangeIcon = binding.weightChangeIcon;
                final TextView weightChange = binding.weightChange;
                final ImageView hipsChangeIcon = binding.hipsChangeIcon;
                final TextView hipsChange = binding.hipsChange;
                final ImageView waistChangeIcon = binding.waistChangeIcon;
                final TextView waistChange = binding.waistChange;
                final ImageView chestChangeIcon = binding.chestChangeIcon;
                final TextView chestChange = binding.chestChange;
                final View infoLayout = binding.infoLayout;
                // Placeholder text for a value that was never recorded; the unit suffix is still
                // appended after it, so an empty field reads as the placeholder followed by the
                // unit.
                final String noValue = "- ";
                String chestText;
                // The chest value is formatted only when one exists; the false flag here and the
                // true flag used for the change badge are the only difference between the two
                // formatLength calls.
                if (measurements.hasChest) {
                    chestText = weightFormatter.formatLength(measurements.chest, false);
                } else {
                    chestText = "- ";
                }
                chest.setText(SoundUtils.withUnit(activity, chestText, " " + weightFormatter.getLengthUnit()));
                int previousChest;
                int chestDiff;
                // A change badge needs a current value, a previous value other than the -1
                // sentinel, and a nonzero difference. E.g. chest 92 after 95 gives -3, shown as
                // the formatted 3 with the down arrow; 95 after 95 hides both the text and the
                // icon.
                if (measurements.hasChest && (previousChest = measurements.previousChest) != -1
                        && (chestDiff = measurements.chest - previousChest) != 0) {
                    chestChange.setVisibility(View.VISIBLE);
                    chestChangeIcon.setVisibility(View.VISIBLE);
                    chestChange.setText(weightFormatter.formatLength(Math.abs(chestDiff), true));
                    chestChangeIcon.setImageResource(chestDiff < 0 ? R.drawable.arrow_small_down : R.drawable.arrow_smll_up);
                } else {
                    chestChange.setVisibility(View.GONE);
                    chestChangeIcon.setVisibility(View.GONE);
                }
                // Waist follows the same rule as chest: placeholder when absent, badge only for a
                // nonzero change against a previous value that is not -1, arrow down for a
                // decrease and up for an increase.
                binding.waist.setText(SoundUtils.withUnit(activity,
                        measurements.hasWaist ? weightFormatter.formatLength(measurements.waist, false) : "- ",
                        " " + weightFormatter.getLengthUnit()));
                int previousWaist;
                int waistDiff;
                if (measurements.hasWaist && (previousWaist = measurements.previousWaist) != -1
                        && (waistDiff = measurements.waist - previousWaist) != 0) {
                    waistChange.setVisibility(View.VISIBLE);
                    waistChangeIcon.setVisibility(View.VISIBLE);
                    waistChange.setText(weightFormatter.formatLength(Math.abs(waistDiff), true));
                    waistChangeIcon.setImageResource(waistDiff < 0 ? R.drawable.arrow_small_down : R.drawable.arrow_smll_up);
                } else {
                    waistChange.setVisibility(View.GONE);
                    waistChangeIcon.setVisibility(View.GONE);
                }
                // Hips repeat the chest and waist pattern exactly; the length unit comes from
                // getLengthUnit for all three measurements.
                binding.hips.setText(SoundUtils.withUnit(activity,
                        measurements.hasHips ? weightFormatter.formatLength(measurements.hips, false) : "- ",
                        " " + weightFormatter.getLengthUnit()));
                int previousHips;
                int hipsDiff;
                if (measurements.hasHips && (previousHips = measurements.previousHips) != -1
                        && (hipsDiff = measurements.hips - previousHips) != 0) {
                    hipsChange.setVisibility(View.VISIBLE);
                    hipsChangeIcon.setVisibility(View.VISIBLE);
                    hipsChange.setText(weightFormatter.formatLength(Math.abs(hipsDiff), true));
                    hipsChangeIcon.setImageResource(hipsDiff < 0 ? R.drawable.arrow_small_down : R.drawable.arrow_smll_up);
                } else {
                    hipsChange.setVisibility(View.GONE);
                    hipsChangeIcon.setVisibility(View.GONE);
                }
                final TextView weight = binding.weight;
                // Weight uses formatWeight instead of formatLength, and its unit is not from
                // getLengthUnit: the formatter's Boolean picks the kg string when true and the lb
                // string when false.
                final String weightText = measurements.hasWeight ? weightFormatter.formatWeight(measurements.weight, false) : noValue;
                final boolean useKg = (Boolean) weightFormatter.first;
                weight.setText(SoundUtils.withUnit(activity, weightText,
                        " " + ((Context) weightFormatter.second).getString(useKg ? R.string.txt_kg : R.string.txt_lb)));
                float previousWeight;
                float weightDiff;
                // Weight marks a missing previous value with 0.0F rather than -1, and the floats
                // are compared exactly, so any nonzero difference, however small, shows a badge;
                // e.g. 70.0 after 70.5 gives -0.5 and the down arrow.
                if (measurements.hasWeight && (previousWeight = measurements.previousWeight) != 0.0F
                        && (weightDiff = measurements.weight - previousWeight) != 0.0F) {
                    weightChange.setVisibility(View.VISIBLE);
                    weightChangeIcon.setVisibility(View.VISIBLE);
                    weightChange.setText(weightFormatter.formatWeight(Math.abs(weightDiff), true));
                    weightChangeIcon.setImageResource(weightDiff < 0.0F ? R.drawable.arrow_small_down : R.drawable.arrow_smll_up);
                } else {
                    weightChange.setVisibility(View.GONE);
                    weightChangeIcon.setVisibility(View.GONE);
                }
                final View bmiLayout = binding.bmiLayout;
                // The BMI section exists only when a weight has been recorded, so getBmi is never
                // called without one and the BMI info listener is only attached in that case.
                if (measurements.hasWeight) {
                    bmiLayout.setVisibility(View.VISIBLE);
                    binding.bmiView.setValue(measurements.getBmi());
                    binding.bmiInfo.setOnClickListener(new HomeClickListener(this, 5));
                } else {
                    bmiLayout.setVisibility(View.GONE);
                }
                // Add and history listeners are attached whatever data is present, so these two
                // controls work even on an empty measurement card.
                binding.addMeasurement.setOnClickListener(new HomeClickListener(this, 6));
                binding.history.setOnClickListener(new HomeClickListener(this, 7));
                MeasureStatus status;
                // None of the four values recorded gives ND. Otherwise the day gap from
                // measurements.date decides: a gap of 0 gives ADDED, more than 2 gives OLD, and
                // anything else, such as 1 or 2 or a negative gap, gives NULL. E.g. a gap of 3
                // gives OLD.
                if (!measurements.hasWeight && !measurements.hasWaist && !measurements.hasChest && !measurements.hasHips) {
                    status = MeasureStatus.ND;
                } else {
                    final Calendar today = CalendarUtils.parseDate("");
                    final int daysBetween = CalendarUtils.daysBetween(measurements.date, today);
                    status = daysBetween == 0 ? MeasureStatus.ADDED : daysBetween > 2 ? MeasureStatus.OLD : MeasureStatus.NULL;
                }
                // The switch uses the enum ordinal, so it depends on MeasureStatus declaration
                // order: ordinals 0 to 2 show the info row with their own icon and string, ordinal
                // 3 hides the row. Reordering the enum changes which message appears.
                switch (status.ordinal()) {
                    case 0:
                        infoLayout.setVisibility(View.VISIBLE);
                        infoIcon.setImageResource(R.drawable.home_info_nd);
                        infoText.setText(activity.getString(R.string.homeInfoND));
                        return;
                    case 1:
                        infoLayout.setVisibility(View.VISIBLE);
                        infoIcon.setImageResource(R.drawable.home_info_added);
                        infoText.setText(activity.getString(R.string.homeInfoAdded));
                        return;
                    case 2:
                        infoLayout.setVisibility(View.VISIBLE);
                        infoIcon.setImageResource(R.drawable.home_info_old);
                        infoText.setText(activity.getString(R.string.homeInfoOld));
                        return;
                    case 3:
                        infoLayout.setVisibility(View.GONE);
                        return;
                    default:
                        // An ordinal outside 0 to 3 goes to NoWhenBranch.fail, and the bind ends
                        // here.
                        NoWhenBranch.fail();
                        return;
                }
            }
            case 4: {
                // Four parallel seven-slot arrays gather each day's container, status icon, week
                // label and value text, so the loop below can address day i in the same way across
                // all four.
                final ConstraintLayout[] dayLayouts = new ConstraintLayout[7];
                final ImageView[] statusIcons = new ImageView[7];
                final TextView[] weekLabels = new TextView[7];
                final TextView[] dayValues = new TextView[7];
                final HomeProgressBinding binding = ((ProgressViewHolder) holder).binding;
                final View weekWorkouts = binding.weekWorkouts;
                final View historyLayout = binding.historyLayout;
                final TextView infoText = binding.infoText;
                final ImageView infoIcon = binding.infoIcon;
                // Both the weekly count and the card title open the same area of the app through
                // separate listener ids 8 and 9.
                weekWorkouts.setOnClickListener(new HomeClickListener(this, 8));
                binding.title.setOnClickListener(new HomeClickListener(this, 9));
                // The weekly summary is rebuilt from the shared database on every bind;
                // requireNonNull makes a null database fail at this point instead of inside the
                // summary.
                final WeekWorkoutSummary weekWorkoutSummary = new WeekWorkoutSummary(activity, Objects.requireNonNull(database));
                // Shows completed over goal with no spaces, e.g. 2 completed workouts against a
                // goal of 4 reads "2/4".
                binding.weekWorkouts.setText(weekWorkoutSummary.completedWorkouts + "/" + weekWorkoutSummary.goalWorkouts);
                dayValues[0] = binding.day1Day;
                dayValues[1] = binding.day2Day;
                dayValues[2] = binding.day3Day;
                dayValues[3] = binding.day4Day;
                dayValues[4] = binding.day5Day;
                dayValues[5] = binding.day6Day;
                dayValues[6] = binding.day7Day;
                final List valueList = CollectionUtils.listOf(dayValues);
                weekLabels[0] = binding.day1Week;
                weekLabels[1] = binding.day2Week;
                weekLabels[2] = binding.day3Week;
                weekLabels[3] = binding.day4Week;
                weekLabels[4] = binding.day5Week;
                weekLabels[5] = binding.day6Week;
                weekLabels[6] = binding.day7Week;
                final List labelList = CollectionUtils.listOf(weekLabels);
                statusIcons[0] = binding.day1Status;
                statusIcons[1] = binding.day2Status;
                statusIcons[2] = binding.day3Status;
                statusIcons[3] = binding.day4Status;
                statusIcons[4] = binding.day5Status;
                statusIcons[5] = binding.day6Status;
                statusIcons[6] = binding.day7Status;
                final List statusList = CollectionUtils.listOf(statusIcons);
                dayLayouts[0] = binding.day1;
                dayLayouts[1] = binding.day2;
                dayLayouts[2] = binding.day3;
                dayLayouts[3] = binding.day4;
                dayLayouts[4] = binding.day5;
                dayLayouts[5] = binding.day6;
                dayLayouts[6] = binding.day7;
                final List layoutList = CollectionUtils.listOf(dayLayouts);
                // Index day of weekDays feeds slot day of every list, so weekDays must hold at
                // least seven entries or List.get throws IndexOutOfBoundsException.
                for (int day = 0; day < 7; day++) {
                    // Today's entry switches the background drawable to the highlighted one and
                    // turns the value, label and status tint white; every other day uses the Body
                    // color.
                    final DayEntry dayEntry = (DayEntry) weekWorkoutSummary.weekDays.get(day);
                    final String label = dayEntry.label;
                    final boolean today = dayEntry.today;
                    Log.d("sosme7", label + " - " + today);
                    ((TextView) valueList.get(day)).setText(String.valueOf(dayEntry.value));
                    ((TextView) labelList.get(day)).setText(dayEntry.label);
                    ((ConstraintLayout) layoutList.get(day)).setBackground(ResourcesHelper.getDrawable(activity,
                            today ? R.drawable.home_progress_day_today : R.drawable.home_progress_day));
                    ((TextView) valueList.get(day)).setTextColor(ColorHelper.getColor(activity, today ? R.color.white : R.color.Body));
                    ((TextView) labelList.get(day)).setTextColor(ColorHelper.getColor(activity, today ? R.color.white : R.color.Body));
                    ((ImageView) statusList.get(day)).setColorFilter(
                            ColorHelper.getColor(activity, today ? R.color.white : R.color.Body), PorterDuff.Mode.SRC_IN);
                    // Status ordinal 0 shows the completed icon, 1 the planned icon, 2 hides the
                    // icon. The tint was already set above, so a visible icon on today's slot is
                    // white either way.
                    switch (dayEntry.status.ordinal()) {
                        case 0:
                            ((ImageView) statusList.get(day)).setVisibility(View.VISIBLE);
                            ((ImageView) statusList.get(day)).setImageResource(R.drawable.home_progress_status_completed);
                            break;
                        case 1:
                            ((ImageView) statusList.get(day)).setVisibility(View.VISIBLE);
                            ((ImageView) statusList.get(day)).setImageResource(R.drawable.home_progress_status_planned);
                            break;
                        case 2:
                            ((ImageView) statusList.get(day)).setVisibility(View.GONE);
                            break;
                        default:
                            // An unexpected status ordinal stops the whole bind, leaving later
                            // days, the info row and the history row as they were before this
                            // bind.
                            NoWhenBranch.fail();
                            return;
                    }
                }
                // The week's info row has no hidden state: plan-state ordinal 0 gives the
                // completed message, 1 the rest message, 2 the plan message, and the icon changes
                // with it.
                switch (weekWorkoutSummary.planState.ordinal()) {
                    case 0:
                        infoIcon.setImageResource(R.drawable.home_info_added);
                        infoText.setText(activity.getString(R.string.homeProgressCompleted));
                        break;
                    case 1:
                        infoIcon.setImageResource(R.drawable.home_progress_rest);
                        infoText.setText(activity.getString(R.string.homeProgressRest));
                        break;
                    case 2:
                        infoIcon.setImageResource(R.drawable.home_progress_plan);
                        infoText.setText(activity.getString(R.string.homeProgressPLan));
                        break;
                    default:
                        NoWhenBranch.fail();
                        return;
                }
                // The history row appears only when the summary carries a last workout. Its title,
                // subtitle and footer are cast to String, duration goes through formatDuration and
                // calories are shown as a plain number; without a last workout the row is hidden.
                final WorkoutSummary workoutSummary = weekWorkoutSummary.lastWorkout;
                if (workoutSummary != null) {
                    binding.historyMore.setOnClickListener(new HomeClickListener(this, 10));
                    historyLayout.setVisibility(View.VISIBLE);
                    binding.historyImage.setImageResource(workoutSummary.icon);
                    binding.historyName.setText((String) workoutSummary.title);
                    binding.historyTime2.setText((String) workoutSummary.subtitle);
                    binding.historyTime1.setText((String) workoutSummary.footer);
                    binding.historyLength.setText(CalendarUtils.formatDuration(workoutSummary.duration));
                    binding.historyKcal.setText(String.valueOf(workoutSummary.calories));
                    return;
                }
                historyLayout.setVisibility(View.GONE);
                return;
            }
            case 5:
                ((ConstraintLayout) ((FastWorkoutViewHolder) holder).binding.second).setOnClickListener(new HomeClickListener(this, 11));
                return;
            case 6: {
                final HomeStrengthBinding binding = ((StrengthViewHolder) holder).binding;
                final View startButton = (TextView) binding.start;
                final View historyButton = (TextView) binding.history;
                final TextView infoText = (TextView) binding.infoText;
                final ImageView infoIcon = binding.infoIcon;
                final View infoLayout = binding.infoLayout;
                // Start opens listener id 1 and history id 2; history's visibility is decided
                // further down from the query results.
                startButton.setOnClickListener(new HomeClickListener(this, 1));
                historyButton.setOnClickListener(new HomeClickListener(this, 2));
                // The three fixed exercise images are loaded through Glide again on every bind of
                // this card.
                Glide.with(activity).load(R.drawable.st_plank).into(binding.image1);
                Glide.with(activity.getApplicationContext()).load(R.drawable.st_abs).into(binding.image2);
                Glide.with(activity.getApplicationContext()).load(R.drawable.st_stand).into(binding.image3);
                // Strength results keyed by mtype, filled from a training database that is opened
                // and closed entirely within this bind.
                final HashMap<Integer, StrengthSummary> results = new HashMap<>();
                final SQLiteOpenHelper trainingDatabaseHelper = new TrainingDatabaseHelper(activity);
                final SQLiteDatabase readableDatabase = trainingDatabaseHelper.getReadableDatabase();
                // Returns one row per mtype with its highest ldoing value; e.g. table rows (0,5),
                // (0,9) and (2,4) yield (0,9) and (2,4).
                final Cursor rawQuery = readableDatabase.rawQuery("select mtype, max(ldoing) as ldoing from ttesting group by mtype", null);
                // With no rows the loop is skipped and the map stays empty, so all three results
                // read 0 and the history button is hidden.
                if (rawQuery.getCount() > 0) {
                    for (rawQuery.moveToFirst(); !rawQuery.isAfterLast(); rawQuery.moveToNext()) {
                        // Each row becomes a StrengthSummary built from its mtype and maximum
                        // ldoing; GROUP BY returns each mtype once, so no key is written twice.
                        final StrengthSummary value = new StrengthSummary(activity, rawQuery.getInt(rawQuery.getColumnIndex("mtype")), rawQuery.getInt(rawQuery.getColumnIndex("ldoing")));
                        results.put(rawQuery.getInt(rawQuery.getColumnIndex("mtype")), value);
                    }
                }
                // Cursor, database and helper are closed in that order before any view is filled,
                // so nothing below holds the training database open.
                rawQuery.close();
                readableDatabase.close();
                trainingDatabaseHelper.close();
                final TextView result1 = (TextView) binding.result1;
                int count;
                // A type with no row falls back to 0 before formatting, so each of the three
                // result texts is always set, even for a type never attempted.
                if (results.containsKey(firstType)) {
                    count = results.get(firstType).count;
                } else {
                    count = 0;
                }
                result1.setText(CalendarFormatter.formatResult(activity, count, true, false));
                final TextView result2 = (TextView) binding.result2;
                int count2;
                if (results.containsKey(secondType)) {
                    count2 = results.get(secondType).count;
                } else {
                    count2 = 0;
                }
                result2.setText(CalendarFormatter.formatResult(activity, count2, true, false));
                final TextView result3 = (TextView) binding.result3;
                int count3;
                if (results.containsKey(thirdType)) {
                    count3 = results.get(thirdType).count;
                } else {
                    count3 = 0;
                }
                result3.setText(CalendarFormatter.formatResult(activity, count3, true, false));
                // Titles come from a string array read at indices 0 to 2, so the array needs at
                // least three entries or this bind throws.
                final String[] stringArray = activity.getResources().getStringArray(R.array.strengthTypes);
                ((TextView) binding.title1).setText(stringArray[0]);
                ((TextView) binding.title2).setText(stringArray[1]);
                ((TextView) binding.title3).setText(stringArray[2]);
                int visibility;
                // History is visible only when at least one of types 0, 1 or 2 has a result; rows
                // for any other mtype value do not count.
                if (results.containsKey(firstType) || results.containsKey(secondType) || results.containsKey(thirdType)) {
                    visibility = View.VISIBLE;
                }
                else {
                    visibility = View.GONE;
                }
                historyButton.setVisibility(visibility);
                binding.info.setOnClickListener(new HomeClickListener(this, 3));
                // StrengthState is built fresh on each bind and its kind ordinal picks the info
                // row: 0 and 1 show the rest icon with two different strings, 2 hides the row, 3
                // shows a summary or hides it.
                final StrengthState strengthState = new StrengthState(activity);
                switch (((StrengthKind) strengthState.kind).ordinal()) {
                    case 0:
                        infoLayout.setVisibility(View.VISIBLE);
                        infoIcon.setImageResource(R.drawable.home_progress_rest);
                        infoText.setText(activity.getString(R.string.homeStrengthNeed));
                        return;
                    case 1:
                        infoLayout.setVisibility(View.VISIBLE);
                        infoIcon.setImageResource(R.drawable.home_progress_rest);
                        infoText.setText(activity.getString(R.string.homeStrengthNeedNone));
                        return;
                    case 2:
                        infoLayout.setVisibility(View.GONE);
                        return;
                    case 3:
                        infoLayout.setVisibility(View.VISIBLE);
                        infoIcon.setImageResource(R.drawable.home_progress_plan);
                        // Ordinal 3 shows text only with a non-empty exercise name and a positive
                        // count; otherwise the row is hidden again right after being made visible.
                        if (((String) strengthState.exerciseName).length() > 0 && strengthState.count > 0) {
                            final int bonus = strengthState.bonus;
                            // A positive bonus appends " (+n)" after the count, formatted the same
                            // way as the count; e.g. count 10 and bonus 2 gives the name, then the
                            // formatted 10, then " (+" the formatted 2 ")". A zero or negative
                            // bonus adds nothing.
                            final String bonusText = bonus > 0
                                    ? StringConcat.concat(" (+", CalendarFormatter.formatResult(activity, bonus, true, false), ")")
                                    : "";
                            infoText.setText(activity.getString(R.string.homeStrengthOk) + "\n" + (String) strengthState.exerciseName + ": "
                                    + CalendarFormatter.formatResult(activity, strengthState.count, true, false) + bonusText);
                            return;
                        }
                        infoLayout.setVisibility(View.GONE);
                        return;
                    default:
                        NoWhenBranch.fail();
                        return;
                }
            }
            case 7:
                ((TextView) ((PhotoViewHolder) holder).binding.createButton).setOnClickListener(new HomeClickListener(this, 4));
                return;
            default:
                return;
        }
    }

    /**
     * Inflates the layout for view type n, which equals the position, without attaching it to the
     * parent as RecyclerView requires; most cards then look up each expected child before building
     * a binding object for their holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (n) {
            case 0: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.home_programs, viewGroup, false);
                // The programs holder is built straight from the inflated view, with no per-child
                // lookups at this stage.
                return new ProgramsViewHolder(Objects.requireNonNull(view));
            }
            case 1: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.home_show_pro, viewGroup, false);
                // missingId is advanced before each lookup, so when a lookup returns null it names
                // the view that was not found, and the checks stop at the first absent id.
                int missingId = R.id.fhProCreate;
                final LinearLayout createButton = (LinearLayout) ViewLookup.find(R.id.fhProCreate, view);
                if (createButton != null) {
                    missingId = R.id.fhProGl;
                    if ((Guideline) ViewLookup.find(R.id.fhProGl, view) != null) {
                        missingId = R.id.fhProTitle;
                        if ((TextView) ViewLookup.find(R.id.fhProTitle, view) != null) {
                            final int defaultValue = NavHolder.defaultValue;
                            // The cast requires the pro layout's root to be a LinearLayout;
                            // another root type throws ClassCastException here.
                            final LinearLayout root = (LinearLayout) view;
                            final NavHolder navHolder = new NavHolder(19, root, createButton, false);
                            return new ProFooterViewHolder(navHolder);
                        }
                    }
                }
                // On a missing view, the message naming the missing resource is passed to l.g and
                // null is returned in place of a holder; the same ending closes every checked case
                // below.
                io.sentry.android.replay.capture.l.g("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 2: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.native_ad, viewGroup, false);
                final NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(Objects.requireNonNull(view));
                // The ad view is found and cast without a null check; bind later passes it
                // straight to bindNativeAd as the ad target.
                final View adView = view.findViewById(R.id.fhAdsHome);
                nativeAdViewHolder.adView = (NativeAdViewNewsFeed) adView;
                return nativeAdViewHolder;
            }
            case 3: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.home_meas, viewGroup, false);
                // Checks every view the measurement layout needs, including titles, guidelines and
                // icons the binding does not keep; all must be present, and only the retained
                // references are passed on.
                int missingId = R.id.bmiView;
                final BmiView bmiView = (BmiView) ViewLookup.find(R.id.bmiView, view);
                if (bmiView != null) {
                missingId = R.id.fhAddMeasurement;
                final TextView addMeasurement = (TextView) ViewLookup.find(R.id.fhAddMeasurement, view);
                if (addMeasurement != null) {
                missingId = R.id.fhBlock2BmiInfo;
                final ImageView bmiInfo = (ImageView) ViewLookup.find(R.id.fhBlock2BmiInfo, view);
                if (bmiInfo != null) {
                missingId = R.id.fhBlock2BmiL;
                final ConstraintLayout bmiLayout = (ConstraintLayout) ViewLookup.find(R.id.fhBlock2BmiL, view);
                if (bmiLayout != null) {
                missingId = R.id.fhBlock2BmiTitle;
                if ((TextView) ViewLookup.find(R.id.fhBlock2BmiTitle, view) != null) {
                missingId = R.id.fhBlock2Chest;
                final TextView chest = (TextView) ViewLookup.find(R.id.fhBlock2Chest, view);
                if (chest != null) {
                missingId = R.id.fhBlock2ChestChange;
                final TextView chestChange = (TextView) ViewLookup.find(R.id.fhBlock2ChestChange, view);
                if (chestChange != null) {
                missingId = R.id.fhBlock2ChestChangeIcon;
                final ImageView chestChangeIcon = (ImageView) ViewLookup.find(R.id.fhBlock2ChestChangeIcon, view);
                if (chestChangeIcon != null) {
                missingId = R.id.fhBlock2ChestIcon;
                if ((ImageView) ViewLookup.find(R.id.fhBlock2ChestIcon, view) != null) {
                missingId = R.id.fhBlock2ChestL;
                if ((ConstraintLayout) ViewLookup.find(R.id.fhBlock2ChestL, view) != null) {
                missingId = R.id.fhBlock2Hips;
                final TextView hips = (TextView) ViewLookup.find(R.id.fhBlock2Hips, view);
                if (hips != null) {
                missingId = R.id.fhBlock2HipsChange;
                final TextView hipsChange = (TextView) ViewLookup.find(R.id.fhBlock2HipsChange, view);
                if (hipsChange != null) {
                missingId = R.id.fhBlock2HipsChangeIcon;
                final ImageView hipsChangeIcon = (ImageView) ViewLookup.find(R.id.fhBlock2HipsChangeIcon, view);
                if (hipsChangeIcon != null) {
                missingId = R.id.fhBlock2HipsIcon;
                if ((ImageView) ViewLookup.find(R.id.fhBlock2HipsIcon, view) != null) {
                missingId = R.id.fhBlock2InfoIcon;
                final ImageView infoIcon = (ImageView) ViewLookup.find(R.id.fhBlock2InfoIcon, view);
                if (infoIcon != null) {
                missingId = R.id.fhBlock2InfoL;
                final ConstraintLayout infoLayout = (ConstraintLayout) ViewLookup.find(R.id.fhBlock2InfoL, view);
                if (infoLayout != null) {
                missingId = R.id.fhBlock2InfoText;
                final TextView infoText = (TextView) ViewLookup.find(R.id.fhBlock2InfoText, view);
                if (infoText != null) {
                missingId = R.id.fhBlock2MeasL;
                if ((ConstraintLayout) ViewLookup.find(R.id.fhBlock2MeasL, view) != null) {
                missingId = R.id.fhBlock2MeasLGuideline1;
                if ((Guideline) ViewLookup.find(R.id.fhBlock2MeasLGuideline1, view) != null) {
                missingId = R.id.fhBlock2MeasLGuideline2;
                if ((Guideline) ViewLookup.find(R.id.fhBlock2MeasLGuideline2, view) != null) {
                missingId = R.id.fhBlock2Title;
                if ((TextView) ViewLookup.find(R.id.fhBlock2Title, view) != null) {
                missingId = R.id.fhBlock2Waist;
                final TextView waist = (TextView) ViewLookup.find(R.id.fhBlock2Waist, view);
                if (waist != null) {
                missingId = R.id.fhBlock2WaistChange;
                final TextView waistChange = (TextView) ViewLookup.find(R.id.fhBlock2WaistChange, view);
                if (waistChange != null) {
                missingId = R.id.fhBlock2WaistChangeIcon;
                final ImageView waistChangeIcon = (ImageView) ViewLookup.find(R.id.fhBlock2WaistChangeIcon, view);
                if (waistChangeIcon != null) {
                missingId = R.id.fhBlock2WaistIcon;
                if ((ImageView) ViewLookup.find(R.id.fhBlock2WaistIcon, view) != null) {
                missingId = R.id.fhBlock2WaistL;
                if ((ConstraintLayout) ViewLookup.find(R.id.fhBlock2WaistL, view) != null) {
                missingId = R.id.fhBlock2Weight;
                final TextView weight = (TextView) ViewLookup.find(R.id.fhBlock2Weight, view);
                if (weight != null) {
                missingId = R.id.fhBlock2WeightChange;
                final TextView weightChange = (TextView) ViewLookup.find(R.id.fhBlock2WeightChange, view);
                if (weightChange != null) {
                missingId = R.id.fhBlock2WeightChangeIcon;
                final ImageView weightChangeIcon = (ImageView) ViewLookup.find(R.id.fhBlock2WeightChangeIcon, view);
                if (weightChangeIcon != null) {
                missingId = R.id.fhBlock2WeightIcon;
                if ((ImageView) ViewLookup.find(R.id.fhBlock2WeightIcon, view) != null) {
                missingId = R.id.fhBlock2WeightL;
                if ((ConstraintLayout) ViewLookup.find(R.id.fhBlock2WeightL, view) != null) {
                missingId = R.id.fhHistory;
                final ImageView history = (ImageView) ViewLookup.find(R.id.fhHistory, view);
                if (history != null) {
                    // The measurement layout's root must be a LinearLayout for this cast to
                    // succeed.
                    final LinearLayout root = (LinearLayout) view;
                    // Argument order must match HomeMeasBinding's parameters; many are same-typed
                    // TextViews and ImageViews, so a swap would still compile and show values in
                    // the wrong views.
                    final HomeMeasBinding binding = new HomeMeasBinding(root, bmiView, addMeasurement, bmiInfo,
                            bmiLayout, chest, chestChange, chestChangeIcon, hips,
                            hipsChange, hipsChangeIcon, infoIcon, infoLayout, infoText,
                            waist, waistChange, waistChangeIcon, weight, weightChange,
                            weightChangeIcon, history);
                    return new MeasureViewHolder(binding);
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                io.sentry.android.replay.capture.l.g("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 4: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.home_progress, viewGroup, false);
                // The progress layout needs, for each of the seven days, a container, a value
                // text, a status icon and a week label, followed by the history row views, the
                // info views, the title and the weekly count.
                int missingId = R.id.fhBlock3D1;
                final ConstraintLayout day1 = (ConstraintLayout) ViewLookup.find(R.id.fhBlock3D1, view);
                if (day1 != null) {
                missingId = R.id.fhBlock3D1Day;
                final TextView day1Day = (TextView) ViewLookup.find(R.id.fhBlock3D1Day, view);
                if (day1Day != null) {
                missingId = R.id.fhBlock3D1Status;
                final ImageView day1Status = (ImageView) ViewLookup.find(R.id.fhBlock3D1Status, view);
                if (day1Status != null) {
                missingId = R.id.fhBlock3D1Week;
                final TextView day1Week = (TextView) ViewLookup.find(R.id.fhBlock3D1Week, view);
                if (day1Week != null) {
                missingId = R.id.fhBlock3D2;
                final ConstraintLayout day2 = (ConstraintLayout) ViewLookup.find(R.id.fhBlock3D2, view);
                if (day2 != null) {
                missingId = R.id.fhBlock3D2Day;
                final TextView day2Day = (TextView) ViewLookup.find(R.id.fhBlock3D2Day, view);
                if (day2Day != null) {
                missingId = R.id.fhBlock3D2Status;
                final ImageView day2Status = (ImageView) ViewLookup.find(R.id.fhBlock3D2Status, view);
                if (day2Status != null) {
                missingId = R.id.fhBlock3D2Week;
                final TextView day2Week = (TextView) ViewLookup.find(R.id.fhBlock3D2Week, view);
                if (day2Week != null) {
                missingId = R.id.fhBlock3D3;
                final ConstraintLayout day3 = (ConstraintLayout) ViewLookup.find(R.id.fhBlock3D3, view);
                if (day3 != null) {
                missingId = R.id.fhBlock3D3Day;
                final TextView day3Day = (TextView) ViewLookup.find(R.id.fhBlock3D3Day, view);
                if (day3Day != null) {
                missingId = R.id.fhBlock3D3Status;
                final ImageView day3Status = (ImageView) ViewLookup.find(R.id.fhBlock3D3Status, view);
                if (day3Status != null) {
                missingId = R.id.fhBlock3D3Week;
                final TextView day3Week = (TextView) ViewLookup.find(R.id.fhBlock3D3Week, view);
                if (day3Week != null) {
                missingId = R.id.fhBlock3D4;
                final ConstraintLayout day4 = (ConstraintLayout) ViewLookup.find(R.id.fhBlock3D4, view);
                if (day4 != null) {
                missingId = R.id.fhBlock3D4Day;
                final TextView day4Day = (TextView) ViewLookup.find(R.id.fhBlock3D4Day, view);
                if (day4Day != null) {
                missingId = R.id.fhBlock3D4Status;
                final ImageView day4Status = (ImageView) ViewLookup.find(R.id.fhBlock3D4Status, view);
                if (day4Status != null) {
                missingId = R.id.fhBlock3D4Week;
                final TextView day4Week = (TextView) ViewLookup.find(R.id.fhBlock3D4Week, view);
                if (day4Week != null) {
                missingId = R.id.fhBlock3D5;
                final ConstraintLayout day5 = (ConstraintLayout) ViewLookup.find(R.id.fhBlock3D5, view);
                if (day5 != null) {
                missingId = R.id.fhBlock3D5Day;
                final TextView day5Day = (TextView) ViewLookup.find(R.id.fhBlock3D5Day, view);
                if (day5Day != null) {
                missingId = R.id.fhBlock3D5Status;
                final ImageView day5Status = (ImageView) ViewLookup.find(R.id.fhBlock3D5Status, view);
                if (day5Status != null) {
                missingId = R.id.fhBlock3D5Week;
                final TextView day5Week = (TextView) ViewLookup.find(R.id.fhBlock3D5Week, view);
                if (day5Week != null) {
                missingId = R.id.fhBlock3D6;
                final ConstraintLayout day6 = (ConstraintLayout) ViewLookup.find(R.id.fhBlock3D6, view);
                if (day6 != null) {
                missingId = R.id.fhBlock3D6Day;
                final TextView day6Day = (TextView) ViewLookup.find(R.id.fhBlock3D6Day, view);
                if (day6Day != null) {
                missingId = R.id.fhBlock3D6Status;
                final ImageView day6Status = (ImageView) ViewLookup.find(R.id.fhBlock3D6Status, view);
                if (day6Status != null) {
                missingId = R.id.fhBlock3D6Week;
                final TextView day6Week = (TextView) ViewLookup.find(R.id.fhBlock3D6Week, view);
                if (day6Week != null) {
                missingId = R.id.fhBlock3D7;
                final ConstraintLayout day7 = (ConstraintLayout) ViewLookup.find(R.id.fhBlock3D7, view);
                if (day7 != null) {
                missingId = R.id.fhBlock3D7Day;
                final TextView day7Day = (TextView) ViewLookup.find(R.id.fhBlock3D7Day, view);
                if (day7Day != null) {
                missingId = R.id.fhBlock3D7Status;
                final ImageView day7Status = (ImageView) ViewLookup.find(R.id.fhBlock3D7Status, view);
                if (day7Status != null) {
                missingId = R.id.fhBlock3D7Week;
                final TextView day7Week = (TextView) ViewLookup.find(R.id.fhBlock3D7Week, view);
                if (day7Week != null) {
                missingId = R.id.fhBlock3HistoryImg;
                final ImageView historyImage = (ImageView) ViewLookup.find(R.id.fhBlock3HistoryImg, view);
                if (historyImage != null) {
                missingId = R.id.fhBlock3HistoryImgL;
                if ((CardView) ViewLookup.find(R.id.fhBlock3HistoryImgL, view) != null) {
                missingId = R.id.fhBlock3HistoryKcal1;
                if ((TextView) ViewLookup.find(R.id.fhBlock3HistoryKcal1, view) != null) {
                missingId = R.id.fhBlock3HistoryKcal2;
                final TextView historyKcal = (TextView) ViewLookup.find(R.id.fhBlock3HistoryKcal2, view);
                if (historyKcal != null) {
                missingId = R.id.fhBlock3HistoryL;
                final ConstraintLayout historyLayout = (ConstraintLayout) ViewLookup.find(R.id.fhBlock3HistoryL, view);
                if (historyLayout != null) {
                missingId = R.id.fhBlock3HistoryLength1;
                if ((TextView) ViewLookup.find(R.id.fhBlock3HistoryLength1, view) != null) {
                missingId = R.id.fhBlock3HistoryLength2;
                final TextView historyLength = (TextView) ViewLookup.find(R.id.fhBlock3HistoryLength2, view);
                if (historyLength != null) {
                missingId = R.id.fhBlock3HistoryMore;
                final ImageView historyMore = (ImageView) ViewLookup.find(R.id.fhBlock3HistoryMore, view);
                if (historyMore != null) {
                missingId = R.id.fhBlock3HistoryName;
                final TextView historyName = (TextView) ViewLookup.find(R.id.fhBlock3HistoryName, view);
                if (historyName != null) {
                missingId = R.id.fhBlock3HistoryTime1;
                final TextView historyTime1 = (TextView) ViewLookup.find(R.id.fhBlock3HistoryTime1, view);
                if (historyTime1 != null) {
                missingId = R.id.fhBlock3HistoryTime2;
                final TextView historyTime2 = (TextView) ViewLookup.find(R.id.fhBlock3HistoryTime2, view);
                if (historyTime2 != null) {
                missingId = R.id.fhBlock3HistoryTitle;
                if ((TextView) ViewLookup.find(R.id.fhBlock3HistoryTitle, view) != null) {
                missingId = R.id.fhBlock3InfoIcon;
                final ImageView infoIcon = (ImageView) ViewLookup.find(R.id.fhBlock3InfoIcon, view);
                if (infoIcon != null) {
                missingId = R.id.fhBlock3InfoL;
                if ((ConstraintLayout) ViewLookup.find(R.id.fhBlock3InfoL, view) != null) {
                missingId = R.id.fhBlock3InfoText;
                final TextView infoText = (TextView) ViewLookup.find(R.id.fhBlock3InfoText, view);
                if (infoText != null) {
                missingId = R.id.fhBlock3Title;
                final TextView title = (TextView) ViewLookup.find(R.id.fhBlock3Title, view);
                if (title != null) {
                missingId = R.id.fhBlock3WW;
                final TextView weekWorkouts = (TextView) ViewLookup.find(R.id.fhBlock3WW, view);
                if (weekWorkouts != null) {
                    // The progress layout's root must be a ConstraintLayout for this cast to
                    // succeed.
                    final ConstraintLayout root = (ConstraintLayout) view;
                    // The seven day groups go in as container, value, status, label, and their
                    // order here decides which binding field, and so which slot of the bind loop,
                    // each view lands in.
                    final HomeProgressBinding binding = new HomeProgressBinding(root, day1, day1Day, day1Status,
                            day1Week, day2, day2Day, day2Status, day2Week,
                            day3, day3Day, day3Status, day3Week, day4,
                            day4Day, day4Status, day4Week, day5, day5Day,
                            day5Status, day5Week, day6, day6Day, day6Status,
                            day6Week, day7, day7Day, day7Status, day7Week,
                            historyImage, historyKcal, historyLayout, historyLength, historyMore,
                            historyName, historyTime1, historyTime2, infoIcon, infoText,
                            title, weekWorkouts);
                    return new ProgressViewHolder(binding);
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                io.sentry.android.replay.capture.l.g("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 5: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.home_fast_workout, viewGroup, false);
                // Only three views are checked here; the binding wraps the root twice, and bind
                // attaches the click listener through its second element, which is this root.
                int missingId = R.id.fhFastGl;
                if ((Guideline) ViewLookup.find(R.id.fhFastGl, view) != null) {
                    missingId = R.id.fhFastText;
                    if ((TextView) ViewLookup.find(R.id.fhFastText, view) != null) {
                        missingId = R.id.fhFastTitle;
                        if ((TextView) ViewLookup.find(R.id.fhFastTitle, view) != null) {
                            final ConstraintLayout root = (ConstraintLayout) view;
                            final WrapperHolder binding = new WrapperHolder(root, root);
                            return new FastWorkoutViewHolder(binding);
                        }
                    }
                }
                io.sentry.android.replay.capture.l.g("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 6: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.home_strength, viewGroup, false);
                // Checks the barrier, history, three images, info views, three results, the
                // results container, start, three titles, text and card title before building the
                // binding.
                int missingId = R.id.fhStrengthBarrier1;
                if ((Barrier) ViewLookup.find(R.id.fhStrengthBarrier1, view) != null) {
                missingId = R.id.fhStrengthHistory;
                final TextView history = (TextView) ViewLookup.find(R.id.fhStrengthHistory, view);
                if (history != null) {
                missingId = R.id.fhStrengthI1;
                final ImageView image1 = (ImageView) ViewLookup.find(R.id.fhStrengthI1, view);
                if (image1 != null) {
                missingId = R.id.fhStrengthI2;
                final ImageView image2 = (ImageView) ViewLookup.find(R.id.fhStrengthI2, view);
                if (image2 != null) {
                missingId = R.id.fhStrengthI3;
                final ImageView image3 = (ImageView) ViewLookup.find(R.id.fhStrengthI3, view);
                if (image3 != null) {
                missingId = R.id.fhStrengthInfo;
                final ImageView info = (ImageView) ViewLookup.find(R.id.fhStrengthInfo, view);
                if (info != null) {
                missingId = R.id.fhStrengthInfoIcon;
                final ImageView infoIcon = (ImageView) ViewLookup.find(R.id.fhStrengthInfoIcon, view);
                if (infoIcon != null) {
                missingId = R.id.fhStrengthInfoL;
                final ConstraintLayout infoLayout = (ConstraintLayout) ViewLookup.find(R.id.fhStrengthInfoL, view);
                if (infoLayout != null) {
                missingId = R.id.fhStrengthInfoText;
                final TextView infoText = (TextView) ViewLookup.find(R.id.fhStrengthInfoText, view);
                if (infoText != null) {
                missingId = R.id.fhStrengthR1;
                final TextView result1 = (TextView) ViewLookup.find(R.id.fhStrengthR1, view);
                if (result1 != null) {
                missingId = R.id.fhStrengthR2;
                final TextView result2 = (TextView) ViewLookup.find(R.id.fhStrengthR2, view);
                if (result2 != null) {
                missingId = R.id.fhStrengthR3;
                final TextView result3 = (TextView) ViewLookup.find(R.id.fhStrengthR3, view);
                if (result3 != null) {
                missingId = R.id.fhStrengthResults;
                if ((ConstraintLayout) ViewLookup.find(R.id.fhStrengthResults, view) != null) {
                missingId = R.id.fhStrengthStart;
                final TextView start = (TextView) ViewLookup.find(R.id.fhStrengthStart, view);
                if (start != null) {
                missingId = R.id.fhStrengthT1;
                final TextView title1 = (TextView) ViewLookup.find(R.id.fhStrengthT1, view);
                if (title1 != null) {
                missingId = R.id.fhStrengthT2;
                final TextView title2 = (TextView) ViewLookup.find(R.id.fhStrengthT2, view);
                if (title2 != null) {
                missingId = R.id.fhStrengthT3;
                final TextView title3 = (TextView) ViewLookup.find(R.id.fhStrengthT3, view);
                if (title3 != null) {
                missingId = R.id.fhStrengthText;
                if ((TextView) ViewLookup.find(R.id.fhStrengthText, view) != null) {
                missingId = R.id.fhStrengthTitle;
                if ((TextView) ViewLookup.find(R.id.fhStrengthTitle, view) != null) {
                    final ConstraintLayout root = (ConstraintLayout) view;
                    // Argument order must match HomeStrengthBinding's parameters; the three result
                    // and three title TextViews are easy to swap without a compile error.
                    final HomeStrengthBinding binding = new HomeStrengthBinding(root, history, image1, image2,
                            image3, info, infoIcon, infoLayout, infoText,
                            result1, result2, result3, start, title1,
                            title2, title3);
                    return new StrengthViewHolder(binding);
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                io.sentry.android.replay.capture.l.g("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 7: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.home_photo, viewGroup, false);
                // The photo card checks its button, guideline, text and title, but keeps only the
                // root and the button in its binding.
                int missingId = R.id.fhPhotoCreate;
                final TextView createButton = (TextView) ViewLookup.find(R.id.fhPhotoCreate, view);
                if (createButton != null) {
                    missingId = R.id.fhPhotoGl;
                    if ((Guideline) ViewLookup.find(R.id.fhPhotoGl, view) != null) {
                        missingId = R.id.fhPhotoText;
                        if ((TextView) ViewLookup.find(R.id.fhPhotoText, view) != null) {
                            missingId = R.id.fhPhotoTitle;
                            if ((TextView) ViewLookup.find(R.id.fhPhotoTitle, view) != null) {
                                final Object shared = HomePhotoBinding.shared;
                                final ConstraintLayout root = (ConstraintLayout) view;
                                // The photo layout's root is cast to ConstraintLayout, and only
                                // the create button is kept for bind to wire up.
                                final HomePhotoBinding binding = new HomePhotoBinding(false, root, createButton);
                                return new PhotoViewHolder(binding);
                            }
                        }
                    }
                }
                io.sentry.android.replay.capture.l.g("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            default: {
                final View view = LayoutInflater.from(activity).inflate(R.layout.home_programs, viewGroup, false);
                return new ProgramsViewHolder(Objects.requireNonNull(view));
            }
        }
    }
}
