/*
 * Builds a summary of the current week from the workout database during construction. It counts
 * workouts done against the weekly goal stored in shared preferences and lays out a seven-day
 * strip marking completed, planned and today's days. It also loads the most recent workout with
 * its name, image, date and calories. The week runs from the calendar's first day of the week for
 * seven days. Only tdcomplex rows with ldoing above 1 count as done. Planned days start today,
 * tomorrow or the day after and repeat every other day.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import taltelin.mpilates.R;

public final class WeekWorkoutSummary {
    public WorkoutSummary lastWorkout;
    public int remainingWorkouts;
    public int completedWorkouts;
    /**
     * Seven entries, first day of the week first, filled by the constructor.
     */
    public final ArrayList<DayEntry> weekDays;
    /**
     * Weekly goal from preference getWorkoutsWeek, 3 when unset.
     */
    public final int goalWorkouts;

    /**
     * Index of today in weekDays, 0 to 6; stays 0 if no day matches.
     */
    public int todayIndex;
    public PlanState planState = PlanState.PLAN_TODAY;

    public WeekWorkoutSummary(final FragmentHostActivity hostActivity, final SQLiteDatabase db) {
        Cursor ct;

        //Init week
        final ArrayList<Integer> weekCompleted = new ArrayList<>();
        weekDays = new ArrayList<>();
        Calendar cal = CalendarUtils.toCalendar("");
        // Moves to the first day of the same week as set by the calendar's firstDayOfWeek;
        // dateFrom to dateTo then span seven days, e.g. Monday to Sunday when weeks start on
        // Monday.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        String dateFrom = CalendarUtils.format(cal, "-");
        cal.add(Calendar.DATE, 6);
        String dateTo = CalendarUtils.format(cal, "-");
        cal.add(Calendar.DATE, -13);


        goalWorkouts = hostActivity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getWorkoutsWeek", 3);
        remainingWorkouts = goalWorkouts;
        completedWorkouts = 0;

        // strftime reduces mdate to its date, so the between compares date strings; dateFrom and
        // dateTo must use the same year-month-day form for the range to hold.
        ct = db.rawQuery("select count(*) as cn from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between  '" + dateFrom + "' and '" + dateTo + "'", null);
        assert ct != null;
        if (ct.getCount() > 0) {
            completedWorkouts = CursorHelper.getInt(ct, "cn");
            remainingWorkouts = goalWorkouts - ct.getInt(ct.getColumnIndex("cn"));
        }
        ct.close();
        // Clamps at zero: goal 3 with 5 workouts done gives -2, kept as 0.
        remainingWorkouts = Math.max(remainingWorkouts, 0);

        //Set Week completed
        weekCompleted.clear();
        // Keeps only the day of month of each completed workout; within seven consecutive days
        // these numbers are unique, so later checks compare day numbers alone.
        ct = db.rawQuery("select mdate from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between  '" + dateFrom + "' and '" + dateTo + "'", null);
        assert ct != null;
        if (ct.getCount() > 0) {
            ct.moveToFirst();
            do {
                weekCompleted.add(CalendarUtils.toCalendar(ct.getString(ct.getColumnIndex("mdate"))).get(Calendar.DAY_OF_MONTH));
            } while (ct.moveToNext());
        }
        ct.close();

        //Set week for screen
        Calendar c = CalendarUtils.toCalendar(dateFrom);
        final int currentDay = CalendarUtils.toCalendar("").get(Calendar.DAY_OF_MONTH);
        weekDays.clear();
        // Walks seven days from dateFrom; a day is today when its day of month equals currentDay
        // and completed when it appears in weekCompleted; EE gives the short weekday name in the
        // default locale.
        for (int d = 0; d < 7; d = d + 1) {
            int day = c.get(Calendar.DAY_OF_MONTH);
            if (day == currentDay) todayIndex = d;
            weekDays.add(new DayEntry(
                    Objects.requireNonNull(new SimpleDateFormat("EE").format(c.getTime())),
                    day,
                    day == currentDay,
                    weekCompleted.contains(day) ? DayStatus.COMPLETED : DayStatus.EMPTY
            ));
            c.add(Calendar.DAY_OF_MONTH,1);
        }

        final Calendar yesterday = CalendarUtils.toCalendar("");
        yesterday.add(Calendar.DATE, -1);
        // After a workout today planning starts two days ahead, after one yesterday it starts
        // tomorrow, otherwise today; e.g. todayIndex 2 with a workout today plans indexes 4 and 6.
        if (weekCompleted.contains(currentDay)) {
            planState = PlanState.COMPLETED_TODAY;
            markPlannedFrom(todayIndex + 2);
        } else if (weekCompleted.contains(yesterday.get(Calendar.DAY_OF_MONTH)))  {
            planState = PlanState.COMPLETED_YESTERDAY;
            markPlannedFrom(todayIndex + 1);
        } else  {
            markPlannedFrom(todayIndex);
        }

        // Latest workout
        ct = db.rawQuery("select t1._id as _id, mdate, ldoing, case when actids is null then act_ids else actids end as actids, ctid, case when level is null then 0 else level end as level,  case when cday is null then 0 else cday end as cday, name, lcalory, ccid from " +
                "  tdcomplex t1 left outer join (select t1._id as _id, ccid, level, cday, act_ids, name from    tcomplextrain t1 left join tcomplex t2 on t1.ccid = t2.cid) t2 on t1.ctid = t2._id order by mdate desc limit 1", null);
        assert ct != null;
        // Reads the newest tdcomplex row by mdate, joined through tcomplextrain to tcomplex for
        // program name, level and day; null actids, level and cday are replaced in SQL.
        if (ct.getCount() > 0) {
            ct.moveToFirst();
            // Neutral defaults are set before the row's values are read.
            lastWorkout = new WorkoutSummary();
            lastWorkout.imageRes = 0;
            lastWorkout.name = "";
            lastWorkout.timeLabel = "";
            lastWorkout.dateLabel = "";
            lastWorkout.status = 0;
            lastWorkout.calories = 0;
            java.util.Calendar cz = CalendarUtils.toCalendarWithTime(ct.getString(ct.getColumnIndex("mdate")));
            String ldate = CalendarUtils.format(cz, "t");
            assert ldate != null;
            lastWorkout.timeLabel = ldate;
            ldate = CalendarUtils.format(cz, ".");
            assert ldate != null;
            lastWorkout.dateLabel = ldate;
            lastWorkout.calories = ct.getInt(ct.getColumnIndex("lcalory"));
            lastWorkout.status = ct.getInt(ct.getColumnIndex("ldoing"));

            // A negative ctid selects a built-in program: its name is addingNames at index |ctid|
            // - 1, falling back to 0 outside 0 to 25; e.g. ctid -3 gives name index 2 and image
            // apr03.
            final int innerId = ct.getInt(ct.getColumnIndex("ctid"));
            if (innerId < 0) { //Some adding program
                final boolean isPro = hostActivity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("pro_version_enabled", false);
                ProVersionChecker.checkPurchase(hostActivity);
                ProVersionChecker.checkLicense(hostActivity);
                ProVersionChecker.checkEntitlements(hostActivity);

                final String programName =
                        hostActivity.getResources().getStringArray(R.array.addingNames)[(Math.abs(innerId) - 1 >= 0 && Math.abs(innerId) - 1 < 26)
                                    ? Math.abs(innerId) - 1 : 0];
                assert programName != null;
                lastWorkout.name = programName;
                // Ids without a drawable of their own, such as -8 to -10, -18, -19 or below -26,
                // use apr01.
                switch (innerId) {
                    case -2:
                        lastWorkout.imageRes = R.drawable.apr02;
                        break;
                    case -3:
                        lastWorkout.imageRes = R.drawable.apr03;
                        break;
                    case -4:
                        lastWorkout.imageRes = R.drawable.apr04;
                        break;
                    case -5:
                        lastWorkout.imageRes = R.drawable.apr05;
                        break;
                    case -6:
                        lastWorkout.imageRes = R.drawable.apr06;
                        break;
                    case -7:
                        lastWorkout.imageRes = R.drawable.apr07;
                        break;
                    case -11:
                        lastWorkout.imageRes = R.drawable.apr11;
                        break;
                    case -12:
                        lastWorkout.imageRes = R.drawable.apr12;
                        break;
                    case -13:
                        lastWorkout.imageRes = R.drawable.apr13;
                        break;
                    case -14:
                        lastWorkout.imageRes = R.drawable.apr14;
                        break;
                    case -15:
                        lastWorkout.imageRes = R.drawable.apr15;
                        break;
                    case -16:
                        lastWorkout.imageRes = R.drawable.apr16;
                        break;
                    case -17:
                        lastWorkout.imageRes = R.drawable.apr17;
                        break;

                    case -20:
                        lastWorkout.imageRes = R.drawable.apr20;
                        break;
                    case -21:
                        lastWorkout.imageRes = R.drawable.apr21;
                        break;
                    case -22:
                        lastWorkout.imageRes = R.drawable.apr22;
                        break;
                    case -23:
                        lastWorkout.imageRes = R.drawable.apr23;
                        break;
                    case -24:
                        lastWorkout.imageRes = R.drawable.apr24;
                        break;
                    case -25:
                        lastWorkout.imageRes = R.drawable.apr25;
                        break;
                    case -26:
                        lastWorkout.imageRes = R.drawable.apr26;
                        break;
                    case -1:
                    default:
                        lastWorkout.imageRes = R.drawable.apr01;
                        break;
                }
            } else {
                final int complexId = ct.getInt(ct.getColumnIndex("ccid"));
                final int day = ct.getInt(ct.getColumnIndex("cday"));
                final int lvl = ct.getInt(ct.getColumnIndex("level"));
                String name = TrainingComplex.getProgramName(hostActivity, complexId, ct.getString(ct.getColumnIndex("name")));
                // The shown day is cday, plus 7 on level 2; e.g. level 2 day 3 gives "name, 10".
                lastWorkout.name = String.format(Locale.US, "%s, %d", name, (lvl == 1) ? day : (lvl == 2 ? day + 7 : day));
                lastWorkout.imageRes = CommonUtils.getProgramCompletedDrawable(complexId);
            }
        }
        ct.close();
    }

    /**
     * Marks every second day from startIndex to the end of the week as planned, overwriting a
     * completed status; a start of 7 or more marks nothing.
     */
    public final void markPlannedFrom(int startIndex){
        for (int i = startIndex; i < 7; i = i + 2) weekDays.get(i).status = DayStatus.PLANNED;
    }

}
