/*
 * Builds the home screen's weekly progress summary from the workout database as soon as an
 * instance is constructed. The init block finds the bounds of the current calendar week, then
 * counts and dates the week's recorded workouts (rows with ldoing above 1). It then calls
 * fillCalData, which turns those dates into seven CalItem entries, chooses a ProgressStatus and
 * has fillFromPos mark alternate days as planned. Finally it loads the single most recent workout
 * into lastWorkoutData, and callers read all results from public fields after construction.
 */
package taltelin.mpilates.presentation.home.main

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexInfo
import taltelin.mpilates.classes.workout.DialogWorkoutsWeek
import taltelin.mpilates.helpers.Utils

class GetHAProgressUseCase(context: Context, sqlDB: SQLiteDatabase) {

    enum class ProgressStatus {
        COMPLETED_TODAY,
        COMPLETED_YESTERDAY,
        PLAN_TODAY
    }

    /**
     * Holds seven entries once init finishes: index 0 is the calendar's first day of the week and
     * index 6 the last.
     */
    val calItems: MutableList<CalItem> = mutableListOf()
    /**
     * Index into calItems of the entry whose day of month equals today's; it stays 0 if no entry
     * matches.
     */
    private var todayDayPos = 0
    var progressStatus: ProgressStatus = ProgressStatus.PLAN_TODAY
    var workoutsWeek = 0
    private var workoutsWeekLeft = 0
    var workoutsThisWeek = 0
    /**
     * Holds only day-of-month numbers; within one seven-day span these never repeat for different
     * days, so contains() identifies a day of this week.
     */
    private var workoutsCompletedDates: MutableList<Int> = mutableListOf()

    inner class WorkoutData(
            var imgId: Int = 0,
            var name: String = "",
            var time: String = "",
            var date: String = "",
            var length: Int = 0,
            var kcal: Int = 0
    )
    var lastWorkoutData: WorkoutData? = null

    enum class CalItemState {
        COMPLETED,
        PLANNED,
        EMPTY
    }

    init {
        val calendar = Utils.getCalendar("")
        // Snaps to the locale's first weekday within the same week, so this bound and the one six
        // days later bracket the week inclusively in the SQL between clauses.
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        val firstWeekDayLine = Utils.getDateLine(calendar, "-")
        calendar.add(Calendar.DATE, 6)
        val lastWeekDayLine = Utils.getDateLine(calendar, "-")
        calendar.add(Calendar.DATE, -13)
        workoutsWeek = DialogWorkoutsWeek.getWorkoutsWeek(context)
        workoutsWeekLeft = workoutsWeek
        //data
        workoutsThisWeek = 0
        sqlDB.rawQuery("select count(*) as cn from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between  '$firstWeekDayLine' and '$lastWeekDayLine'", null).also { countCursor ->
            if (countCursor.count > 0) {
                countCursor.moveToFirst()
                workoutsThisWeek = countCursor.getInt(countCursor.getColumnIndex("cn"))
                // Example: a target of 3 with 5 workouts this week gives -2 here, which the max
                // below clamps to 0.
                workoutsWeekLeft -= countCursor.getInt(countCursor.getColumnIndex("cn"))
            }
        }.close()
        workoutsWeekLeft = max(workoutsWeekLeft, 0)
        //today and completed
        workoutsCompletedDates.clear()
        // Uses the same filter as the count query, so the number of dates collected matches
        // workoutsThisWeek; only each date's day of month is kept.
        sqlDB.rawQuery("select mdate from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between  '$firstWeekDayLine' and '$lastWeekDayLine'", null).also { datesCursor ->
            if (datesCursor.count > 0) {
                datesCursor.moveToFirst()
                do {
                    val cal = Utils.getCalendar(datesCursor.getString(datesCursor.getColumnIndex("mdate")))
                    workoutsCompletedDates.add(cal[Calendar.DATE])
                } while (datesCursor.moveToNext())
            }
        }.close()

        // Must run after workoutsCompletedDates is filled, because completed days and the status
        // are decided from that list.
        fillCalData(firstWeekDayLine)

        //last workout
        sqlDB.rawQuery("select t1._id as _id, mdate, ldoing, case when actids is null then act_ids else actids end as actids, ctid, case when level is null then 0 else level end as level,  case when cday is null then 0 else cday end as cday, name, lcalory, ccid from   tdcomplex t1 left outer join (select t1._id as _id, ccid, level, cday, act_ids, name from    tcomplextrain t1 left join tcomplex t2 on t1.ccid = t2.cid) t2 on t1.ctid = t2._id order by mdate desc limit 1", null).also { cursor ->
            if (cursor.count > 0) {
                // The query orders by mdate descending with limit 1, so this is the newest row of
                // any length, without the ldoing filter used above.
                cursor.moveToFirst()
                lastWorkoutData = WorkoutData().also {
                    val workoutCal = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mdate")))
                    it.time = Utils.getDateLine(workoutCal, "t")
                    it.date = Utils.getDateLine(workoutCal, ".")
                    it.kcal = cursor.getInt(cursor.getColumnIndex("lcalory"))
                    it.length = cursor.getInt(cursor.getColumnIndex("ldoing"))
                    val idCreated = cursor.getInt(cursor.getColumnIndex("ctid"))
                    // A negative ctid takes its name and icon from AddingWorkout; otherwise the
                    // joined program columns supply them, with null level and cday already turned
                    // into 0 by the query.
                    if (idCreated < 0) {
                        val am = AddingWorkout(context, idCreated)
                        it.name = am.name
                        it.imgId = am.icon
                    } else {
                        val ccid = cursor.getInt(cursor.getColumnIndex("ccid"))
                        val cday = cursor.getInt(cursor.getColumnIndex("cday"))
                        val level = cursor.getInt(cursor.getColumnIndex("level"))
                        val cName = Complex.getName(context, cursor.getString(cursor.getColumnIndex("name")), ccid)
                        // The label is the program name, a comma and the day number from
                        // Complex.getFinalDay; Locale.US keeps the digits ASCII.
                        it.name = String.format(Locale.US, "%s, %d", cName, Complex.getFinalDay(level, cday))
                        it.imgId = ComplexInfo.getIconCompleted(ccid)
                    }
                }
            }
        }.close()
    }

    /**
     * Fills the week's calendar items and sets the progress status.
     * Every second day is marked as planned, starting:
     *      the day after tomorrow if a workout was completed today,
     *      tomorrow if a workout was completed yesterday,
     *      today otherwise.
     */

    private fun fillCalData(firstWeekDayLine: String) {
        val calendar = Utils.getCalendar(firstWeekDayLine)
        val calendarCurrent = Utils.getCalendar("")
        val today = calendarCurrent[Calendar.DATE]
        // Cloned so that subtracting a day leaves calendarCurrent unchanged; since the dates list
        // covers only this week, a workout yesterday counts only when yesterday lies in the same
        // week.
        val yesterday = (calendarCurrent.clone() as Calendar).apply { add(Calendar.DATE, -1) }[Calendar.DATE]
        calItems.clear()

        (0..6).forEach { i ->
            val day = calendar[Calendar.DATE]
            if (day == today) todayDayPos = i
            // The EE pattern gives the abbreviated weekday name in the default locale.
            val calItem = CalItem(
                    SimpleDateFormat("EE").format(calendar.time),
                    day,
                    day == today,
                    if (workoutsCompletedDates.contains(day)) CalItemState.COMPLETED else CalItemState.EMPTY
            )
            calItems.add(calItem)
            calendar.add(Calendar.DATE, 1)
        }

        when {
            // Today takes precedence over yesterday. Example: with todayDayPos 2, a workout today
            // marks 4 and 6, a workout only yesterday marks 3 and 5, and neither marks 2, 4 and 6.
            workoutsCompletedDates.contains(today) -> {
                progressStatus = ProgressStatus.COMPLETED_TODAY
                fillFromPos(todayDayPos + 2)
            }
            workoutsCompletedDates.contains(yesterday) -> {
                progressStatus = ProgressStatus.COMPLETED_YESTERDAY
                fillFromPos(todayDayPos + 1)
            }
            else -> {
                progressStatus = ProgressStatus.PLAN_TODAY
                fillFromPos(todayDayPos)
            }
        }
    }

    private fun fillFromPos(pos: Int) {
        (pos..6).step(2).forEach {
            calItems[it].calItemState = CalItemState.PLANNED
        }
    }

    /**
     * calItemState is mutable because fillFromPos overwrites it after construction.
     */
    class CalItem(
            val weekDay: String,
            val date: Int,
            val isToday: Boolean,
            var calItemState: CalItemState
    )
}
