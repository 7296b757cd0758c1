/*
 * Keeps a summary of the latest strength test in the "myprefs" shared preferences and classifies
 * its age on construction. Using the day count from Utils.daysBetweenDates on the saved date:
 * under 2 gives TEST_DONE and loads the saved name, time and difference; over 5 gives NEED_TEST; 2
 * to 5 leaves NONE. No saved date gives NEED_TEST_NONE. save writes all four keys, each with its
 * own apply.
 */
package taltelin.mpilates.classes.strength

import android.content.Context

import taltelin.mpilates.helpers.Utils

class GetStrangthDataUseCase(val context: Context) {
    var status = Status.NONE
    var type = ""
    var time = 0
    var timeDiff = 0

    init {
        val last = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("saveStrengthDate", "") ?: ""
        if (last != "") {
            val dateDiff = Utils.daysBetweenDates(Utils.getCalendar(last), Utils.getCalendar(""))
            if (dateDiff < 2) {
                status = Status.TEST_DONE
                // A missing type key reads as -1, which getNameByType turns into an empty name.
                type = Strength.getNameByType(context, context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("saveStrengthType", -1))
                time = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("saveStrengthTime", -1)
                timeDiff = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("saveStrengthTimeDiff", -1)
            } else if (dateDiff > 5) {
                status = Status.NEED_TEST
            }
        }
        if (last == "") {
            status = Status.NEED_TEST_NONE
        }
    }

    fun save(mtype: Int, time: Int, timeDiff: Int) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("saveStrengthType", mtype).apply()
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("saveStrengthTime", time).apply()
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("saveStrengthTimeDiff", timeDiff).apply()
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("saveStrengthDate", Utils.getNowToDb()).apply()
    }

    enum class Status {NEED_TEST, NEED_TEST_NONE, NONE, TEST_DONE}
}
