/*
 * Sets isNeedToShow once, at construction: false whenever MoneyShower will show, otherwise true
 * only when the tdcomplex table holds exactly 2, 4 or 6 rows, so counts 0, 3, 7 or more give
 * false.
 */
package taltelin.mpilates.classes.money

import android.content.Context

import taltelin.mpilates.db.PDBHelper

class TCShowProUseCase(val context: Context) {
    var isNeedToShow: Boolean
    init {

        isNeedToShow =
            if (MoneyShower(context).willShow()) {
                false
            } else {
                val count = getWorkoutsCompletedCount()
                (count == 2) || (count == 4) || (count == 6)
            }
    }
    /**
     * Counts tdcomplex rows over a fresh read connection and closes cursor, database and helper
     * before returning; an empty cursor leaves 0.
     */
    private fun getWorkoutsCompletedCount(): Int {
        val DBHelper = PDBHelper(context)
        val sqLiteDatabase = DBHelper.readableDatabase
        val c = sqLiteDatabase.rawQuery("select count(*) as cn from tdcomplex", null)
        var res = 0
        if (c != null && c.count > 0) {
            c.moveToFirst()
            res = c.getInt(c.getColumnIndex("cn"))
        }
        c?.close()
        sqLiteDatabase.close()
        DBHelper.close()
        return res
    }
}
