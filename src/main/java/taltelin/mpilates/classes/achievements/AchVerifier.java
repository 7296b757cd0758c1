/*
 * Decides which unearned achievements are now met and stamps them as completed. verifyGet drives
 * one pass in order: the constructor opens the database and prepareData gathers counters, then
 * initCheck collects ids, setCompleted writes dates, and clearData closes everything. The counters
 * are the longest run of training days, the distinct exercises done, per-program completed days
 * and total minutes. Event-based achievements rely on "AchHapenned" flags in shared preferences,
 * which the static methods set when the event occurs. The public constructor takes an open
 * database and only computes counters, for use with getAchComment.
 */
package taltelin.mpilates.classes.achievements;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import taltelin.mpilates.classes.workout.Workout;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

public class AchVerifier {
    /**
     * Shared by every query method; each one reassigns it and closes it before returning.
     */
    Cursor cursor;
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    private Activity activity;
    private int helperDaysAfterMaxCount = 0;
    private int exersDone = 0;
    /**
     * Completed-day counts for programs ccid 1, 2 and 3, each compared with the matching entry of
     * complexesTotal (14 days each).
     */
    private int[] complexesResults = new int[]{0, 0, 0};
    private int[] complexesTotal = new int[]{14, 14, 14};
    private int totalMinutes = 0;

    private ArrayList<Integer> justCompleted;

    /**
     * The order of calls matters: initCheck creates justCompleted, which setCompleted then walks
     * before clearData closes the database.
     */
    public static ArrayList<Integer> verifyGet(Activity activity){
        AchVerifier verifier = new AchVerifier(activity);
        verifier.initCheck();
        verifier.setCompleted();
        verifier.clearData();
        return verifier.justCompleted;
    }

    private AchVerifier(Activity activity){
        this.activity = activity;
        helper = new PDBHelper(activity);
        sqlDB = helper.getReadableDatabase();
        prepareData();
    }

    /**
     * Leaves the database open for the caller and never assigns helper, so clearData must not be
     * called on an instance built this way.
     */
    public AchVerifier(Activity activity, SQLiteDatabase database){
        this.activity = activity;
        sqlDB = database;
        prepareData();
        if (cursor!=null) cursor.close();
    }

    private void clearData(){
        if (cursor!=null) cursor.close();
        sqlDB.close();
        helper.close();
    }

    private void initCheck(){
        justCompleted = new ArrayList<>();
        Map<Integer, Boolean> ca = new HashMap<>();
        // Builds a map from aid to whether mdate is non-null and non-empty, so ids already earned
        // are skipped; a repeated aid keeps the last row's value.
        cursor = sqlDB.rawQuery("select * from tach", null);
        if (cursor!=null && cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                boolean p = false;
                if (cursor.getString(cursor.getColumnIndex("mdate"))!=null && !cursor.getString(cursor.getColumnIndex("mdate")).isEmpty()) p = true;
                ca.put(cursor.getInt(cursor.getColumnIndex("aid")), p);
                cursor.moveToNext();
            }
        }
        // justCompleted follows the map's iteration order, not the table order.
        for (Map.Entry i : ca.entrySet()) {
            if (!(Boolean) i.getValue()){
                checkAch((Integer) i.getKey());
            }
        }
    }
    /**
     * Runs three queries one after another on the shared cursor, plus one preferences read for the
     * exercise list.
     */
    private void prepareData(){
        helperDaysAfterMaxCount = getDaysAfterMaxCount();
        ArrayList<Integer> exers = Utils.getListFromString(activity.getSharedPreferences("myprefs",Context.MODE_PRIVATE).getString("setCheckAch15_18", ""));
        exersDone = exers.size();
        setComplexDoneCount();
        totalMinutes = getTotalMinutes();
    }

    private boolean isAchHapenned(int ach){
        return activity.getSharedPreferences("myprefs",Context.MODE_PRIVATE).getBoolean("AchHapenned"+ach, false);
    }

    public static void AchHapenned(Context context, int ach){
        context.getSharedPreferences("myprefs",Context.MODE_PRIVATE).edit().putBoolean("AchHapenned"+ach, true).apply();
    }

    /**
     * Maps the workout hour to a time-of-day flag: 4–7 sets 9, 8–11 sets 10, 12–17 sets 11, 18–23
     * sets 12, and 0–3 falls to 13. For example, 3 a.m. sets 13.
     */
    public static void setCheckAch9_13(Context context,  String mDate){
        int helperHour = Utils.getCalendarTime(mDate).get(Calendar.HOUR_OF_DAY);
        if (helperHour>=4 && helperHour<8)AchHapenned(context,9);
        else if (helperHour>=8 && helperHour<12)AchHapenned(context,10);
        else if (helperHour>=12 && helperHour<18)AchHapenned(context,11);
        else if (helperHour>=18)AchHapenned(context,12);
        else AchHapenned(context,13);
    }

    /**
     * Merges this workout's exercise ids into the stored space-separated list without duplicates;
     * the list's size becomes exersDone.
     */
    public static void setCheckAch15_18(Context context,  String code){
        Workout w = new Workout(context, code);
        ArrayList<Integer> exers = Utils.getListFromString(context.getSharedPreferences("myprefs",Context.MODE_PRIVATE).getString("setCheckAch15_18", ""));
        for (Integer ex : w.getExerIds()) {
            if (!exers.contains(ex)) exers.add(ex);
        }
        context.getSharedPreferences("myprefs",Context.MODE_PRIVATE).edit().putString("setCheckAch15_18", Utils.getStringFromList(exers, " ")).apply();
    }

    /**
     * Every id gets today's date; rows are matched on _id equal to the achievement id.
     */
    private void setCompleted(){
        ContentValues cv = new ContentValues();
        String helperdate = Utils.getDateLine(Utils.getCalendar(""), "-");
        for (int i = 0; i < justCompleted.size();i++){
            cv.put("mdate", helperdate);
            sqlDB.update("tach", cv, "_id = " + justCompleted.get(i), null);
        }
    }

    /**
     * Ids without a case, such as 1, are never added. Flag-based cases check preference events,
     * and the rest compare a counter with its fixed threshold.
     */
    private void checkAch(int i){
        switch (i){
            case 2:
                if (isAchHapenned(2)) justCompleted.add(2);
                break;
            case 3:
                if (isAchHapenned(3))justCompleted.add(3);
                break;
            case 4:
                if (isAchHapenned(4))justCompleted.add(4);
                break;
            case 5:
                //3day
                if (helperDaysAfterMaxCount>=3)justCompleted.add(5);
                break;
            case 6:
                //week
                if(helperDaysAfterMaxCount>=7)justCompleted.add(6);
                break;
            case 7:
                //2weeks
                if(helperDaysAfterMaxCount>=14)justCompleted.add(7);
                break;
            case 8:
                //month
                if (helperDaysAfterMaxCount>=30)justCompleted.add(8);
                break;
            case 9:
                //sunrise
                if (isAchHapenned(9))justCompleted.add(9);
                break;
            case 10:
                //morning
                if (isAchHapenned(10))justCompleted.add(10);
                break;
            case 11:
                //day
                if (isAchHapenned(11))justCompleted.add(11);
                break;
            case 12:
                //night
                if (isAchHapenned(12))justCompleted.add(12);
                break;
            case 13:
                //midnight
                if (isAchHapenned(13))justCompleted.add(13);
                break;
            case 14:
                // Needs all five time-of-day flags (9 to 13) to be set, whether or not those
                // achievements are already stamped in tach.
                boolean midnight=false, sunrise=false, morning = false, night = false, day = false;
                if (isAchHapenned(9))sunrise = true;
                if (isAchHapenned(10))morning = true;
                if (isAchHapenned(11))day = true;
                if (isAchHapenned(12))night = true;
                if (isAchHapenned(13))midnight = true;
                if (midnight && sunrise && night && morning && day)justCompleted.add(14);
                break;
            case 15:
                if (exersDone>=10)justCompleted.add(15);
                break;
            case 16:
                if (exersDone>=20)justCompleted.add(16);
                break;
            case 17:
                if (exersDone>=30)justCompleted.add(17);
                break;
            case 18:
                if (exersDone>=40)justCompleted.add(18);
                break;
            case 19:
                if (complexesResults[0]>=complexesTotal[0])justCompleted.add(19);
                break;
            case 20:
                if (complexesResults[1]>=complexesTotal[1])justCompleted.add(20);
                break;
            case 21:
                if (complexesResults[2]>=complexesTotal[2])justCompleted.add(21);
                break;
            case 22:
                if (isAchHapenned(22))justCompleted.add(22);
                break;
            case 23:
                if (isAchHapenned(23))justCompleted.add(23);
                break;
            case 24:
                if (isAchHapenned(24))justCompleted.add(24);
                break;
            case 25:
                if (isAchHapenned(25))justCompleted.add(25);
                break;
            case 26:
                if (isAchHapenned(26))justCompleted.add(26);
                break;

            case 27:
                if (totalMinutes>=50)justCompleted.add(27);
                break;
            case 28:
                if (totalMinutes>=100)justCompleted.add(28);
                break;
            case 29:
                if (totalMinutes>=250)justCompleted.add(29);
                break;
            case 30:
                if (totalMinutes>=500)justCompleted.add(30);
                break;
            case 31:
                if (totalMinutes>=750)justCompleted.add(31);
                break;
            case 32:
                if (exersDone >= 60)justCompleted.add(32);
                break;
            case 33:
                if (totalMinutes>=1000)justCompleted.add(33);
                break;
            case 34:
                if (isAchHapenned(34))justCompleted.add(34);
                break;
            case 35:
                if (isAchHapenned(35))justCompleted.add(35);
                break;
            case 36:
                if (isAchHapenned(36))justCompleted.add(36);
                break;
            case 37:
                if (isAchHapenned(37))justCompleted.add(37);
                break;
            case 38:
                if (isAchHapenned(38))justCompleted.add(38);
                break;
            case 39:
                if (isAchHapenned(39))justCompleted.add(39);
                break;
        }
    }
    /**
     * Formats progress as "current/target" using the same thresholds as checkAch; for example, id
     * 6 with a 4-day streak gives "4/7". Ids without a counter return "".
     */
    public String getAchComment(int i){
        switch (i){
            case 5:
            case 6:
            case 7:
            case 8:
                return  String.format(Locale.US, "%d/%d", helperDaysAfterMaxCount, i==5?3:i==6?7:i==7?14:30);
            case 15:
            case 16:
            case 17:
            case 18:
                return  String.format(Locale.US, "%d/%d", exersDone, i==15?10:i==16?20:i==17?30:40);
            case 19:
            case 20:
            case 21:
                return  String.format(Locale.US, "%d/%d", complexesResults[i==19?0:i==20?1:2], complexesTotal[i==19?0:i==20?1:2]);
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 33:
                return  String.format(Locale.US, "%d/%d", totalMinutes, i==27?50:i==28?100:i==29?250:i==30?500:i==31?750:1000);
            case 32:
                return  String.format(Locale.US, "%d/60", exersDone);
        }
        return "";
    }

    // longest run of consecutive training days
    private int getDaysAfterMaxCount(){
        // Distinct calendar days of training, sorted ascending, so consecutive rows can be
        // compared one day apart.
        cursor = sqlDB.rawQuery("select DISTINCT strftime('%Y-%m-%d',mdate) as m_date from tdcomplex order by m_date", null);
        // Two or fewer distinct days return 0 rather than a streak length.
        if (cursor!=null && cursor.getCount()>2){
            Calendar maxStreak;
            Calendar currentStreak;
            int maxCount = 0;
            int currentCount = 0;
            cursor.moveToFirst();
            currentStreak = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));

            cursor.moveToNext();

            while(!cursor.isAfterLast()){
                maxStreak = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
                // Advances the previous day by one and tests equality with the current row; a
                // match extends the run, and a gap records the best run and resets it.
                currentStreak.add(Calendar.DAY_OF_MONTH,1);
                if(maxStreak.equals(currentStreak)) {
                    currentCount++;
                } else {
                    if(currentCount > maxCount) {
                        maxCount = currentCount;
                    }
                    currentCount = 0;
                }
                currentStreak = (Calendar)maxStreak.clone();
                cursor.moveToNext();
            }
            cursor.close();
            // The counts hold days after the first of a run, so 1 is added. For example, days 1,
            // 2, 3 and 5 give counts 1 and 2, then reset at 5, so the result is 1+2=3.
            return 1 + (currentCount>maxCount?currentCount:maxCount);
        } else {
            if (cursor!=null) cursor.close();
        }
        return 0;
    }

    private void setComplexDoneCount(){
        // Counts rows with cdonet > 0 for each program ccid 1 to 3; rows with other ccid values
        // never reach the switch.
        cursor = sqlDB.rawQuery("select ccid, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain  where ccid <= 3 group by ccid", null);
        if (cursor!=null && cursor.getCount()>0){
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                switch (cursor.getInt(cursor.getColumnIndex("ccid"))){
                    case 1:
                        complexesResults[0] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                    case 2:
                        complexesResults[1] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                    case 3:
                        complexesResults[2] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                }
                cursor.moveToNext();
            }
        }
        if (cursor!=null)cursor.close();
    }

    private int getTotalMinutes(){
        cursor = sqlDB.rawQuery("select sum(ldoing) as stime from tdcomplex", null);
        if (cursor!=null && cursor.getCount()>0){
            cursor.moveToFirst();
            // ldoing is summed and divided by 60 with integer division, so 3599 units give 59
            // minutes.
            int time = cursor.getInt(cursor.getColumnIndex("stime"))/60;
            cursor.close();
            return time;
        } else {
            if (cursor!=null)cursor.close();
        }
        return 0;
    }
}
