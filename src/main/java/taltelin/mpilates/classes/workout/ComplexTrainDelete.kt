package taltelin.mpilates.classes.workout

import android.content.ContentValues
import android.content.Context
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.db.PDBHelper

/**
 * Removes a workout from one of the user's own programs. Built-in programs keep their workouts;
 * the history of done workouts keeps its rows.
 */
object ComplexTrainDelete {

    fun canBeDeleted(context: Context, programId: Int): Boolean {
        if (!Complex.isCreated(programId)) return false
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("select count(*) from tcomplextrain where ccid = ?", arrayOf(programId.toString()))
        val count = if (cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor.close()
        db.close()
        dbHelper.close()
        return count > 0
    }

    /**
     * The later days of the program move up by one. If the workout was the active one, the
     * program falls back to its first workout.
     */
    fun delete(context: Context, programId: Int, workoutId: Int) {
        if (!Complex.isCreated(programId) || workoutId == -1) return
        val dbHelper = PDBHelper(context)
        val db = dbHelper.writableDatabase
        val args = arrayOf(programId.toString(), workoutId.toString())
        val cursor = db.rawQuery("select cday from tcomplextrain where ccid = ? and _id = ?", args)
        if (cursor.moveToFirst()) {
            val day = cursor.getInt(0)
            db.delete("tcomplextrain", "ccid = ? and _id = ?", args)
            db.execSQL("update tcomplextrain set cday = cday - 1 where ccid = ? and cday > ?", arrayOf<Any>(programId, day))
            val cv = ContentValues()
            cv.put("activetrain", -1)
            db.update("tcomplex", cv, "cid = ? and activetrain = ?", args)
        }
        cursor.close()
        db.close()
        dbHelper.close()
    }
}
