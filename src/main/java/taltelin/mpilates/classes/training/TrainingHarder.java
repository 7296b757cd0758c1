/*
 * Keeps an integer difficulty adjustment in "myprefs" under "getGardCoeff", defaulting to 0.
 * incHardCoeff reads the stored value and writes it back plus val, so a negative val lowers it.
 */
package taltelin.mpilates.classes.training;

import android.content.Context;

public class TrainingHarder {
    public static int getHardCoeff(Context ctx){
        return ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getGardCoeff", 0);
    }
    public static void setHardCoeff(Context ctx, int val){
        ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getGardCoeff", val).apply();
    }
    public static void incHardCoeff(Context ctx, int val){
        setHardCoeff(ctx, getHardCoeff(ctx) + val);
    }
}
