/*
 * Loads every program that is not deleted and has a name from the local database into a list of
 * ComplexFData rows, each with its workout count and completed-workout count, then appends a
 * placeholder row with id -1. The constructor runs this load once, and each later call to
 * setComplexCompletedData rebuilds the list from scratch. hasPersonalPrograms then counts those
 * rows, placeholder included.
 */
package taltelin.mpilates.presentation.home.programs

import android.content.Context
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.db.PDBHelper

class PAPersonalData(private val context: Context){
    /**
     * Every row built in this class has isOpened and isCreated set to true.
     */
    class ComplexFData(var id: Int, var completed: Int, var total: Int, var name: String, var isOpened: Boolean, var activetrain: Int, var isCreated: Boolean)
    var complexesData: MutableList<ComplexFData> = ArrayList()
    /**
     * Read once at construction; it is not refreshed when the list is reloaded.
     */
    val hasPro = Money.isProEnabled(context)
    init {
        setComplexCompletedData()
    }
    /**
     * The list always ends with the placeholder, so a size of 1 means the database gave no rows;
     * two programs give a size of 3, which returns true.
     */
    fun hasPersonalPrograms() = complexesData.size > 1 //greater than one, just created as person program

    fun setComplexCompletedData(){
        complexesData.clear()
        val dbHelper = PDBHelper(context)
        val database = dbHelper.readableDatabase
        // The left join keeps programs that have no workouts, and the case expressions turn their
        // null totals into 0. A workout counts as completed when cdonet is above 0.
        val cursor = database.rawQuery("select " +
                "   t1.cid as program_id, " +
                "   t1.name as name, " +
                "   t1.activetrain as activetrain, " +
                "   t1.payed as payed, " +
                "   case when t2.totalDays is null then 0 else t2.totalDays end as totalDays, " +
                "   case when t2.totalDaysCompleted is null then 0 else t2.totalDaysCompleted end as totalDaysCompleted, " +
                "   case when t2.minPayed is null then 0 else t2.minPayed end as minPayed, " +
                "   case when t2.workoutsOpenedFree is null then 0 else t2.workoutsOpenedFree end as workoutsOpenedFree " +
                "from " +
                "(select " +
                        "   cid, " +
                        "   name, " +
                        "   activetrain, " +
                        "   payed " +
                        "from tcomplex where (deleted = 0 or deleted is null) and (name != '')) t1 " +
                        "left join " +
                        "(select " +
                        "   ccid, " +
                        "   count(*) as totalDays, " +
                        "   sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted, " +
                        "  min(case when payed = 0 then 999 else _id end) as minPayed, " +
                        "  sum(case when payed = 0 then 1 else 0 end) as workoutsOpenedFree " +
                        "from tcomplextrain group by ccid) t2 " +
                        "on t1.cid = t2.ccid order by t1.cid", null)
        // An empty result adds nothing here, so only the placeholder ends up in the list.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val programId = cursor.getInt(cursor.getColumnIndex("program_id"))
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val cDone = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"))
                val cTotal = cursor.getInt(cursor.getColumnIndex("totalDays"))
                val activeTrain = cursor.getInt(cursor.getColumnIndex("activetrain"))
                // SQL drops rows where name is NULL at the name != '' comparison, so every
                // returned name is non-null.
                val data = ComplexFData(programId, cDone, cTotal, name!!, true, activeTrain, true)
                complexesData.add(data)
                cursor.moveToNext()
            }
        }
        cursor.close()

        // trailing placeholder entry
        complexesData.add(ComplexFData(id = -1, completed = 0, total = 0, name = "", isOpened = true, activetrain = -1, isCreated = true))

        // The database is closed only after the cursor, which reads from it, has been closed.
        database.close()
        dbHelper.close()
    }
}
