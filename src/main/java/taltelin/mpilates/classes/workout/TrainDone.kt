/*
 * Loads one done-workout row in the constructor and turns it into display fields: the exercise
 * line, two counters, the date and a pair of labels. The query left-joins tcomplextrain and
 * tcomplex, so a done row still loads when its program workout is gone and the joined columns are
 * null. hasData records whether the row existed, and delete removes only that tdcomplex row.
 */
package taltelin.mpilates.classes.workout

import android.content.Context
import java.util.Calendar
import java.util.Locale
import taltelin.mpilates.R
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.Utils

/**
 * One done workout: its tdcomplex row, found by _id. ctid names what was done: a program's
 * workout (tcomplextrain _id), a built-in extra workout (negative, see AddingWorkout) or, at 0, a
 * workout of the user's own choice.
 */
class TrainDone(private val context: Context, val trainId: Int) {
    var hasData = false
    var exercises = ""
    var ldoing = 0
    var lcalory = 0
    var date: Calendar = Utils.getCalendarTime("")
    var complexNameOnly = ""
    var complexDay = ""

    init {
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery(
            "select t1.mdate as mdate, t1.ldoing as ldoing, t1.lcalory as lcalory, t1.actids as actids, t1.ctid as ctid, " +
                    "t2.ccid as ccid, t2.level as level, t2.cday as cday, t3.name as name " +
                    "from tdcomplex t1 left join tcomplextrain t2 on t1.ctid = t2._id left join tcomplex t3 on t2.ccid = t3.cid " +
                    "where t1._id = ?", arrayOf(trainId.toString())
        )
        if (cursor.moveToFirst()) {
            hasData = true
            // A null actids becomes an empty string, and so does a null mdate below.
            exercises = cursor.getString(cursor.getColumnIndex("actids")) ?: ""
            ldoing = cursor.getInt(cursor.getColumnIndex("ldoing"))
            lcalory = cursor.getInt(cursor.getColumnIndex("lcalory"))
            date = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mdate")) ?: "")
            val ctid = cursor.getInt(cursor.getColumnIndex("ctid"))
            // ctid > 0 is not enough on its own. Once the program workout row has been deleted,
            // ccid is null, and the else branch gives the entry the customProgram text.
            if (ctid > 0 && !cursor.isNull(cursor.getColumnIndex("ccid"))) {
                val ccid = cursor.getInt(cursor.getColumnIndex("ccid"))
                val level = cursor.getInt(cursor.getColumnIndex("level"))
                val cday = cursor.getInt(cursor.getColumnIndex("cday"))
                complexNameOnly = Complex.getName(context, cursor.getString(cursor.getColumnIndex("name")), ccid)
                complexDay = String.format(Locale.getDefault(), "%s %d", context.getString(R.string.day), Complex.getFinalDay(level, cday))
            } else {
                complexNameOnly = if (ctid < 0) AddingWorkout(context, ctid).name else context.getString(R.string.customProgram)
                // Outside programs the second label holds a time text built from ldoing, not a day
                // number.
                complexDay = Utils.getTimeWriteMin(context, ldoing)
            }
        }
        cursor.close()
        db.close()
        dbHelper.close()
    }

    /**
     * The fields of this object, hasData included, are left as they were.
     */
    fun delete() {
        val dbHelper = PDBHelper(context)
        val db = dbHelper.writableDatabase
        db.delete("tdcomplex", "_id = ?", arrayOf(trainId.toString()))
        db.close()
        dbHelper.close()
    }
}
