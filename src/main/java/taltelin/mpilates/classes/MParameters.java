package taltelin.mpilates.classes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's body parameters from onboarding and settings, kept in the "myprefs" preferences file.
 * unit true means kg and cm, false lb and ft/in; sex true means male. Height is in cm, 170 until
 * the user sets it.
 */
public class MParameters {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
    }

    public static boolean getUnit(Context context) {
        return prefs(context).getBoolean("getUnit", true);
    }

    public static void setUnit(Context context, boolean unit) {
        prefs(context).edit().putBoolean("getUnit", unit).apply();
    }

    public static boolean getSex(Context context) {
        return prefs(context).getBoolean("getSex", false);
    }

    public static void setSex(Context context, boolean male) {
        prefs(context).edit().putBoolean("getSex", male).apply();
    }

    public static int getHeight(Context context) {
        return prefs(context).getInt("getHeight", 170);
    }

    public static void setHeight(Context context, int height) {
        prefs(context).edit().putInt("getHeight", height).apply();
    }
}
