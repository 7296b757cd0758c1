/*
 * Loads and saves a training program row in the tcomplex table and counts its trains in
 * tcomplextrain through TrainingDatabaseHelper. The id of the active program is kept in the
 * myprefs shared preferences. Each method opens its own helper and database and closes both before
 * returning, so no connection is shared between calls. Programs 1 to 3 take their name and
 * description from string arrays; all other ids use the stored name and one shared description.
 * When no active train is stored, it falls back to the first train by level, then day.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Serializable;
import java.util.ArrayList;

import taltelin.mpilates.R;

public final class TrainingComplex {
    public Serializable name;
    public int hard;
    public int activeTrain;
    public int trainCount;
    /**
     * Number of trains in this program whose cdonet is greater than 0.
     */
    public int trainsDone;
    public boolean customName;
    public Object description;
    public int complexId;
    /**
     * The _id of the loaded tcomplex row, or -1 when no row was found; save inserts while it is -1
     * and updates otherwise.
     */
    public int rowId;
    /**
     * Held as an Object and cast to Context in save and saveActiveTrain.
     */
    public final Object context;
    public int deleted;

    public static int getActiveComplex(Context context) {
        // Returns 1 when no active program has been stored yet.
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("activecomplex", 1);
    }

    public static int getActiveTrain(Context context, int complexId) {
        SQLiteOpenHelper trainingDatabaseHelper1 = new TrainingDatabaseHelper(context);
        SQLiteDatabase database = trainingDatabaseHelper1.getReadableDatabase();
        Cursor c = DbQuery.rawQueryById("select activeTrain from tcomplex where cid = ", complexId, database, null);
        int activeTrain = -1;
        if (c != null && c.getCount() > 0)
            activeTrain = CursorReader.readInt(c, "activetrain");
        // A value of -1 means no row was found or -1 was stored. The fallback can also return -1
        // when the program has no trains.
        if (activeTrain == -1) {
            activeTrain = firstTrainId(database, complexId);
        }

        if (c!=null)
            c.close();
        database.close();
        trainingDatabaseHelper1.close();
        return activeTrain;
    }

    public static int firstTrainId(SQLiteDatabase database, int complexId) {
        int activeTrain;
        // The earliest train by level, then by cday; complexId is an int, so only digits are added
        // to the SQL.
        Cursor cTrain = database.rawQuery("select _id from tcomplextrain where ccid = " + complexId + " order by level asc, cday asc limit 1", null);
        activeTrain = -1;
        if (cTrain != null && cTrain.getCount() > 0)
            activeTrain = CursorReader.readInt(cTrain, "_id");
        if (cTrain != null)
            cTrain.close();
        return activeTrain;
    }

    public TrainingComplex(Activity context, int complexId) {
        this.name = "";
        this.hard = 0;
        // Defaults stay in place when no row matches; rowId remaining -1 makes a later save insert
        // a new row.
        this.activeTrain = -1;
        this.trainCount = 0;
        this.trainsDone = 0;
        this.deleted = 0;
        this.rowId = -1;
        this.context = context;
        this.complexId = complexId;
        SQLiteOpenHelper trainingDatabaseHelper = new TrainingDatabaseHelper(context);
        SQLiteDatabase database = trainingDatabaseHelper.getReadableDatabase();
        Cursor c = DbQuery.rawQueryById("select * from tcomplex where cid = ", complexId, database, null);
        if (c != null && c.getCount() > 0) {
            // The cursor starts before the first row, so it must be moved before any column is
            // read.
            c.moveToFirst();
            this.name = c.getString(c.getColumnIndex("name"));
            this.rowId = c.getInt(c.getColumnIndex("_id"));
            this.deleted = c.getInt(c.getColumnIndex("deleted"));
            this.hard = c.getInt(c.getColumnIndex("hard"));
            this.activeTrain = c.getInt(c.getColumnIndex("activetrain"));
        }
        if (c != null)
            c.close();
        // Programs 1..3 are built-in; only others carry a user-given name
        this.customName = this.complexId < 1 || this.complexId > 3 ? (this.name != null && !((String) this.name).isEmpty()) : false;
        this.description = getProgramDescription(context, complexId);
        // For ids 1..3 the stored name is replaced by the resource name; for other ids a null
        // stored name becomes an empty string.
        this.name = getProgramName(context, complexId, (String) this.name);
        if (this.activeTrain == -1)
            this.activeTrain = firstTrainId(database, complexId);
        // For example, 10 trains of which 4 have cdonet > 0 give trainCount 10 and trainsDone 4.
        Cursor cTrain = DbQuery.rawQueryById("select count(*) as trainCnt,    sum(case when cdonet > 0 then 1 else 0 end) as trainCntDone from tcomplextrain where ccid = ",
                complexId, database, null);
        if (cTrain != null && cTrain.getCount() > 0) {
            this.trainCount = CursorReader.readInt(cTrain, "trainCnt");
            this.trainsDone = cTrain.getInt(cTrain.getColumnIndex("trainCntDone"));
        }
        if (cTrain != null)
            cTrain.close();
        database.close();
        trainingDatabaseHelper.close();
    }

    public static String getProgramDescription(Context context, int complexId) {
        String s;
        if (complexId < 1 || complexId > 3)
            s = context.getString(R.string.program0Descr);
        else
            s = context.getResources().getStringArray(R.array.programDesc)[complexId - 1];
        return s;
    }

    public static String getProgramName(Context context, int complexId, String name) {
        String s = "";
        if (complexId < 1 || complexId > 3) {
            // A null or empty custom name gives an empty string.
            if (name != null && !name.isEmpty())
                s = name;
        } else
            s = context.getResources().getStringArray(R.array.programNames)[complexId - 1];
        return s;
    }

    public static void setActiveComplex(Context context, Integer activeComplex) {
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        // apply writes the preference asynchronously and does not report failure.
        e.putInt("activecomplex", activeComplex).apply();
        SoundUtils.update(context, 0);
    }

    public static void resetActiveTrain(Context context) {
        SQLiteOpenHelper trainingDatabaseHelper = new TrainingDatabaseHelper(context);
        SQLiteDatabase database = trainingDatabaseHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("activetrain", 1);
        // Selects the row by _id = 1, not by cid, and sets its active train to 1.
        database.update("tcomplex", values, "_id = 1", null);
        database.close();
        trainingDatabaseHelper.close();
    }

    /**
     * Writes name and deleted, plus cid on insert; hard and activeTrain are left untouched.
     */
    public void save() {
        SQLiteOpenHelper trainingDatabaseHelper = new TrainingDatabaseHelper((Context) this.context);
        SQLiteDatabase database = trainingDatabaseHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", (String) this.name);
        values.put("deleted", this.deleted);
        if (this.rowId == -1) {
            values.put("cid", this.complexId);
            // insert returns the new row id, or -1 on failure, in which case rowId stays -1 and
            // the next save inserts again.
            this.rowId = (int) database.insert("tcomplex", null, values);
        } else {
            database.update("tcomplex", values, "_id = " + this.rowId, null);
        }
        database.close();
        trainingDatabaseHelper.close();
    }

    public void saveActiveTrain() {
        SQLiteOpenHelper trainingDatabaseHelper = new TrainingDatabaseHelper((Context) this.context);
        SQLiteDatabase database = trainingDatabaseHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("activetrain", this.activeTrain);
        // While rowId is still -1 the update targets _id = -1, so for a new program save should
        // run first to create its row.
        database.update("tcomplex", values, "_id = " + this.rowId, null);
        database.close();
        trainingDatabaseHelper.close();
    }

    /**
     * No database access; context holds an empty ArrayList, not a Context.
     */
    public TrainingComplex() {
        this.name = null;
        this.hard = 0;
        this.activeTrain = 0;
        this.context = new ArrayList<>();
    }
}
