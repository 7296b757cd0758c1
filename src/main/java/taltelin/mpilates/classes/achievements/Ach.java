/*
 * Describes achievements and provides static helpers around them. An achievement's icon, name and
 * description come from parallel resource arrays indexed by its 1-based id. Its completion date is
 * the mdate column of table tach, where an empty string means not yet earned. Progress can be
 * wiped in two places: the tach dates, and the shared-preference flags and exercise list that
 * AchVerifier later reads.
 */
package taltelin.mpilates.classes.achievements;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import taltelin.mpilates.R;
import taltelin.mpilates.db.PDBHelper;

public class Ach {
    public final int id;
    public final String mdate;
    public Ach(int id, String mdate) {
        this.id = id;
        this.mdate = mdate;
    }
    /**
     * Upper bound for icon lookups: ids outside 1..38 fall back to index 0, the first icon.
     */
    public final static int totalAchievements = 38;

    /**
     * Takes an array from getIconsAll so that many lookups share one obtainTypedArray call; the
     * caller must recycle that array afterwards.
     */
    public static Integer getIconFast(TypedArray allIcons,int aid){
        return allIcons.getResourceId((aid >=1 && aid<=totalAchievements? aid - 1:0), 0);
    }

    public static TypedArray getIconsAll(Context context){
        return context.getResources().obtainTypedArray(R.array.achIcons);
    }
    /**
     * The id is 1-based, so id 1 reads element 0; the index is not range-checked.
     */
    public static String getName(Context context, int id){
        return context.getResources().getStringArray(R.array.achNames)[id - 1];
    }
    static String getDescr(Context context, int id){
        return context.getResources().getStringArray(R.array.achDescrs)[id - 1];
    }



    /**
     * Obtains and recycles its own TypedArray, so it is simpler per call but costlier than
     * getIconFast when used in a loop.
     */
    public static Integer getIcon(Context context, int id){
        TypedArray arr = context.getResources().obtainTypedArray(R.array.achIcons);
        Integer res = arr.getResourceId((id >=1 && id<=totalAchievements? id - 1:0), 0);
        arr.recycle();
        return res;
    }

    /**
     * Returns "" when no tach row matches the id; otherwise it returns the first row's mdate.
     */
    static String completedDate(Context context, int id){
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqlDB = helper.getReadableDatabase();
        String mDate = "";
        Cursor c = sqlDB.rawQuery("select mdate from tach where aid = " + id, null);
        if (c!=null && c.getCount()>0){
            c.moveToFirst();
            mDate = c.getString(c.getColumnIndex("mdate"));
        }
        if (c!=null) c.close();
        sqlDB.close();
        helper.close();
        return mDate;
    }
    /**
     * A null where clause updates every tach row, so all achievements read as not done and
     * initCheck will evaluate each one again.
     */
    public static void clearAllProgress(Context context){
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqlDB = helper.getReadableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("mdate", "");
        sqlDB.update("tach", cv, null, null);

        sqlDB.close();
        helper.close();
    }
    /**
     * Clears the merged exercise list and sets flags AchHapenned0 through AchHapenned50 to false,
     * covering every id that checkAch tests.
     */
    public static void clearAchievements(Context context){
        SharedPreferences sp = context.getSharedPreferences("myprefs",Context.MODE_PRIVATE);
        sp.edit().putString("setCheckAch15_18", "").apply();
        for (int i =0;i<=50;i++){
            sp.edit().putBoolean("AchHapenned"+i, false).apply();
        }
    }
    public static boolean isAchievemnetsDialogEnabled(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prefAch", true);
    }
}
