/*
 * Describes one built-in workout chosen by a negative workoutId from -1 to -26, using fixed tables
 * of names, descriptions, icons, levels, lock flags and exercise lines. Text comes from string
 * arrays indexed by abs(workoutId) - 1, while the other per-id values come from when tables keyed
 * on the negative id itself. Timing values and the pro flag are read once when the object is
 * built, so later changes to settings need a new instance. Completion is the only state that
 * changes, and it is kept in the "myprefs" shared preferences.
 */
package taltelin.mpilates.classes.adding

import android.content.Context
import taltelin.mpilates.R
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.classes.money.Money
import kotlin.math.abs

class AddingWorkout( val context: Context, val workoutId : Int) {
    /**
     * Captured once, so a change in Money.isProEnabled after construction does not reach isLocked
     * on this instance.
     */
    private val hasPro = Money.isProEnabled(context)
    private val timeDoDefault = MSettings.getCustomWorkTime(context)
    private val timeRestDefault = MSettings.getCustomRestTime(context)
    private val timePrepareDefault = MSettings.getCustomReadyTime(context)
    private val ADDING_WORKOUTS_COUNT = 26

    /**
     * Turns the id into a zero-based array index; -5 and 5 both give 4.
     */
    private fun mapIdToDb() = abs(workoutId) - 1
    /**
     * Clamps out-of-range indexes to 0, so id 0 (index -1) or -30 (index 29) reads the first entry
     * instead of throwing.
     */
    private fun isCorrectWorkout() = if (mapIdToDb() < 0 || mapIdToDb() >= ADDING_WORKOUTS_COUNT) 0 else mapIdToDb()

    val name: String get() = context.resources.getStringArray(R.array.addingNames)[isCorrectWorkout()]
    val description: String get() = context.resources.getStringArray(R.array.addingDescriptions)[isCorrectWorkout()]
    /**
     * Ids without their own case, such as -8 or anything outside -1..-26, get apr01.
     */
    val icon get() = when(workoutId){
        -1 -> R.drawable.apr01
        -2 -> R.drawable.apr02
        -3 -> R.drawable.apr03
        -4 -> R.drawable.apr04
        -5 -> R.drawable.apr05
        -6 -> R.drawable.apr06
        -7 -> R.drawable.apr07
        -11 -> R.drawable.apr11
        -12 -> R.drawable.apr12
        -13 -> R.drawable.apr13
        -14 -> R.drawable.apr14
        -15 -> R.drawable.apr15
        -16 -> R.drawable.apr16
        -17 -> R.drawable.apr17
        -20 -> R.drawable.apr20
        -21 -> R.drawable.apr21
        -22 -> R.drawable.apr22
        -23 -> R.drawable.apr23
        -24 -> R.drawable.apr24
        -25 -> R.drawable.apr25
        -26 -> R.drawable.apr26
        else -> R.drawable.apr01
    }

    val timePrepare get() = timePrepareDefault
    /**
     * Gives 1, 2 or 3 for each id from -1 to -26, and 3 for any other id.
     */
    val hard get() = when(workoutId){
        -26 -> 2
        -25 -> 3
        -24 -> 2
        -23 -> 1
        -22 -> 3
        -21 -> 2
        -20 -> 1
        -19 -> 3
        -18 -> 3
        -17 -> 2
        -16 -> 3
        -15 -> 2
        -14 -> 1
        -13 -> 3
        -12 -> 2
        -11 -> 1
        -10 -> 3
        -9 -> 2
        -8 -> 2
        -7 -> 3
        -6 -> 2
        -5 -> 2
        -4 -> 2
        -3 -> 2
        -2 -> 1
        -1 -> 1
        else -> 3
    }


    val timeRest get() = timeRestDefault
    val timeDo get() = timeDoDefault

    /**
     * The key uses abs(workoutId), so -3 and 3 share the flag AWSTATUS3, which reads false until
     * setCompleted runs.
     */
    val isCompleted get() =
            context.getSharedPreferences("myprefs",  Context.MODE_PRIVATE).getBoolean("AWSTATUS" + abs(workoutId), false)
    fun setCompleted(){
        context.getSharedPreferences("myprefs",  Context.MODE_PRIVATE).edit().putBoolean("AWSTATUS" + abs(workoutId), true).apply()
    }
    /**
     * Pro status unlocks everything; otherwise the table decides, and unlisted ids are unlocked.
     */
    val isLocked get() =  if(hasPro) false else {
        when(workoutId){
            -1 -> false
            -2 -> false
            -3 -> true
            -4 -> true
            -5 -> false
            -6 -> false
            -7 -> true
            -8 -> true
            -9 -> true
            -10 -> true
            -11 -> false
            -12 -> false
            -13 -> true
            -14 -> false
            -15 -> false
            -16 -> true
            -17 -> true
            -18 -> true
            -19 -> true
            -20 -> false
            -21 -> false
            -22 -> true
            -23 -> false
            -24 -> false
            -25 -> true
            -26 -> true
            else -> false
        }
    }

    /**
     * Space-separated numbers per id; -1 has no case and shares the else line with every unlisted
     * id.
     */
    val exercisesLine get() = when (workoutId){
        -26 -> "76 65 53 88 4 5 12 11 29 60 83"
        -25 -> "24 22 23 10 9 6 8 46 64 71 91 79"
        -24 -> "69 76 44 40 43 52 72 49 77 33 21"
        -23 -> "69 93 94 95 96 97 98 99 77 74"
        -22 -> "91 44 45 46 47 58 59 13 35 21"
        -21 -> "36 38 51 39 54 48 50 4 5 83"
        -20 -> "2 6 17 10 19 33 20 34 32 35 79"
        -19 -> "91 93 87 97 41 47 28 73 77 85 83"
        -18 -> "69 92 76 49 2 18 25 60 98 20"
        -17 -> "61 36 67 41 25 28 9 5 99 79"
        -16 -> "37 43 50 73 11 2 7 54 74 82"
        -15 -> "91 92 84 97 76 38 44 89 99 21"
        -14 -> "75 37 51 52 43 25 23 55 73 20"
        -13 -> "62 87 68 91 92 75 67"
        -12 -> "71 87 53 88 89 49 90"
        -11 -> "69 84 70 78 85 43 86 52 74 83"
        -10 -> "43 42 47 45 44 7 8 1 60 74"
        -9 -> "55 54 30 33 34 58 39 83 99 79"
        -8 -> "36 42 50 31 32 12 35 48 74"
        -7 -> "36 41 24 44 46 28 22 5 83"
        -6 -> "85 18 1 4 9 21 15 11 13 82"
        -5 -> "61 65 19 16 17 14 2 20 22 23"
        -4 -> "80 81 74 83 86 53 52 21 82"
        -3 -> "75 76 85 78 89 4 12 77 79 21"
        -2 -> "69 70 71 53 52 72 73 74"
        else -> "61 62 63 64 65 66 67 68"
    }
}
