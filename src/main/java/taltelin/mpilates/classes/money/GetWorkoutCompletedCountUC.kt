/*
 * Counts the tdcomplex rows with a new PDBHelper on each call. The result is 0 when the cursor has
 * no first row. The cursor, database and helper are each closed before the count is returned.
 */
package taltelin.mpilates.classes.money

import android.content.Context
import taltelin.mpilates.db.PDBHelper

/**
 * The number of completed workouts, one tdcomplex row each.
 */
class GetWorkoutCompletedCountUC(val context: Context) {
    fun get(): Int {
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("select count(*) as cn from tdcomplex", null)
        var res = 0
        if (cursor.moveToFirst()) res = cursor.getInt(cursor.getColumnIndex("cn"))
        cursor.close()
        db.close()
        dbHelper.close()
        return res
    }
}
