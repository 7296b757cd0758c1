/*
 * Static helpers for unit and time formatting, date parsing and formatting, list and string
 * conversion, toasts, app restart, dialog sizing and file URIs. Dates move between a dashed
 * yyyy-MM-dd form and a dotted dd.MM.yyyy form, each optionally followed by HH:mm. getCalendar and
 * getCalendarTime parse these forms and fall back to the current time on bad input, while
 * getDateLine and getNowToDb write them. Elapsed-time checks keep a start timestamp under a
 * caller's key in the private "myprefs" preferences, the same file isBooleanKey uses. The first
 * check for a key records the current time, and later checks measure from that stored time.
 */
package taltelin.mpilates.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import taltelin.mpilates.R;

public class Utils {
    /**
     * Uses the system display density and truncates the result, so 10 dp at density 2.75 gives 27
     * px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Returns true only the first time the key is checked, then marks it as used
    public static boolean isBooleanKey(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        if (preferences.getBoolean(key, true)) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean(key, false).apply();
            return true;
        }
        return false;
    }

    /**
     * Does nothing if the activity is finishing or the package has no launch intent; otherwise the
     * flags clear the current task and start the launch activity in a fresh one.
     */
    public static void restartApp(Activity activity) {
        if (!activity.isFinishing()) {
            Intent mStartActivity = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (null != mStartActivity) {
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(mStartActivity);
            }
        }
    }

    /**
     * Minutes are not capped at 59, so 125 gives "02:05" and 3725 gives "62:05".
     */
    public static String getTimeWrite(int timerSeconds) {
        return String.format(Locale.US, "%02d:%02d", timerSeconds / 60, timerSeconds % 60);
    }
    /**
     * Whole minutes only, truncated: 125 seconds gives "2" followed by the minutesShort string and
     * a dot.
     */
    public static String getTimeWriteMin(Context context, int timerSeconds) {
        return String.format(Locale.US, "%d %s.", timerSeconds / 60, context.getString(R.string.minutesShort));
    }
    /**
     * Switches to hours only from 3600 seconds: 3725 gives min 62 and h 1, so "01:02:05"; below an
     * hour it delegates to getTimeWrite.
     */
    public static String getTimeWriteH(int timerSeconds){
        int min = timerSeconds/60;
        int h = min/60;
        return h > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", min/60, min%60, timerSeconds % 60)
                : getTimeWrite(timerSeconds);
    }
    /**
     * Both calendars are changed in place to midnight before the absolute difference is converted
     * to whole days, so argument order does not matter.
     */
    public static int daysBetweenDates(Calendar day1, Calendar day2) {
        cleanCalendarTime(day1);
        cleanCalendarTime(day2);
        return (int) TimeUnit.MILLISECONDS.toDays(Math.abs(day2.getTimeInMillis() - day1.getTimeInMillis()));
    }

    public static void cleanCalendarTime(Calendar day) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
    }
    /**
     * Returns 0 on the first call, which also records the start time.
     */
    public static int daysPassedFromAppStart(Context context){
        return timaPassedFromStart(context, "setAppFirstStartTimeTime", TimaPassedFromStart.days);
    }
    /**
     * Normalizes the text to yyyy-MM-dd through getDBDate, so either date form, with or without a
     * time part, gives that day at midnight; unparsable input gives today at midnight.
     */
    public static Calendar getCalendar(String calendarDate){
        Calendar c = Calendar.getInstance();
        try{
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(getDBDate(calendarDate)));
        }catch (Exception e){
            c.setTime(new Date());
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.clear(Calendar.MINUTE);
        c.clear(Calendar.SECOND);
        c.clear(Calendar.MILLISECOND);
        return c;
    }
    /**
     * Branch order matters: a string with both a space and a dot must match the dotted date-time
     * pattern before the dotted date-only check. Empty input, or a null input (the NPE is caught),
     * gives the current time. A non-empty string with neither a dot nor a dash leaves the current
     * time unchanged. Hour and minute are kept; seconds and milliseconds are cleared.
     */
    public static Calendar getCalendarTime(String calendarDate){
        Calendar c = Calendar.getInstance();
        try{
            if (calendarDate.isEmpty()){
                c.setTime(new Date());
            }else if(calendarDate.contains(" ") && calendarDate.contains(".")){
                c.setTime(new SimpleDateFormat("dd.MM.yyyy HH:mm").parse(calendarDate));
            }else if(calendarDate.contains(".")){
                c.setTime(new SimpleDateFormat("dd.MM.yyyy").parse(calendarDate));
            }else if(calendarDate.contains(" ") && calendarDate.contains("-")){
                c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(calendarDate));
            }else if(calendarDate.contains("-")){
                c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(calendarDate));
            }
        }catch (Exception e){
            c.setTime(new Date());
        }
        c.clear(Calendar.SECOND);
        c.clear(Calendar.MILLISECOND);
        return c;
    }
    /**
     * Drops any time part after the first space, keeps dashed dates as they are, and reverses
     * dotted dd.MM.yyyy into yyyy-MM-dd. If a dotted string has fewer than three parts, the index
     * error is caught and today's date is used.
     */
    private static String getDBDate(String calendarDate){
        String result;
        if (calendarDate!=null&&!calendarDate.isEmpty()){
            if (calendarDate.contains(" ")){
                calendarDate = calendarDate.split(" ")[0];
            }
            if (calendarDate.contains("-")){
                result = calendarDate;
            }else{
                try {
                    String[] esplited = calendarDate.split("\\.");
                    result = esplited[2] + "-" + esplited[1] + "-" + esplited[0];
                }catch (Exception e){
                    result = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                }
            }
        }else{
            result = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        return result;
    }
    public static void toast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
    /**
     * Starts from today at midnight, moves it to a fixed date and steps forward seven times. The
     * list therefore starts on whatever weekday that date falls on, with short names in the
     * default locale.
     */
    public static ArrayList<String> getWeekDays(){
        Calendar c = getCalendar("");
        c.set(Calendar.YEAR, 2018);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 1);
        ArrayList<String> res = new ArrayList<>();
        for (int i = 0; i<=6; i++){
            res.add(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            c.add(Calendar.DATE, 1);
        }
        return res;
    }
    /**
     * The argument selects a format, not just a separator: "-" gives a dashed date, "." gives the
     * locale's short date, "--" and ".." add HH:mm to the dashed and dotted forms, and "t" gives
     * time only. Any other value gives "". Calendar months are zero-based, hence the +1.
     */
    public static String getDateLine(Calendar cal, String separator){
        if (cal == null || separator == null || separator.isEmpty()) {
            return "";
        }
        switch (separator) {
            case "-":
                return String.format(Locale.US, "%d-%02d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            case ".":
                return getDotDate(cal);
            case "--":
                return String.format(Locale.US, "%d-%02d-%02d %02d:%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
                        cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
            case "..":
                return String.format(Locale.US, "%02d.%02d.%d %02d:%02d", cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR),
                        cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
            case "t":
                return String.format(Locale.US, "%02d:%02d",cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        }
        return "";
    }
    /**
     * If reading the calendar throws, for example on null, today's date is formatted instead.
     */
    public static String getDotDate(Calendar calendar){
        try{
            Date d = calendar.getTime();
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(d);
        }catch (Exception e){
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date());
        }
    }
    /**
     * Tokens that are not integers are dropped silently, so "3 x 5" gives [3, 5]; null or empty
     * input gives an empty list.
     */
    public static ArrayList<Integer> getListFromString(String value){
        ArrayList<Integer> resultList = new ArrayList<>();
        if (value != null&& !value.isEmpty()){
            if (value.contains(" ")){
                for (String val: value.split(" ")){
                    try{
                       resultList.add(Integer.parseInt(val));
                    }catch (Exception ignored){}
                }
            }else{
                try{
                    resultList.add(Integer.parseInt(value));
                }catch (Exception ignored){}
            }
        }
        return resultList;
    }
    public static <T> String getStringFromList(ArrayList<T> list, String separator){
        StringBuilder res = new StringBuilder();
        if (list != null&&!list.isEmpty()){
            for (T obj: list){
                // A separator is added only once something has been written, so [1, 2, 3] with ","
                // gives "1,2,3". Leading items that print as empty get no separator.
                if (!res.toString().isEmpty()) {
                    res.append(separator);
                }
                res.append(obj);
            }
        }
        return res.toString();
    }
    public static String UppercaseFirstLetter(String myString) {
        String res = "";
        if (myString != null && !myString.isEmpty()){
            res = myString.substring(0, 1).toUpperCase() + myString.substring(1);
        }
        return res;
    }
    /**
     * Produces the dashed date-time form that getCalendarTime parses back, so stored start times
     * round-trip.
     */
    public static String getNowToDb(){
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
    /**
     * On the first call for a key it stores the current time and returns false. Later calls
     * compare elapsed whole units against value using truncating division, so 90 minutes with
     * hours and value 1 gives 5400 / 3600 = 1, which is true. Both times are compared at minute
     * precision, because the stored string has no seconds and getCalendarTime clears them.
     */
    public static boolean timaPassedFromStart(Context context, String key, TimaPassedFromStart type, int value){
        String start = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString(key, "");
        boolean result = false;
        if (start.isEmpty()){
            setTimaPassedFromStart(context, key);
        }else{
            Calendar timeStart = getCalendarTime(start);
            long diff = getCalendarTime("").getTimeInMillis() - timeStart.getTimeInMillis();
            int diffInSec = (int)(diff/1000);
            switch (type){
                case hours:
                    result = (diffInSec / 3600) >= value;
                    break;
                case minutes:
                    result = (diffInSec / 60) >= value;
                    break;
                case seconds:
                    result = diffInSec >= value;
                    break;
                case days:
                    result = (diffInSec / 3600 / 24) >= value;
                    break;
            }
        }
        return result;
    }
    public static void setTimaPassedFromStart(Context context, String key){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString(key, getNowToDb()).apply();
    }
    /**
     * Same measurement as the boolean overload, but it returns the elapsed count in the chosen
     * unit; the first call records the start and returns 0.
     */
    public static int timaPassedFromStart(Context context, String key, TimaPassedFromStart type){
        String start = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString(key, "");
        int result = 0;
        if (start.isEmpty()){
            setTimaPassedFromStart(context, key);
        }else{
            Calendar timeStart = getCalendarTime(start);
            long diff = getCalendarTime("").getTimeInMillis() - timeStart.getTimeInMillis();
            int diffInSec = (int)(diff/1000);
            switch (type){
                case hours:
                    result = (diffInSec / 3600);
                    break;
                case minutes:
                    result = (diffInSec / 60);
                    break;
                case seconds:
                    result = diffInSec;
                    break;
                case days:
                    result = (diffInSec / 3600 / 24);
                    break;
            }
        }
        return result;
    }
    public enum TimaPassedFromStart{
        hours,
        minutes,
        seconds,
        days
    }

    /**
     * percent is on a 0–100 scale of the display width in pixels: 1080 px at 90 gives 972.
     */
    public static int getDialogWidth(Activity activity, float percent){
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        return (int) (screenSize.x * (percent / 100));
    }

    public static Uri getFileUri(Activity activity, File file){
        // The authority is the package name plus ".provider"; a FileProvider must be declared with
        // that authority, or the library call throws.
        return FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
    }
}
