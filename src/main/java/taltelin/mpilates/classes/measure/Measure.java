/*
 * Maps one row of the tmeasures table: a weight, three integer measurements, a date string and a
 * photo path. One constructor builds an unsaved record with a date from Utils. The other loads a
 * row by id and remembers the loaded weight so isWeightChanged can compare later. save, delete and
 * clearData each open their own PDBHelper database and close it before returning. measure_id -1
 * marks a record not yet in the table.
 */
package taltelin.mpilates.classes.measure;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

public class Measure {
    public float weight = -1;
    public float weightPrevious = -1;
    /**
     * Reports a change only for a record loaded by id whose weight now differs from the stored
     * one; a new record, or one with an unset weight, gives false.
     */
    public boolean isWeightChanged(){
        boolean ch = false;
        if (weight != -1 && weightPrevious != -1 && measure_id != -1){
            ch = weightPrevious != weight;
        }
        return ch;
    }
    public Integer talia = -1;
    public Integer bedra = -1;
    public Integer gryd = -1;
    public String mDate = "";
    public String photo = "";
    public int measure_id = -1;
    private Context context;

    public Measure(Context context){
        this.context = context;
        mDate = Utils.getDateLine(Utils.getCalendarTime(""), "--");
    }
    public Measure(Context context, int measureid){
        this.context = context;
        measure_id = measureid;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        // If no row matches, the fields keep their -1 and "" defaults while measure_id stays set.
        Cursor cu = db.rawQuery("select * from tmeasures where _id = " + measureid, null);
        if (cu != null && cu.getCount() > 0){
            cu.moveToFirst();
            gryd = Converter.getIntData(cu.getString(cu.getColumnIndex("gryd")));
            bedra = Converter.getIntData(cu.getString(cu.getColumnIndex("bedra")));
            talia = Converter.getIntData(cu.getString(cu.getColumnIndex("talia")));
            weight = Converter.getDoubleData(cu.getString(cu.getColumnIndex("weight")));
            mDate = cu.getString(cu.getColumnIndex("mdate"));
            photo = cu.getString(cu.getColumnIndex("photo"));
            // Snapshot of the loaded weight for isWeightChanged.
            weightPrevious = weight;
        }
        if (cu != null)cu.close();
        // A null photo column is turned into "" so callers can use the field as a plain string.
        if (photo == null)photo = "";
        db.close();
        helper.close();
    }

    public static void clearData(Context context){
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        // A null where-clause removes every measurement row.
        db.delete("tmeasures", null, null);
        db.close();
        helper.close();
    }

    public void save(){
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("weight", weight);
        cv.put("talia", talia);
        cv.put("bedra", bedra);
        cv.put("gryd", gryd);
        cv.put("photo", photo);
        cv.put("mdate", mDate);
        // The id returned by insert is not written back to measure_id, so saving the same object
        // twice inserts two rows.
        if (measure_id == -1){
            db.insert("tmeasures", null, cv);
        }else{
            db.update("tmeasures", cv, "_id = " + measure_id, null);
        }
        db.close();
        helper.close();
    }

    public void delete(){
        // A negative id means the record was never loaded, so the method returns without opening
        // the database.
        if (measure_id < 0)return;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        db.delete("tmeasures", "_id = " + measure_id, null);
        db.close();
        helper.close();
    }
}
