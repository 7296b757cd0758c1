/*
 * Holds one workout as two index-aligned lists, exercise ids and per-exercise seconds, plus
 * prepare, work and rest times, round count and difficulty. Each constructor sets the times first,
 * from a Bundle, MSettings, an int array, an AddingWorkout or explicit values. It then calls
 * parseExercises with a space-separated line of "id" or "id:seconds" tokens. The duration and
 * calorie getters read side counts from ExerciseData through context. exercies turns the lists
 * back into a line of that form.
 */
package taltelin.mpilates.classes.workout

import android.content.Context
import android.os.Bundle
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.exercises.ExerciseData

class Workout {
    lateinit var context: Context
    /**
     * exerIds and exerTimes must stay the same length; every loop indexes exerTimes by
     * exerIds.size.
     */
    var exerIds: MutableList<Int> = ArrayList()
    var exerTimes: MutableList<Int> = ArrayList()
    var timeDo = 30
    var timeRest = 10
    var timePrepare = 10
    var hard = 1
    var workoutId = 0
    var circles = 1
    /**
     * True only when parsed per-exercise times are not all equal.
     */
    var hasDifferentTime = false

    constructor(context: Context, bundle: Bundle?) {
        this.context = context
        // With no bundle, fixed 30/10/10 are used; with a bundle lacking a key, the MSettings
        // value is used.
        timeDo = if (bundle != null) bundle.getInt(
            "TIME_DO",
            MSettings.getCustomWorkTime(context)
        ) else 30
        timePrepare = if (bundle != null) bundle.getInt(
            "TIME_PREPARE",
            MSettings.getCustomReadyTime(context)
        ) else 10
        timeRest = if (bundle != null) bundle.getInt(
            "TIME_REST",
            MSettings.getCustomRestTime(context)
        ) else 10
        circles = 1
        // timeDo must already be set, because tokens without ":" take timeDo as their time.
        parseExercises(
            if (bundle != null) bundle.getString("EXERCISES", "") ?: "" else ""
        )
    }

    constructor(context: Context, exercies: String) {
        this.context = context
        timeDo = MSettings.getCustomWorkTime(context)
        timeRest = MSettings.getCustomRestTime(context)
        timePrepare = MSettings.getCustomReadyTime(context)
        this.circles = 1
        parseExercises(exercies)
    }

    /**
     * data is read as work, prepare, rest, rounds, hard and needs at least 5 elements.
     */
    constructor(context: Context, exercies: String, data: IntArray) {
        this.context = context
        timeDo = data[0]
        timePrepare = data[1]
        timeRest = data[2]
        circles = data[3]
        hard = data[4]
        parseExercises(exercies)
    }

    constructor(context: Context, addingWorkout: AddingWorkout) {
        this.context = context
        timeDo = addingWorkout.timeDo
        timeRest = addingWorkout.timeRest
        timePrepare = addingWorkout.timePrepare
        hard = addingWorkout.hard
        circles = 1
        parseExercises(addingWorkout.exercisesLine)
    }

    constructor(
        context: Context,
        timePrepare: Int,
        timeDo: Int,
        timeRest: Int,
        circles: Int,
        exercies: String
    ) {
        this.context = context
        this.timeDo = timeDo
        this.timeRest = timeRest
        this.timePrepare = timePrepare
        this.circles = circles
        parseExercises(exercies)
    }

    /**
     * Ids only, without times; e.g. ids 4 and 7 give "4 7".
     */
    val exercisesCodesOnly: String
        get() {
            var res = ""
            for (i in 0 until exerIds.size) {
                if (res.isNotEmpty()) res += " "
                res += exerIds[i].toString()
            }
            return res
        }
    fun parseExercises(exercisesLine: String) {
        hasDifferentTime = false
        exerIds.clear()
        exerTimes.clear()
        if (exercisesLine.isNotEmpty()) {
            // Splits on single spaces; a doubled space or non-numeric token makes toInt throw
            // NumberFormatException.
            for (t in exercisesLine.split(" ")) {
                if (t.contains(":")) {
                    hasDifferentTime = true
                    val exe = t.split(":")
                    exerIds.add(exe[0].toInt())
                    exerTimes.add(exe[1].toInt())
                } else {
                    exerIds.add(t.toInt())
                    exerTimes.add(timeDo)
                }
            }
        }
        // When all times are equal, or the list is empty (both null), timeDo adopts the shared
        // time; e.g. "3:45 5:45" sets timeDo to 45.
        if(exerTimes.minOrNull() == exerTimes.maxOrNull()){
            hasDifferentTime = false
            if(exerTimes.isNotEmpty())timeDo = exerTimes[0]
        }
    }

    fun setTimes(forseTime: Boolean) {
        // With false, nothing changes.
        if (forseTime) {
            for (i in 0 until exerIds.size) {
                exerTimes[i] = timeDo
            }
        }
    }

    fun setTimesHardType(hardType: Int) {
        for (i in 0 until exerIds.size) {
            // Adds hardType seconds to every exercise; a negative value shortens them.
            exerTimes[i] += hardType
        }
    }

    private fun getWorkTime(): Int {
        var time = 0
        for (i in 0 until exerIds.size) {
            val sides = ExerciseData.getSides(context, exerIds[i])
            // A two-sided exercise counts both sides plus 5 seconds; e.g. 30 becomes 65.
            time += if (sides == 2) exerTimes[i] * 2 + 5 else exerTimes[i]
        }
        return time * circles
    }

    val workoutTime: Int get() {
        var time = 0
        for (i in 0 until exerIds.size) {
            val sides = ExerciseData.getSides(context, exerIds[i])
            time += if (sides == 2) exerTimes[i] * 2 + 5 else exerTimes[i]
        }
        // Adds prepare and rest once per exercise; e.g. times 30 (one side) and 30 (two sides),
        // prepare 10, rest 10, one round: 95 + 40 = 135.
        return (time + (timePrepare + timeRest) * exerIds.size) * circles
    }

    val exercisesCount: Int
        get() = exerIds.size

    val calories: Float get() {
        // Uses work time only; e.g. 95 seconds give 95 × 13/72 ≈ 17.15.
        return getWorkTime() * (13f / 72f)
    }

    val exercies: String get() {
        var exercise = ""
        for (i in 0 until exerIds.size) {
            if (exercise.isNotEmpty()) exercise += " "
            // Always writes id:seconds, even when all times match; e.g. "3:30 5:45".
            exercise += exerIds[i].toString() + ":" + exerTimes[i]
        }
        return exercise
    }

    /**
     * Replaces both lists without recomputing timeDo or hasDifferentTime, and does not check that
     * their lengths match.
     */
    fun setNewLists(exerIdsNew: List<Int>, exerTimesNew: List<Int>) {
        exerIds.clear()
        exerIds.addAll(exerIdsNew)
        exerTimes.clear()
        exerTimes.addAll(exerTimesNew)
    }
}
