/*
 * Routes a click to one of several behaviours chosen by the action code. Action 0 opens a detail
 * dialog for one achievement. Action 1 opens a workout at an index. Actions 2 to 6 update goal,
 * level, duration, day or hardness selectors. Action 7 and the default case apply a value picked
 * from a slider list and close its dialog. The same `position` field is read as an achievement
 * number, an index or a 0-based choice, depending on the action, and each branch writes straight
 * into the state of the target it casts to.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import taltelin.mpilates.AchievementsActivity;
import taltelin.mpilates.ProgramViewerActivity;
import taltelin.mpilates.R;

/**
 * One instance is bound per clickable view. The action and target must be paired correctly, or the
 * cast inside onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 7 have explicit cases. Any other value, including 8, falls to the default branch,
     * which treats the target as SliderArgs holding an AnimatedView.
     */
    public final int action;
    /**
     * The expected type depends on the action: AchievementHolder for 0, WorkoutSliderAdapter for
     * 1, GoalsPicker for 2, LevelSelector for 3, DurationSelector for 4, DaysSelector for 5,
     * HardnessSelector for 6, and SliderArgs for 7 and the default.
     */
    public final Object target;
    /**
     * For action 0 this is a 1-based achievement number, used as packedPoints - 1 into the
     * description array. For actions 2 to 6 it is a 0-based choice that is stored plus one. For 7
     * and the default it indexes the float value array.
     */
    public final int position;

    /**
     * Arguments arrive in the order target, position, action, which differs from the field order.
     */
    public ActionClickListener(Object target, int position, int action) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final int packedPoints = this.position;
        final Object target = this.target;
        switch (action) {
            case 0: {
                final AchievementsActivity item = (AchievementsActivity) ((AchievementHolder) target).item.activity;
                final Dialog shownDialog = item.dialog;
                // Only one achievement dialog exists at a time. A click while the stored dialog is
                // still showing does nothing.
                if (shownDialog == null || !shownDialog.isShowing()) {
                    final Dialog dialog = new Dialog(item);
                    // The new dialog is saved on the activity before it is filled, so a fast
                    // second click sees it and is ignored.
                    item.dialog = dialog;
                    final ProgressStats stats = item.stats;
                    // When stats is null the progress text stays empty, and the locked dialog then
                    // hides its comment line.
                    String x = "";
                    if (stats != null) {
                        final int[] totals = stats.dayCountsBuffer;
                        final int[] counts = stats.dayCounts;
                        // The outer switch covers achievements 5 to 8 and 15 to 21. Everything
                        // else goes to the nested switch for 27 to 33, and numbers with no case
                        // give an empty string. For example, achievement 6 with achievementCount 4
                        // yields "4/7".
                        switch (packedPoints) {
                            default: {
                                switch (packedPoints) {
                                    default: {
                                        x = "";
                                        break;
                                    }
                                    case 27: {
                                        x = TextJoin.concat(stats.studyMinutes, "/50");
                                        break;
                                    }
                                    case 28: {
                                        x = TextJoin.concat(stats.studyMinutes, "/100");
                                        break;
                                    }
                                    case 29: {
                                        x = TextJoin.concat(stats.studyMinutes, "/250");
                                        break;
                                    }
                                    case 30: {
                                        x = TextJoin.concat(stats.studyMinutes, "/500");
                                        break;
                                    }
                                    case 31: {
                                        x = TextJoin.concat(stats.studyMinutes, "/750");
                                        break;
                                    }
                                    case 32: {
                                        x = TextJoin.concat(stats.checkAchCount, "/60");
                                        break;
                                    }
                                    case 33: {
                                        x = TextJoin.concat(stats.studyMinutes, "/1000");
                                        break;
                                    }
                                }
                                break;
                            }
                            case 5: {
                                x = TextJoin.concat(stats.achievementCount, "/3");
                                break;
                            }
                            case 6: {
                                x = TextJoin.concat(stats.achievementCount, "/7");
                                break;
                            }
                            case 7: {
                                x = TextJoin.concat(stats.achievementCount, "/14");
                                break;
                            }
                            case 8: {
                                x = TextJoin.concat(stats.achievementCount, "/30");
                                break;
                            }
                            case 19: {
                                // Achievements 19, 20 and 21 read slots 0, 1 and 2 of dayCounts
                                // and dayCountsBuffer. Locale.US keeps the digits ASCII, so
                                // counts[1]=3 and totals[1]=5 give "3/5".
                                x = String.format(Locale.US, "%d/%d", counts[0], totals[0]);
                                break;
                            }
                            case 20: {
                                x = String.format(Locale.US, "%d/%d", counts[1], totals[1]);
                                break;
                            }
                            case 21: {
                                x = String.format(Locale.US, "%d/%d", counts[2], totals[2]);
                                break;
                            }
                            case 15: {
                                x = TextJoin.concat(stats.checkAchCount, "/10");
                                break;
                            }
                            case 16: {
                                x = TextJoin.concat(stats.checkAchCount, "/20");
                                break;
                            }
                            case 17: {
                                x = TextJoin.concat(stats.checkAchCount, "/30");
                                break;
                            }
                            case 18: {
                                x = TextJoin.concat(stats.checkAchCount, "/40");
                                break;
                            }
                        }
                    }
                    final String progressText = x;
                    // The converter is handed to the OK button listener of whichever dialog
                    // variant is built below.
                    final AchConverter achConverter = new AchConverter(0, item);
                    // A non-empty achieved date means the achievement is unlocked and gets the
                    // coloured dialog. A null or empty date shows the locked variant.
                    final String achievedDate = AchievementUtils.getAchievedDate(item, packedPoints);
                    String format = "";
                    if (achievedDate != null && !achievedDate.isEmpty()) {
                        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                        // setContentView, or Android throws.
                        dialog.requestWindowFeature(1);
                        // The following lines index achDescrs with packedPoints - 1, so
                        // achievement numbers start at 1, and a value of 0 would throw
                        // ArrayIndexOutOfBoundsException.
                        dialog.setContentView(R.layout.dialog_ach_view);
                        ((TextView)dialog.findViewById(R.id.davName)).setText(AchievementUtils.getName(item, packedPoints));
                        ((TextView)dialog.findViewById(R.id.davDescr)).setText(item.getResources().getStringArray(R.array.achDescrs)[packedPoints - 1]);
                        com.bumptech.glide.Glide.with(item.getApplicationContext()).load(AchievementUtils.getIconRes(item, packedPoints)).into((ImageView)dialog.findViewById(R.id.davIcon));
                        com.bumptech.glide.Glide.with(item.getApplicationContext()).load(R.drawable.medal_colored).into((ImageView)dialog.findViewById(R.id.davMedal));
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE. The completed layout
                        // shows the date line instead of a progress comment.
                        dialog.findViewById(R.id.davComment).setVisibility(8);
                        dialog.findViewById(R.id.davCompleted).setVisibility(0);
                        final TextView textView = (TextView)dialog.findViewById(R.id.davCompleted);
                        final Calendar calendar = CalendarUtils.getCalendar(achievedDate);
                        try {
                            // Style 2 is DateFormat.MEDIUM. The cast to SimpleDateFormat relies on
                            // the locale returning that subclass; if it does not, the exception is
                            // caught and the date text stays empty.
                            final DateFormat dateInstance = DateFormat.getDateInstance(2, Locale.getDefault());
                            final SimpleDateFormat simpleDateFormat = (SimpleDateFormat)dateInstance;
                            final String pattern = simpleDateFormat.toPattern();
                            // Removes the year and the separators around it from the locale's date pattern
                            final Pattern compile = Pattern.compile("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*");
                            // Example: a pattern of "MMM d, y" loses ", y" and becomes "MMM d", so
                            // the dialog shows the day and month only.
                            final String applyPattern = compile.matcher(pattern).replaceAll("");
                            simpleDateFormat.applyPattern(applyPattern);
                            // Any failure in parsing, the cast or formatting is swallowed, leaving
                            // `format` as an empty string for the text view.
                            final String formatted = simpleDateFormat.format(calendar.getTime());
                            format = formatted;
                        }
                        catch (Exception ex) {
                        }
                        textView.setText(format);
                        // Mode 0 is used for the completed dialog and mode 1 for the locked one.
                        // Each listener holds the dialog so that it can act on it.
                        dialog.findViewById(R.id.davOk).setOnClickListener(new DialogButtonListener(dialog, achConverter, 0));
                        if (dialog.getWindow() != null) {
                            // A colour of 0 is fully transparent, so only the layout's own
                            // background shows. The width is 94 dp converted to pixels, and -2 is
                            // WRAP_CONTENT for the height.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
                            dialog.getWindow().setLayout(CalendarUtils.dpToPx(item, 94.0F), -2);
                        }
                        dialog.show();
                    }
                    else {
                        dialog.requestWindowFeature(1);
                        // The locked layout uses the parallel davn* view ids, so the two branches
                        // cannot share lookups.
                        dialog.setContentView(R.layout.dialog_ach_view_null);
                        ((TextView)dialog.findViewById(R.id.davnName)).setText(AchievementUtils.getName(item, packedPoints));
                        ((TextView)dialog.findViewById(R.id.davnDescr)).setText(item.getResources().getStringArray(R.array.achDescrs)[packedPoints - 1]);
                        ((ImageView)dialog.findViewById(R.id.davnIcon)).setImageResource(AchievementUtils.getIconRes(item, packedPoints));
                        // The progress line appears only when an achievement number matched a case
                        // above and stats was present.
                        if (progressText.isEmpty()) {
                            dialog.findViewById(R.id.davnComment).setVisibility(8);
                        }
                        else {
                            dialog.findViewById(R.id.davnComment).setVisibility(0);
                            ((TextView)dialog.findViewById(R.id.davnComment)).setText(item.getString(R.string.completed) + ": " + progressText);
                        }
                        // The icon was already set directly above. Glide then reloads the same
                        // resource through a combined pair of transformations and replaces the
                        // plain image when the load completes.
                        com.bumptech.glide.Glide.with(item.getApplicationContext()).load(AchievementUtils.getIconRes(item, packedPoints)).apply(new IconRequestOptions().transform(new CombinedTransformation(new IconTransformation(0), new IconFilterTransformation(0)), true)).into((ImageView)dialog.findViewById(R.id.davnIcon));
                        // Locked achievements get the grey medal, while unlocked ones get
                        // medal_colored.
                        com.bumptech.glide.Glide.with(item.getApplicationContext()).load(R.drawable.medal_grey).into((ImageView)dialog.findViewById(R.id.davnMedal));
                        dialog.findViewById(R.id.davnOk).setOnClickListener(new DialogButtonListener(dialog, achConverter, 1));
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
                            dialog.getWindow().setLayout(CalendarUtils.dpToPx(item, 94.0F), -2);
                        }
                        dialog.show();
                    }
                }
                return;
            }
            case 1: {
                final WorkoutSliderAdapter workoutSliderAdapter = (WorkoutSliderAdapter)target;
                final int o = ProgramViewerActivity.viewerState;
                // The position is passed unchanged as the index to open in the adapter's activity.
                CollectionUtils2.openAt(workoutSliderAdapter.activity, packedPoints);
                return;
            }
            case 2: {
                final GoalsPicker goalsPicker = (GoalsPicker)target;
                final ArrayList selectedGoals = goalsPicker.selectedGoals;
                // Goal ids are 1-based, so the first row (position 0) toggles goal 1.
                final int goal = packedPoints + 1;
                if (selectedGoals.contains(goal)) {
                    // Integer.valueOf forces the remove(Object) overload. Passing the int would
                    // call remove(int index) instead, and goal 2 would delete whatever sits at
                    // index 2.
                    selectedGoals.remove(Integer.valueOf(goal));
                }
                else {
                    selectedGoals.add(Integer.valueOf(goal));
                }
                // The root view is dimmed to 0.65 alpha while no goal is selected and restored to
                // full opacity once one is chosen.
                final boolean empty = selectedGoals.isEmpty();
                final HomeStrengthBinding homeStrengthBinding = goalsPicker.binding;
                float alpha;
                if (!empty) {
                    alpha = 1.0f;
                }
                else {
                    alpha = 0.65f;
                }
                ((LinearLayout)homeStrengthBinding.root).setAlpha(alpha);
                final PrefsHolder prefsHolder = goalsPicker.prefsHolder();
                final SharedPreferences preferences = (SharedPreferences)prefsHolder.prefs.getValue();
                final SharedPreferences.Editor edit = preferences.edit();
                // Goals are saved comma-separated in toggle order, so selecting 3 and then 1
                // stores "3,1" under keyGoals.
                edit.putString("keyGoals", JoinUtils.joinToString(selectedGoals, ",", null, null, null, 62));
                // apply() writes asynchronously. The refresh below reads the in-memory list and
                // does not wait for the disk write.
                edit.apply();
                goalsPicker.refresh();
                return;
            }
            case 3: {
                final LevelSelector level = (LevelSelector)target;
                // The stored level is 1-based, and the view is refreshed at once so the new choice
                // is visible.
                level.level = packedPoints + 1;
                level.refresh();
                // DelayedTask code 13 runs on the main thread half a second later, after the
                // refresh has already redrawn the selector.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(13, level), 500L);
                return;
            }
            case 4: {
                final DurationSelector durationSelector = (DurationSelector)target;
                durationSelector.level = packedPoints + 1;
                durationSelector.refresh();
                // Same flow as the level branch, with task code 15 for the duration selector.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(15, durationSelector), 500L);
                return;
            }
            case 5: {
                final DaysSelector daysSelector = (DaysSelector)target;
                final ArrayList days = daysSelector.days;
                final int day = packedPoints + 1;
                if (days.contains(day)) {
                    // The day is removed as an Integer object for the same overload reason as
                    // goals. Unlike goals, the day set is only refreshed here and is not written
                    // to preferences.
                    days.remove(Integer.valueOf(day));
                }
                else {
                    days.add(Integer.valueOf(day));
                }
                daysSelector.refresh();
                return;
            }
            case 6: {
                final HardnessSelector hardnessSelector = (HardnessSelector)target;
                hardnessSelector.level = packedPoints + 1;
                hardnessSelector.refresh();
                // The preferences holder is fetched through getValue() on the selector's holder
                // before the new level is saved.
                final PrefsHolder prefsHolder = (PrefsHolder)hardnessSelector.prefsHolder.getValue();
                final int hardness = hardnessSelector.level;
                final SharedPreferences preferences = (SharedPreferences)prefsHolder.prefs.getValue();
                final SharedPreferences.Editor edit = preferences.edit();
                // The hardness is persisted under keyHard before the delayed task with code 16 is
                // posted.
                edit.putInt("keyHard", hardness);
                edit.apply();
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(16, hardnessSelector), 500L);
                return;
            }
            case 7: {
                final SliderArgs sliderArgs = (SliderArgs)target;
                final SliderDialog sliderDialog = (SliderDialog)sliderArgs.dialog;
                // A value is applied only when the picked row differs from defaultIndex. For
                // example, picking index 2 with values {1f, 1.5f, 2f} sets 2f, while re-picking
                // the default just closes the dialog.
                if (packedPoints != sliderArgs.defaultIndex) {
                    SliderDialog.setValue(sliderDialog, ((float[])sliderArgs.values)[packedPoints]);
                }
                // The dialog is dismissed whether or not a new value was applied.
                sliderDialog.dialogBox.dismiss();
                return;
            }
            // Mirrors case 7 but drives an AnimatedView, and covers every action code not listed
            // above.
            default: {
                final SliderArgs sliderArgs2 = (SliderArgs)target;
                final AnimatedView animatedView = (AnimatedView)sliderArgs2.dialog;
                if (packedPoints != sliderArgs2.defaultIndex) {
                    AnimatedView.setValue(animatedView, ((float[])sliderArgs2.values)[packedPoints]);
                }
                animatedView.dialogBox.dismiss();
                return;
            }
        }
    }
}
