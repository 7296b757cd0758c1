/*
 * Loads the built-in programs (cid up to 3) from the local database into a list of ComplexFData
 * rows for the home screen. Alongside the list it records the index of the active program and
 * whether the pro bar should show. The constructor runs setComplexCompletedData once, and calling
 * it again rebuilds everything, because each run clears the previous rows and resets the flag
 * first. One SQL query joins each non-deleted program with per-program workout counts, and each
 * result row becomes one ComplexFData whose display name comes from Complex.getName.
 */
package taltelin.mpilates.presentation.home.main

import android.content.Context
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.db.PDBHelper

class HAProgramsData(private val context: Context) {

    /**
     * Read once when the object is built, so a later change in pro state is not seen by
     * setComplexCompletedData.
     */
    val hasPro: Boolean = Money.isProEnabled(
        context
    )

    var complexesData: MutableList<ComplexFData> = mutableListOf()
    var needShowProBar = false
    var activeCOmplexPos = 0

    /**
     * One program row: id, display name, completed and total workout counts, the activetrain
     * value, whether it is opened and whether Complex.isCreateByNameForOldUser marked it as
     * created.
     */
    class ComplexFData(
        id: Int,
        completed: Int,
        total: Int,
        name: String,
        isOpened: Boolean,
        activetrain: Int,
        isCreated: Boolean
    ) {
        var id = -1
        var name: String
        var completed = 0
        var total = 0
        var activetrain = 0
        var isOpened = true
        var isCreated: Boolean

        init {
            this.id = id
            this.name = name
            this.total = total
            this.completed = completed
            this.isOpened = isOpened
            this.activetrain = activetrain
            this.isCreated = isCreated
        }
    }

    init {
        setComplexCompletedData()
    }

    fun setComplexCompletedData() {
        complexesData.clear()
        needShowProBar = false
        val activeComId = Complex.getActiveComplex(context)
        val helper = PDBHelper(
            context
        )
        val sqlDB = helper.readableDatabase

        // The left join keeps programs that have no workouts, and the case expressions turn their
        // null aggregates into 0. totalDaysCompleted counts workouts whose cdonet is above 0.
        // Ordering by cid fixes the order of complexesData.
        val query = ("select "
                + "t1.cid   as program_id, "
                + "t1.name   as name, "
                + "t1.activetrain as activetrain, "
                + "t1.payed as payed, "
                + "case when t2.totalDays             is null then 0 else t2.totalDays             end as totalDays, "
                + "case when t2.totalDaysCompleted    is null then 0 else t2.totalDaysCompleted    end as totalDaysCompleted, "
                + "case when t2.minPayed              is null then 0 else t2.minPayed              end as minPayed, "
                + "case when t2.workoutsOpenedFree    is null then 0 else t2.workoutsOpenedFree    end as workoutsOpenedFree "
                + " from " + "(select " + "cid, " + "name, " + "activetrain, " + "payed " + "from tcomplex where "
                + "(deleted = 0 or deleted is null) " + "and " + "(cid<=3) ) " + "t1 left join (select "
                + "    ccid, " + "    count(*) as totalDays, "
                + "    sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted, "
                + "   min(case when payed = 0 then 999 else _id end) as minPayed, "
                + "   sum(case when payed = 0 then 1 else 0 end) as workoutsOpenedFree " + "from tcomplextrain "
                + "group by ccid" + ") " + "t2 " + " on t1.cid = t2.ccid " + "order by t1.cid")
        needShowProBar = false
        val c = sqlDB.rawQuery(query, null)
        if (c.count > 0) {
            c.moveToFirst()
            while (!c.isAfterLast) {
                val id = c.getInt(c.getColumnIndex("program_id"))
                if (id == activeComId) {
                    // This is set before the add, so it equals the index this row is about to get;
                    // for example, if the active program is the second row, the value is 1. If no
                    // row matches, the value from an earlier run is kept.
                    activeCOmplexPos = complexesData.size
                }
                var name = c.getString(c.getColumnIndex("name"))
                val completed = c.getInt(c.getColumnIndex("totalDaysCompleted"))
                val total = c.getInt(c.getColumnIndex("totalDays"))
                // Only program 3 is marked as not opened.
                val isOpened = id != 3
                val activetrain = c.getInt(c.getColumnIndex("activetrain"))
                val isCreated = Complex.isCreateByNameForOldUser(name, id)
                name =
                    Complex.getName(context, name, id)
                val fData = ComplexFData(
                    id, completed, total, name, isOpened, activetrain, isCreated
                )
                // The bar is needed only without pro and only when the active program is 1 or 2.
                // It turns on once any row's completed count reaches the free workout count for
                // the active program.
                if (!hasPro && ((activeComId == 1 && Money.getFreeWorkoutsCount(hasPro, activeComId) <= fData.completed) || (activeComId == 2 && Money.getFreeWorkoutsCount(
                        hasPro,
                        activeComId
                    ) <= fData.completed))
                ) {
                    needShowProBar = true // condition to show proBar
                }
                complexesData.add(fData)
                c.moveToNext()
            }
        }
        // The cursor, database and helper are closed after the loop, so every run opens its own
        // connection.
        c.close()
        sqlDB.close()
        helper.close()
    }

}
