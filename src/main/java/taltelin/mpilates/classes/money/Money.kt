package taltelin.mpilates.classes.money

import android.content.Context
import taltelin.mpilates.classes.program.ComplexInfo

/**
 * Pro state and what it opens. Pro is on only while the billing profile reports the "premium"
 * access level (MainActivity and MoneyActivity store it here).
 */
class Money {
    companion object {
        /** Free workouts, counted from a program's first: program 1 level 1 and level 2 days 1 to 4, program 2 level 1. */
        private val FREE_WORKOUTS = mapOf(1 to 11, 2 to 7)
        private const val DAYS_IN_PROGRAM = 14

        fun isProEnabled(context: Context): Boolean =
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isProEnabled", false)

        fun getFreeWorkoutsCount(hasPro: Boolean, cid: Int): Int =
            if (hasPro) DAYS_IN_PROGRAM else FREE_WORKOUTS[cid] ?: 0

        /**
         * Built-in workouts' ids run in program order, 14 a program, so the place of workoutId in
         * its program is workoutId - (cid - 1) * 14. The user's own programs are always open.
         */
        fun isWorkoutOpened(hasPro: Boolean, cid: Int, workoutId: Int): Boolean {
            if (hasPro || cid > ComplexInfo.PROGRAMS_COUNT) return true
            return workoutId - (cid - 1) * DAYS_IN_PROGRAM <= getFreeWorkoutsCount(false, cid)
        }
    }
}
