/*
 * Unlocks a program's days one at a time by setting payed = 0 on the lowest-id tcomplextrain row
 * for a complex that still has payed = 1. The Context overload first looks up the active complex
 * and then delegates. The result is true only when a row was unlocked.
 */
package taltelin.mpilates.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ComplexOpened {
    public static boolean openNextDay(int currentCid, SQLiteDatabase db){
        int id = -1;
        Cursor res = db.rawQuery("select min(_id) as oid from tcomplextrain where payed = 1 and ccid = " + currentCid, null);
        if(res != null && res.getCount() > 0) {
            res.moveToFirst();
            // min() yields NULL when no locked day is left
            if (!res.isNull(res.getColumnIndex("oid"))) {
                id = res.getInt(res.getColumnIndex("oid"));
                db.execSQL("update tcomplextrain set payed = 0 where _id = "+id);
            }
        }
        if(res!=null)res.close();
            return id >= 0;
    }
    public static boolean openNextDay(Context context, SQLiteDatabase db) {
        int currentCid = Complex.getActiveComplex(context);
        return openNextDay(currentCid, db);
    }
}
