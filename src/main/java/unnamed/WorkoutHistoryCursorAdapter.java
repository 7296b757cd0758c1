/*
 * Supplies list rows from a database cursor in one of two modes, fixed by which constructor is
 * used. Mode 0, built with a StrengthHistoryActivity, shows strength check rows with an icon, a
 * duration, a styled exercise name and a date; mode 1 shows workout history rows with program name
 * and image, times, calories, length and an optional month header. getView moves the shared cursor
 * to the requested position before reading columns, reuses row views through a holder stored as
 * the view tag, and in mode 1 caches each row's header decision in items.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;

import taltelin.mpilates.R;
import taltelin.mpilates.StrengthHistoryActivity;

public final class WorkoutHistoryCursorAdapter extends BaseAdapter {

    // 0 = strength check history, 1 = workout history
    public final int mode;

    /**
     * In mode 0 it is always the StrengthHistoryActivity passed in, which is why getView can cast
     * it; in mode 1 it is any Context.
     */
    public final Context context;

    /**
     * Shared row source: getView repositions it for every row and, for a header check, briefly
     * moves it to the previous row; nothing in this class closes it.
     */
    public final Cursor cursor;

    public final LayoutInflater inflater;

    // Strength type names in mode 0, per-row month separator states in mode 1
    public final Object items;

    /**
     * Strength check mode; items becomes the strengthTypes string array, which getView indexes
     * directly with the mtype column.
     */
    public WorkoutHistoryCursorAdapter(StrengthHistoryActivity activity, Cursor cursor) {
        super();
        this.mode = 0;
        cursor.getClass();
        context = activity;
        this.cursor = cursor;
        LayoutInflater from = LayoutInflater.from(activity);
        from.getClass();
        inflater = from;
        String[] stringArray = activity.getResources().getStringArray(R.array.strengthTypes);
        stringArray.getClass();
        items = stringArray;
    }

    public WorkoutHistoryCursorAdapter(Context context, Cursor cursor) {
        super();
        mode = 1;
        cursor.getClass();
        this.context = context;
        this.cursor = cursor;
        // One slot per row counted at construction, each starting at 0 so every header decision is
        // worked out on first display.
        items = new int[cursor.getCount()];
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        inflater = from;
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 1:

                return cursor.getCount();
            default:
                return cursor.getCount();
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (mode) {
            case 1:
                // Mode 1 uses the position as the id; mode 0 gives every row id 0.
                return i;
            default:
                return 0L;
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (mode) {
            case 1:
                // Mode 1 returns Unit for every row, mode 0 the boxed position.
                return Unit.INSTANCE;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        StrengthItemHolder strengthItemHolder;
        View view2;
        switch (mode) {
            case 1:
                String string = "";
                WorkoutItemHolder workoutItemHolder;
                viewGroup.getClass();
                // 0 = not computed yet, 1 = show month separator, 2 = hide it
                int[] separatorStates = (int[]) items;
                // A null view means no recycled row: a new one is inflated, its subviews looked up
                // once and kept in a holder set as the tag; a recycled view brings its holder back
                // from the tag.
                if (view == null) {
                    view2 = inflater.inflate(taltelin.mpilates.R.layout.list_history_workout, viewGroup, false);
                    view2.getClass();
                    workoutItemHolder = new WorkoutItemHolder();
                    workoutItemHolder.separator = (TextView) view2.findViewById(taltelin.mpilates.R.id.lhwSeparator);
                    workoutItemHolder.image = (ImageView) view2.findViewById(taltelin.mpilates.R.id.lhwImg);
                    workoutItemHolder.name = (TextView) view2.findViewById(taltelin.mpilates.R.id.lhwName);
                    workoutItemHolder.time1 = (TextView) view2.findViewById(taltelin.mpilates.R.id.lhwTime1);
                    workoutItemHolder.time2 = (TextView) view2.findViewById(taltelin.mpilates.R.id.lhwTime2);
                    workoutItemHolder.length = (TextView) view2.findViewById(taltelin.mpilates.R.id.lhwLength2);
                    workoutItemHolder.kcal = (TextView) view2.findViewById(taltelin.mpilates.R.id.lhwKcal2);
                    view2.setTag(workoutItemHolder);
                } else {
                    Object tag = view.getTag();
                    tag.getClass();
                    view2 = view;
                    workoutItemHolder = (WorkoutItemHolder) tag;
                }
                // Every column read below comes from this row, so the move must come before them.
                cursor.moveToPosition(i);
                Calendar calendar = CalendarUtils.getCalendar(cursor.getString(cursor.getColumnIndex("mdate")));
                TextView dateView = workoutItemHolder.time1;
                dateView.getClass();
                // An integer column of the row is kept as the tag of the time1 view, which also
                // receives the formatted date below.
                dateView.setTag(Integer.valueOf(cursor.getInt(cursor.getColumnIndex(""))));
                TextView timeView = workoutItemHolder.time2;
                timeView.getClass();
                String timeText;
                try {
                    // Style 3 is DateFormat.SHORT in the default locale; formatting errors here
                    // and for the date below are caught so one bad date does not stop the row from
                    // binding.
                    timeText = DateFormat.getTimeInstance(3, Locale.getDefault()).format(calendar.getTime());
                } catch (Exception unused) {
                    timeText = "";
                }
                timeView.setText(timeText);
                TextView dateLabel = workoutItemHolder.time1;
                dateLabel.getClass();
                String dateText;
                try {
                    dateText = CalendarFormatter.getDateFormat().format(calendar.getTime());
                } catch (Exception unused2) {
                    dateText = "";
                }
                dateLabel.setText(dateText);
                int programId = cursor.getInt(cursor.getColumnIndex("ccid"));
                int typeId = cursor.getInt(cursor.getColumnIndex("ctid"));
                String programName = TrainingComplex.getProgramName(context, programId, cursor.getString(cursor.getColumnIndex("name")));
                programName.getClass();
                // Three naming cases, checked in order: a non-empty program name, then a negative
                // ctid for built-in additions, otherwise a custom program.
                if (programName.length() > 0) {
                    int day = cursor.getInt(cursor.getColumnIndex("cday"));
                    int level = cursor.getInt(cursor.getColumnIndex("level"));
                    TextView nameView = workoutItemHolder.name;
                    nameView.getClass();
                    // The shown day counts level 2 as a second week: level 1 with cday 3 shows 3,
                    // level 2 with cday 3 shows 10, and any other level keeps cday.
                    Object[] objArr = {programName, Integer.valueOf(level == 1 ? day : level == 2 ? day + 7 : day)};
                    Locale locale = Locale.US;
                    nameView.setText(String.format(locale, "", Arrays.copyOf(objArr, 2)));
                    RequestBuilder request = com.bumptech.glide.a.e(context).load(CommonUtils.getProgramCompletedDrawable(programId));
                    ImageView programImage = workoutItemHolder.image;
                    programImage.getClass();
                    request.into(programImage);
                } else if (typeId < 0) {
                    context.getClass();
                    context.getSharedPreferences("myprefs", 0).getBoolean("pro_version_enabled", false);
                    ProVersionChecker.checkProVersion(context);
                    ProVersionChecker.checkSubscription(context);
                    ProVersionChecker.checkPurchase(context);
                    TextView addingNameView = workoutItemHolder.name;
                    addingNameView.getClass();
                    String[] addingNames = context.getResources().getStringArray(R.array.addingNames);
                    // The index into addingNames is |ctid| - 1 when it lies within 0 to 25, else
                    // 0: ctid -5 picks entry 4, ctid -30 falls back to entry 0.
                    int nameIndex = Math.abs(typeId) - 1;
                    String addingName = addingNames[nameIndex >= 0 && nameIndex < 26 ? Math.abs(typeId) - 1 : 0];
                    addingName.getClass();
                    addingNameView.setText(addingName);
                    RequestManager requestManager = com.bumptech.glide.a.b(context).e(context);
                    int drawableRes;
                    // Ids without their own case, such as -1, -8 to -10, -18, -19 or anything
                    // below -26, load apr01.
                    switch (typeId) {
                        case -26 /* -26 */:
                            drawableRes = R.drawable.apr26;
                            break;
                        case -25 /* -25 */:
                            drawableRes = R.drawable.apr25;
                            break;
                        case -24 /* -24 */:
                            drawableRes = R.drawable.apr24;
                            break;
                        case -23 /* -23 */:
                            drawableRes = R.drawable.apr23;
                            break;
                        case -22 /* -22 */:
                            drawableRes = R.drawable.apr22;
                            break;
                        case -21 /* -21 */:
                            drawableRes = R.drawable.apr21;
                            break;
                        case -20 /* -20 */:
                            drawableRes = R.drawable.apr20;
                            break;
                        case -17 /* -17 */:
                            drawableRes = R.drawable.apr17;
                            break;
                        case -16 /* -16 */:
                            drawableRes = R.drawable.apr16;
                            break;
                        case -15 /* -15 */:
                            drawableRes = R.drawable.apr15;
                            break;
                        case -14 /* -14 */:
                            drawableRes = R.drawable.apr14;
                            break;
                        case -13 /* -13 */:
                            drawableRes = R.drawable.apr13;
                            break;
                        case -12 /* -12 */:
                            drawableRes = R.drawable.apr12;
                            break;
                        case -11 /* -11 */:
                            drawableRes = R.drawable.apr11;
                            break;
                        case -7 /* -7 */:
                            drawableRes = R.drawable.apr07;
                            break;
                        case -6 /* -6 */:
                            drawableRes = R.drawable.apr06;
                            break;
                        case -5 /* -5 */:
                            drawableRes = R.drawable.apr05;
                            break;
                        case -4 /* -4 */:
                            drawableRes = R.drawable.apr04;
                            break;
                        case -3 /* -3 */:
                            drawableRes = R.drawable.apr03;
                            break;
                        case -2 /* -2 */:
                            drawableRes = R.drawable.apr02;
                            break;
                        default:
                            drawableRes = R.drawable.apr01;
                            break;
                    }
                    requestManager.load(drawableRes).into(workoutItemHolder.image);
                } else {
                    // Reached when the program name is empty and ctid is 0 or more; the image
                    // still comes from the ccid program id.
                    TextView customNameView = workoutItemHolder.name;
                    customNameView.getClass();
                    customNameView.setText(context.getString(R.string.customProgram));
                    com.bumptech.glide.a.b(context).e(context).load(CommonUtils.getProgramCompletedDrawable(programId)).into(workoutItemHolder.image);
                }
                TextView kcalView = workoutItemHolder.kcal;
                kcalView.getClass();
                Object[] objArr2 = {Integer.valueOf(cursor.getInt(cursor.getColumnIndex("lcalory")))};
                Locale locale2 = Locale.US;
                kcalView.setText(String.format(locale2, "", Arrays.copyOf(objArr2, 1)));
                TextView lengthView = workoutItemHolder.length;
                lengthView.getClass();
                lengthView.setText(CalendarUtils.formatDuration(cursor.getInt(cursor.getColumnIndex("ldoing"))));
                // Field 2 is Calendar.MONTH, the value compared with the previous row's month to
                // decide the header.
                int month = calendar.get(2);
                int state = separatorStates[i];
                boolean showSeparator;
                // A stored 1 or 2 reuses the earlier decision, so scrolling back does not re-read
                // the previous row; row 0 always gets a header.
                if (state == 1) {
                    showSeparator = true;
                } else if (state == 2) {
                    showSeparator = false;
                } else if (i == 0) {
                    showSeparator = true;
                } else {
                    // A separator is shown where the month differs from the previous row
                    showSeparator = false;
                    // Moving to i - 1 and then back to i leaves the cursor on the current row; a
                    // previous date that fails to parse means no header. Example: a March row
                    // after an April row shows a header, two March rows in a row do not.
                    cursor.moveToPosition(i - 1);
                    try {
                        if (month != CalendarUtils.parseCalendar(cursor.getString(cursor.getColumnIndex("mdate"))).get(2)) {
                            showSeparator = true;
                        }
                    } catch (Exception unused3) {
                    }
                    cursor.moveToPosition(i);
                }
                // Stored so later calls for this position skip the comparison and the cursor
                // moves.
                separatorStates[i] = showSeparator ? 1 : 2;
                TextView separatorView = workoutItemHolder.separator;
                if (showSeparator) {
                    separatorView.getClass();
                    Locale locale3 = Locale.getDefault();
                    String format = new SimpleDateFormat("", locale3).format(calendar.getTime());
                    // The emptiness check guards substring(0, 1), which would throw on empty text;
                    // otherwise the first letter is upper-cased in the default locale and the rest
                    // kept as formatted.
                    if (!EqualityUtils.areEqual(format, "")) {
                        format.getClass();
                        String substring = format.substring(0, 1);
                        Locale locale4 = Locale.getDefault();
                        locale4.getClass();
                        String upperCase = substring.toUpperCase(locale4);
                        upperCase.getClass();
                        string = upperCase.concat(format.substring(1));
                    }
                    separatorView.setText(string);
                    View view3 = workoutItemHolder.separator;
                    view3.getClass();
                    // 0 is View.VISIBLE and 8 below is View.GONE, so a hidden header also gives up
                    // its layout space; recycled rows need both branches to reset a reused header.
                    view3.setVisibility(0);
                } else {
                    separatorView.getClass();
                    separatorView.setVisibility(8);
                }
                return view2;
            default:
                viewGroup.getClass();
                // The cast holds because only the strength check constructor sets mode 0, and it
                // stores a StrengthHistoryActivity as context.
                StrengthHistoryActivity strengthHistoryActivity = (StrengthHistoryActivity) context;
                cursor.moveToPosition(i);
                if (view == null) {
                    view2 = inflater.inflate(taltelin.mpilates.R.layout.list_strength, viewGroup, false);
                    view2.getClass();
                    View findViewById = view2.findViewById(taltelin.mpilates.R.id.lStrengthTime);
                    findViewById.getClass();
                    TextView textView = (TextView) findViewById;
                    View findViewById2 = view2.findViewById(taltelin.mpilates.R.id.lStrengthExercise);
                    findViewById2.getClass();
                    TextView textView11 = (TextView) findViewById2;
                    View findViewById3 = view2.findViewById(taltelin.mpilates.R.id.lStrengthIcon);
                    findViewById3.getClass();
                    ImageView imageView = (ImageView) findViewById3;
                    View findViewById4 = view2.findViewById(taltelin.mpilates.R.id.lStrengthDate);
                    findViewById4.getClass();
                    // The holder takes the time, exercise, icon and date views in that order;
                    // swapping them would bind text to the wrong views.
                    strengthItemHolder = new StrengthItemHolder(textView, textView11, imageView, (TextView) findViewById4);
                    view2.setTag(strengthItemHolder);
                } else {
                    Object tag2 = view.getTag();
                    tag2.getClass();
                    strengthItemHolder = (StrengthItemHolder) tag2;
                    view2 = view;
                }
                int exerciseType = cursor.getInt(cursor.getColumnIndex("mtype"));
                int duration = cursor.getInt(cursor.getColumnIndex("ldoing"));
                Calendar strengthDate = CalendarUtils.getCalendar(cursor.getString(cursor.getColumnIndex("mdate")));
                int iconRes;
                // mtype 1 and 2 pick their own icons; every other value, including 0, shows the
                // plank icon.
                if (exerciseType == 1) {
                    iconRes = R.drawable.st_abs;
                } else {
                    if (exerciseType == 2) {
                        iconRes = R.drawable.st_stand;
                    } else {
                        iconRes = R.drawable.st_plank;
                    }
                }
                com.bumptech.glide.a.e(strengthHistoryActivity).load(iconRes).into(strengthItemHolder.icon);
                strengthItemHolder.time.setText(CalendarFormatter.formatTime(strengthHistoryActivity, duration, true, false));
                TextView exerciseView = strengthItemHolder.exercise;
                // mtype is used directly as an index into strengthTypes, so it must lie within
                // that array.
                String str = ((String[]) items)[exerciseType];
                str.getClass();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("Strength check:\n");
                // The Body span covers the header appended so far; length is recorded before
                // appending the name so the SubTitle span starts exactly at the name.
                spannableStringBuilder.setSpan(new TextAppearanceSpan(strengthHistoryActivity, R.style.Body), 0, spannableStringBuilder.length(), 0);
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append((CharSequence) str);
                spannableStringBuilder.setSpan(new TextAppearanceSpan(strengthHistoryActivity, R.style.SubTitle), length, spannableStringBuilder.length(), 0);
                exerciseView.setText(spannableStringBuilder);
                strengthItemHolder.date.setText(CalendarFormatter.formatDate(strengthDate));
                return view2;
        }
    }
}
