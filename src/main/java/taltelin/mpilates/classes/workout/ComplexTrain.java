/*
 * Loads one program workout in the constructor: the tcomplextrain row by _id, then its program's
 * name from tcomplex by ccid, closing the cursors and the database before the exercise line is
 * split and the day label is built. From then on the object is in-memory state. updateTimeIfCustom
 * and setData overwrite that state, and save writes it back to the same row. canBeEdited and
 * canBeDeleted decide from ccid through Complex.isCreated, and editing also passes through the Pro
 * check. getDay is a static lookup on a database the caller opened and keeps open.
 */
package taltelin.mpilates.classes.workout;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.MSettings;
import taltelin.mpilates.classes.money.Money;
import taltelin.mpilates.classes.program.Complex;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

/**
 * One workout of a program: its tcomplextrain row, found by _id (workout_id). exercises is the
 * stored act_ids line ("id" or "id:seconds" tokens), lAct its exercise ids.
 */
public class ComplexTrain {
    public int workout_id;
    /**
     * Stays -1 when no tcomplextrain row matches; the tcomplex query then runs with cid = -1, and
     * complexName keeps its empty value.
     */
    public int ccid = -1;
    public int level = 1;
    public int cday = 1;
    public int hard = 1;
    public int tdo = 30;
    public int tready = 10;
    public int trest = 10;
    public int cdonet = 0;
    public int payed = 0;
    public String exercises = "";
    public ArrayList<Integer> lAct = new ArrayList<>();
    public String shortName = "";
    private String complexName = "";
    private final Context cont;

    public ComplexTrain(Context context, int workoutId) {
        this.cont = context;
        this.workout_id = workoutId;
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from tcomplextrain where _id = " + workoutId, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            ccid = cursor.getInt(cursor.getColumnIndex("ccid"));
            level = cursor.getInt(cursor.getColumnIndex("level"));
            cday = cursor.getInt(cursor.getColumnIndex("cday"));
            hard = cursor.getInt(cursor.getColumnIndex("hard"));
            tdo = cursor.getInt(cursor.getColumnIndex("tdo"));
            tready = cursor.getInt(cursor.getColumnIndex("tready"));
            trest = cursor.getInt(cursor.getColumnIndex("trest"));
            cdonet = cursor.getInt(cursor.getColumnIndex("cdonet"));
            payed = cursor.getInt(cursor.getColumnIndex("payed"));
            // Trimmed so that split(" ") below gets no empty first token from leading spaces.
            exercises = cursor.getString(cursor.getColumnIndex("act_ids")).trim();
        }
        if (cursor != null) cursor.close();
        Cursor c = db.rawQuery("select name from tcomplex where cid = " + ccid, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            complexName = c.getString(0);
        }
        if (c != null) c.close();
        db.close();
        dbHelper.close();
        // Only the part before a colon is kept: "3 5:40 7" gives the heads "3", "5" and "7". Each
        // head is passed to Utils.getListFromString, and its result is appended to lAct in that
        // order.
        for (String token : exercises.split(" ")) {
            lAct.addAll(Utils.getListFromString(token.split(":")[0]));
        }
        // The day counts seven per level: level 2 with cday 3 gives (2 - 1) * 7 + 3 = 10.
        shortName = String.format(Locale.getDefault(), "%s %d", context.getString(R.string.day), (level - 1) * 7 + cday);
    }

    public String getName() {
        return Complex.getName(cont, complexName, ccid);
    }

    /** The times set in the settings replace the program's own where the user chose them. */
    public void updateTimeIfCustom() {
        // Each of the three times is checked on its own, and the new values stay in memory until
        // save is called.
        if (MSettings.Companion.isCustomWorkTime(cont)) tdo = MSettings.Companion.getCustomWorkTime(cont);
        if (MSettings.Companion.isCustomRestTime(cont)) trest = MSettings.Companion.getCustomRestTime(cont);
        if (MSettings.Companion.isCustomReadyTime(cont)) tready = MSettings.Companion.getCustomReadyTime(cont);
    }

    /** The exercise list of the user's own programs is always editable; a built-in one only with Pro. */
    public boolean canBeEdited() {
        return Complex.isCreated(ccid) || Money.Companion.isProEnabled(cont);
    }

    public boolean canBeDeleted() {
        return Complex.isCreated(ccid);
    }

    /**
     * Only exercises is replaced; lAct keeps the ids parsed in the constructor, so after this call
     * the two can differ on this object.
     */
    public void setData(Workout workout) {
        tdo = workout.getTimeDo();
        tready = workout.getTimePrepare();
        trest = workout.getTimeRest();
        hard = workout.getHard();
        exercises = workout.getExercies();
    }

    /**
     * Writes back only act_ids, tdo, tready, trest and hard; ccid, level, cday, cdonet and payed
     * stay as stored.
     */
    public void save() {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("act_ids", exercises);
        cv.put("tdo", tdo);
        cv.put("tready", tready);
        cv.put("trest", trest);
        cv.put("hard", hard);
        db.update("tcomplextrain", cv, "_id = ?", new String[]{String.valueOf(workout_id)});
        db.close();
        dbHelper.close();
    }

    /** The day of a program's workout, or -1 when there is no such row. */
    public static int getDay(SQLiteDatabase db, int ccid, int workoutId) {
        // Only the cursor is closed here. A workout id that belongs to another program also yields
        // -1 because of the ccid condition.
        int day = -1;
        Cursor cursor = db.rawQuery("select cday from tcomplextrain where ccid = ? and _id = ?",
                new String[]{String.valueOf(ccid), String.valueOf(workoutId)});
        if (cursor.moveToFirst()) day = cursor.getInt(0);
        cursor.close();
        return day;
    }
}
