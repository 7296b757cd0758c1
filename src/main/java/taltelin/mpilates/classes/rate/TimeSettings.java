/*
 * Decides when to show the pre-rate dialog, using a mode, a postponement counter and a last-show
 * timestamp kept in shared preferences named after the package. The mode defaults to SHOW, and
 * NOT_SHOW suppresses the dialog permanently, which isRatedBefore reports as rated. Each
 * setShowMode(SHOW_LATER) call also raises the counter, and a larger counter picks a longer wait.
 * The counter starts at 0, so the first postponement sets it to 1 (4 days), the second to 2 (5
 * days), and later ones to 7 days.
 */
package taltelin.mpilates.classes.rate;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class TimeSettings {
    static final  int SHOW = 0;
    static final  int SHOW_LATER = 1;
    static final  int NOT_SHOW = 2;
    private static final String KEY_INTERVALE = "KEY_INTERVALE";
    private static final long FIRST_SHOW_INTERVALE0 = 259200000;            //3 day
    private static final long FIRST_SHOW_INTERVALE1 = 345600000;            //4 day
    private static final long FIRST_SHOW_INTERVALE2 = 432000000;            //5 day
    private static final long SHOW_LATER_INTERVALE3 = 604800000;            //7 day
    private static final String KEY_LAST_SHOW_TIME = "last_show_time";
    private static final String KEY_SHOW_MODE = "show_mode";

    /**
     * SHOW returns true at once and NOT_SHOW false. Under SHOW_LATER the counter selects the wait:
     * 0 gives 3 days, 1 gives 4, 2 gives 5, and anything higher gives 7.
     */
    static boolean needShowPreRateDialog(Context context) {
        int showMode = getShowMode(context);
        if (showMode == SHOW) {
            return true;
        } else if (showMode != SHOW_LATER) {
            return false;
        } else {
            long intervalMillis = 0;
            switch (inttervaleGet(context)){
                case 0: intervalMillis = FIRST_SHOW_INTERVALE0; Log.d("sos-rate", "intervale 0");break;
                case 1: intervalMillis = FIRST_SHOW_INTERVALE1; Log.d("sos-rate", "intervale 1");break;
                case 2: intervalMillis = FIRST_SHOW_INTERVALE2; Log.d("sos-rate", "intervale 2");break;
                default:intervalMillis = SHOW_LATER_INTERVALE3; Log.d("sos-rate", "intervale 3");
            }
            long lastShowTime = getLastShowTime(context);
            // The last-show time defaults to 0 when saveLastShowTime was never called, so the
            // elapsed time is huge and the dialog is due at once.
            if (System.currentTimeMillis() - lastShowTime > intervalMillis) {
                return true;
            }
        }
        return false;
    }

    private static long getLastShowTime(Context context) {
        return getPrefs(context).getLong(KEY_LAST_SHOW_TIME, 0);
    }

    static void saveLastShowTime(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(KEY_LAST_SHOW_TIME, System.currentTimeMillis());
        editor.apply();
    }

    private static int getShowMode(Context context) {
        return getPrefs(context).getInt(KEY_SHOW_MODE, SHOW);
    }

     /**
      * The mode and the counter are written in two separate edits, and only SHOW_LATER raises the
      * counter, so repeated postponements stretch the wait.
      */
     static void setShowMode(Context context, int mode) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(KEY_SHOW_MODE, mode);
        editor.apply();
        if (mode == SHOW_LATER){
            inttervaleIncrease(context);
        }
    }
     static void inttervaleIncrease(Context context){
        SharedPreferences.Editor editor = getPrefs(context).edit();
         // Read-then-write of the counter; the new value is the stored one plus 1 (0 becomes 1).
         editor.putInt(KEY_INTERVALE, inttervaleGet(context) + 1);
         editor.apply();
    }
    static int inttervaleGet(Context context){
        return getPrefs(context).getInt(KEY_INTERVALE, 0);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Reports rated only when the stored mode is NOT_SHOW.
     */
    public static boolean isRatedBefore(Context context){
        return getShowMode(context) == NOT_SHOW;
    }
}
