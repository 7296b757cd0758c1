/*
 * Loads and updates a training program (a row of tcomplex) and tracks which of its workouts (rows
 * of tcomplextrain linked by ccid) is active. The constructor reads the program row, fills in its
 * display name and description from resources for cids 1 to 3, and counts its workouts and
 * finished workouts. The static helpers each either open their own PDBHelper and close it, or take
 * a caller's SQLiteDatabase and leave it open. Finishing a workout goes through setCTrainDone,
 * which marks it done and calls goToTheNextWorkout to move the program's activetrain forward. The
 * active program's cid itself lives in the "myprefs" shared preferences, not in the database.
 */
package taltelin.mpilates.classes.program;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.money.Money;
import taltelin.mpilates.classes.training.TrainingHarder;
import taltelin.mpilates.classes.workout.ComplexTrain;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

public class Complex {
    /**
     * Set to 1 by the delete flow; save() writes it back, and rows with 1 are skipped by the
     * program listing queries.
     */
    public int deleted = 0;
    public int cid;
    public String name = "";
    public String desc;
    public int hard = 0;
    /**
     * Holds a tcomplextrain _id, not a day number; -1 means no stored choice, which the
     * constructor replaces with the first workout by level and cday.
     */
    public int activeTrain = -1;
    public int trainCnt = 0;
    public int trainCntDone = 0;
    public boolean isCreated;
    /**
     * Row id in tcomplex; stays -1 when no row matched cid, which makes save() insert instead of
     * update.
     */
    private int _id = -1;
    private Context cont;

    public Complex(Context context, int cid) {
        this.cont = context;
        this.cid = cid;
        PDBHelper dbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from tcomplex where cid = " + cid, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                name = cursor.getString(cursor.getColumnIndex("name"));
                _id = cursor.getInt(cursor.getColumnIndex("_id"));
                deleted = cursor.getInt(cursor.getColumnIndex("deleted"));
                hard = cursor.getInt(cursor.getColumnIndex("hard"));
                activeTrain = cursor.getInt(cursor.getColumnIndex("activetrain"));
            }
        }
        if (cursor != null) cursor.close();
        // isCreated and desc are derived before name is overwritten, so isCreateByNameForOldUser
        // sees the name as stored in the database rather than the resource name.
        isCreated = isCreateByNameForOldUser(name, cid);
        desc = getDescr(context, name, cid);
        name = getName(context, name, cid);
        // Reuses the still open db, so this must run before db.close() below.
        if (activeTrain == -1) activeTrain = getActiveTrainIfNull(db, cid);
        // trainCntDone counts only rows whose cdonet is above 0; both counts are a snapshot taken
        // at construction and are not refreshed by later writes.
        Cursor cursor1 = db.rawQuery("select count(*) as trainCnt,    sum(case when cdonet > 0 then 1 else 0 end) as trainCntDone from tcomplextrain where ccid = " + cid, null);
        if (cursor1 != null) {
            if (cursor1.getCount() > 0) {
                cursor1.moveToFirst();
                trainCnt = cursor1.getInt(cursor1.getColumnIndex("trainCnt"));
                trainCntDone = cursor1.getInt(cursor1.getColumnIndex("trainCntDone"));
            }
        }
        if (cursor1 != null) cursor1.close();
        db.close();
        dbHelper.close();
    }

    //----------------------------------------------------------------------------------------------
    // Active Train
    public static int getActiveTrain(Context cont, int cid) {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int c = -1;
        Cursor cursor = db.rawQuery("select activeTrain from tcomplex where cid = " + cid, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                c = cursor.getInt(cursor.getColumnIndex("activetrain"));
            }
        }
        if (c == -1) c = getActiveTrainIfNull(db, cid);
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        dbHelper.close();
        return c;
    }

    /**
     * Same lookup as the Context overload, but on the caller's open database, which it does not
     * close.
     */
    public static int getActiveTrain(SQLiteDatabase db, int cid) {
        int c = -1;
        Cursor cursor = db.rawQuery("select activeTrain from tcomplex where cid = " + cid, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                c = cursor.getInt(cursor.getColumnIndex("activetrain"));
            }
        }
        if (c == -1) c = getActiveTrainIfNull(db, cid);
        if (cursor != null) {
            cursor.close();
        }
        return c;
    }

    /**
     * Picks the workout with the lowest level and, within it, the lowest cday; returns -1 if the
     * program has no workouts.
     */
    private static int getActiveTrainIfNull(SQLiteDatabase db, int cid) {
        int c = -1;
        Cursor cursor = db.rawQuery("select _id from tcomplextrain where ccid = " + cid + " order by level asc, cday asc limit 1", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                c = cursor.getInt(cursor.getColumnIndex("_id"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return c;
    }
    //----------------------------------------------------------------------------------------------
    // CALCULATIONS

    public static boolean isCreated(int cid) {
        // cids above ComplexInfo.PROGRAMS_COUNT belong to programs the user made; lower ones are
        // built in.
        return cid > ComplexInfo.PROGRAMS_COUNT;
    }

    public static String getName(Context cont, String name, int cid) {
        // cid 1 to 3 maps to index 0 to 2 of R.array.programNames, so for cid 2 the stored name is
        // ignored and the second array entry is shown.
        if (cid >= 1 && cid <= 3)
            return cont.getResources().getStringArray(R.array.programNames)[cid - 1];
        else if (name != null && !name.isEmpty()) return name;
        else return "";
    }

    public static boolean isCreateByNameForOldUser(String name, int cid) {
        // Built-in cids 1 to 3 are never counted as user-made, whatever name is stored; any other
        // cid counts only when it has a non-empty name.
        if (cid >= 1 && cid <= 3) return false;
        return name != null && !name.isEmpty();
    }

    public static String getDescr(Context cont, String name, int cid) {
        // Every cid outside 1 to 3 shares the single program0Descr string; name is not used.
        if (cid >= 1 && cid <= 3) return cont.getResources().getStringArray(R.array.programDesc)[cid - 1];
        else
            return cont.getString(R.string.program0Descr);
    }

    //----------------------------------------------------------------------------------------------
    // Other
    public static void setCTrainDone(Context cont, int cid) {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("cdonet", 1);
        cv.put("mdate", Utils.getNowToDb());
        // Marks the workout finished and stamps mdate before the active workout is advanced.
        db.update("tcomplextrain", cv, "_id = " + cid, null);
        int ccid = -1;
        Cursor cursor = db.rawQuery("select ccid from tcomplextrain where _id = " + cid, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                ccid = cursor.getInt(cursor.getColumnIndex("ccid"));
            }
        }
        if (cursor != null) cursor.close();
        goToTheNextWorkout(cont, db, ccid, cid);
        db.close();
        dbHelper.close();
    }


    /**
     * Walks the program's workouts in level and cday order and looks only at the row right after
     * trid: if Money reports it opened, it becomes active; if not, the walk stops. For example,
     * with ids 10, 11 and 12 and trid 11, the result is 12 when 12 is opened and 11 otherwise. If
     * trid is last or absent, trid stays active.
     */
    public static int goToTheNextWorkout(Context cont, SQLiteDatabase db, int ccid, int trid) {
        boolean payOk = Money.Companion.isProEnabled(cont);
        int newActiveTrain = -1;
        boolean setNext = false;
        Cursor cursor = db.rawQuery("select _id, cdonet, payed from tcomplextrain where ccid = " + ccid + " order by level, cday", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    if (setNext) {
                        // Only the immediately following workout is checked; a locked one ends the
                        // loop instead of searching further.
                        if (Money.Companion.isWorkoutOpened(payOk, ccid, cursor.getInt(cursor.getColumnIndex("_id")))) {
                            newActiveTrain = cursor.getInt(cursor.getColumnIndex("_id"));
                            break;
                        } else break;
                    } else {
                        if (cursor.getInt(cursor.getColumnIndex("_id")) == trid)
                            setNext = true;
                    }
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null) cursor.close();
        if (newActiveTrain == -1) {
            newActiveTrain = trid;
        }
        //save
        ContentValues cvc = new ContentValues();
        cvc.put("activetrain", newActiveTrain);
        db.update("tcomplex", cvc, "cid = " + ccid, null);
        // Returns the day of the new active workout as computed by ComplexTrain.getDay, on the
        // same open db.
        return ComplexTrain.getDay(db, ccid, newActiveTrain);
    }

    //----------------------------------------------------------------------------------------------
    // UTILS

    public static int getActiveComplex(Context cont) {
        // Defaults to program 1 when no program has been chosen yet.
        return cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("activecomplex", 1);
    }

    public static void setActiveComplex(Context cont, Integer cid) {
        cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("activecomplex", cid).apply();
        // Switching program resets the TrainingHarder coefficient to 0.
        TrainingHarder.setHardCoeff(cont, 0);
    }

    /**
     * Clears finished flags and dates for every workout of every program and deletes all tdcomplex
     * rows; activetrain values in tcomplex are left as they are.
     */
    public static void clearData(Context cont) {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put("cdonet", 0);
        cv.put("mdate", "");
        db.update("tcomplextrain", cv, null, null);
        db.delete("tdcomplex", null, null);
        db.close();
        dbHelper.close();
    }

    public static void setComplexActiveTrain(Context cont, int complexId, int activeTrain) {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cvc = new ContentValues();
        cvc.put("activetrain", activeTrain);
        // Filters on the tcomplex _id column, so complexId must be a row _id; goToTheNextWorkout
        // and resetProgress filter on cid instead.
        db.update("tcomplex", cvc, "_id = " + complexId, null);
        db.close();
        dbHelper.close();
    }

    /**
     * Logs one tab-separated line per workout of the given program: act_ids, tdo, trest, tready
     * and hard, in level and cday order.
     */
    public static void printComplexWorkouts(Context cont, int creatingComplex) {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from tcomplextrain where ccid = " + creatingComplex + " order by level, cday", null);
        if (cursor != null)
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                Log.d("sexC", "----------------------------------------------------:" + creatingComplex);
                StringBuilder b = new StringBuilder();
                while (!cursor.isAfterLast()) {
                    b.append(cursor.getString(cursor.getColumnIndex("act_ids"))).append("\t").append(cursor.getInt(cursor.getColumnIndex("tdo"))).append("\t").append(cursor.getInt(cursor.getColumnIndex("trest"))).append("\t").append(cursor.getInt(cursor.getColumnIndex("tready"))).append("\t").append(cursor.getInt(cursor.getColumnIndex("hard"))).append("\n");
                    cursor.moveToNext();
                }
                Log.d("sexC", b.toString());
                Log.d("sexC", "----------------------------------------------------");
            }
        if (cursor != null) cursor.close();
        dbHelper.close();
        db.close();
    }

    public static int getFinalDay(int cid, int cday) {
        // Program 2 shifts days by 7, so cday 3 becomes 10; every other cid returns cday
        // unchanged.
        if (cid == 1) return cday;
        else if (cid == 2) return cday + 7;
        else return cday;
    }

    /**
     * Sets the active program's activetrain to the smallest _id among its workouts; uses the
     * caller's db and leaves it open.
     */
    public static void resetProgress(Context cont, SQLiteDatabase db) {
        int cid = Complex.getActiveComplex(cont);
        int mnId = -1;
        Cursor cursor = db.rawQuery("select min(_id) as mn from tcomplextrain where ccid =  " + cid, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                mnId = cursor.getInt(cursor.getColumnIndex("mn"));
            }
        }
        if (cursor != null) cursor.close();
        ContentValues cvc = new ContentValues();
        cvc.put("activetrain", mnId);
        db.update("tcomplex", cvc, "cid = " + cid, null);
    }

    public boolean canCreateWorkout() {
        if (Money.Companion.isProEnabled(cont)) return true;
        // Without pro, a program may hold at most 5 workouts; trainCnt is the count read in the
        // constructor.
        return trainCnt < 5;
    }

    /**
     * Writes name and deleted, plus cid when a new row is inserted. activetrain is left to other
     * writers.
     */
    public void save(){
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("deleted", deleted);
        if(_id == -1){
            values.put("cid", cid);
            // insert returns -1 on failure, which leaves _id at -1 so a later save tries to insert
            // again.
            _id = (int) db.insert("tcomplex", null, values);
        }else {
            db.update("tcomplex", values, "_id = "+_id, null);
        }
        db.close();
        dbHelper.close();
    }

    /**
     * Writes only activetrain, by _id, so it acts on a row that was loaded in the constructor or
     * inserted by save().
     */
    public void saveData() {
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cvc = new ContentValues();
        cvc.put("activetrain", activeTrain);
        db.update("tcomplex", cvc, "_id = " + _id, null);
        db.close();
        dbHelper.close();
    }

}
