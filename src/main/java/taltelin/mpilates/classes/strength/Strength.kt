/*
 * Models one strength-test result, a type index 0 to 2 and an ldoing value, stored in the ttesting
 * table through PDBHelper. One constructor loads the best stored row for a type, and the other
 * wraps values it is given. Companion functions insert a result, map each type to its best value,
 * empty the table, and give icons and names for types. Each database use opens its own helper and
 * closes it before returning.
 */
package taltelin.mpilates.classes.strength

import android.content.ContentValues
import android.content.Context

import taltelin.mpilates.R
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.Utils

class Strength {
    var type = 0
    var ldoing: Int = 0
    /**
     * Replaced only when the loading constructor finds a stored row.
     */
    var mdate = Utils.getCalendarTime("")
    val name: String
        get() {
            if (type in 0..2) {
                return context.resources.getStringArray(R.array.strengthTypes)[type]
            }
            return ""
        }
    val consumedCalories: Float
        get() {
            // Calories grow linearly with ldoing; e.g. 60 gives about 10.83.
            return ldoing * 0.18055555f
        }

    lateinit var context: Context

    constructor(context: Context, type: Int) {
        this.context = context
        this.type = type
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        // Sorting by ldoing descending with limit 1 picks the best row for the type; with no rows,
        // ldoing stays 0 and mdate keeps its default.
        val c = db.rawQuery("select * from ttesting where mtype = $type order by ldoing desc limit 1", null)
        if (c.count > 0) {
            c.moveToFirst()
            ldoing = c.getInt(c.getColumnIndex("ldoing"))
            mdate = Utils.getCalendarTime(c.getString(c.getColumnIndex("mdate")))
        }
        c.close()
        db.close()
        dbHelper.close()
    }

    constructor(context: Context, type: Int, ldoing: Int) {
        this.context = context
        this.type = type
        this.ldoing = ldoing
    }

    companion object {
        fun saveResult(context: Context?, now: Strength) {
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            val cv = ContentValues()
            cv.put("ldoing", now.ldoing)
            cv.put("mtype", now.type)
            cv.put("mdate", Utils.getNowToDb())
            db.insert("ttesting", null, cv)
            db.close()
            dbHelper.close()
        }

        fun getStrengthList(context: Context): HashMap<Int, Strength> {
            val strengthMap = HashMap<Int, Strength>()
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            // Yields one row per type with its maximum ldoing. Untested types are absent from the
            // map, and mdate keeps its default because the query does not select it.
            val c = db.rawQuery("select mtype, max(ldoing) as ldoing from ttesting group by mtype", null)
            if (c.count > 0) {
                c.moveToFirst()
                while (!c.isAfterLast) {
                    val strength = Strength(context, c.getInt(c.getColumnIndex("mtype")),
                            c.getInt(c.getColumnIndex("ldoing")))
                    strengthMap[c.getInt(c.getColumnIndex("mtype"))] = strength
                    c.moveToNext()
                }
            }
            c.close()
            db.close()
            dbHelper.close()
            return strengthMap
        }

        fun clearData(context: Context) {
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            db.delete("ttesting", null, null)
            db.close()
            dbHelper.close()
        }

        fun getIconByType(type: Int): Int {
            // Any type other than 1 or 2 gets the plank icon, whereas getNameByType returns an
            // empty string outside 0..2.
            return when (type) {
                1 -> R.drawable.st_abs
                2 -> R.drawable.st_stand
                else -> R.drawable.st_plank
            }
        }

        fun getNameByType(context: Context, type: Int): String {
            if (type in 0..2) {
                return context.resources.getStringArray(R.array.strengthTypes)[type]
            }
            return ""
        }
    }
}
