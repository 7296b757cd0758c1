/*
 * Keeps a like state for each exercise in a map, loaded once from shared preferences when the
 * object is built. setLikeStatus changes only that in-memory map and logs an analytics event for a
 * like or a dislike. Nothing is stored until saveLikes writes the whole map back as
 * space-separated "id:status" pairs.
 */
package taltelin.mpilates.classes.exercises

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity

import taltelin.mpilates.classes.ads.FALogEvent

class ExerciseLike(val context: Context) {
    /**
     * The values are 1 for liked and -1 for not liked; an id with no entry means no status.
     */
    private val likes: MutableMap<Int,Int>
    init {
        likes = getLikesAll()
    }
    fun getLikeStatus(exerciseId: Int):LikeStatus{
        if (likes.containsKey(exerciseId)) {
            if (likes[exerciseId] == 1) return LikeStatus.LIKED
            if (likes[exerciseId] == -1) return LikeStatus.NOT_LIKED
        }
        // An id with no entry, or any other stored value such as a 0 from bad parsing, reads as
        // NO.
        return LikeStatus.NO
    }
    fun setLikeStatus(exerciseId:Int, status: LikeStatus){
        when {
            status === LikeStatus.LIKED -> {//turn on
                likes[exerciseId] = 1
                FALogEvent.logEventExerciseLike(context, exerciseId)
            }
            // Clearing the status logs no analytics event.
            status === LikeStatus.NO -> //remove
                likes.remove(exerciseId)
            status===LikeStatus.NOT_LIKED -> //turn off
            {
                likes[exerciseId] = -1
                FALogEvent.logEventExerciseNotLike(context, exerciseId)
            }
        }
    }
    fun saveLikes(){
        // For example, {3=1, 7=-1} is saved as "3:1 7:-1".
        var line = ""
        for (entry in likes.entries) {
            if (line != "") {
                line += " "
            }
            line += "${entry.key}:${entry.value}"
        }
        val sPref =
            context.getSharedPreferences("myprefs", Activity.MODE_PRIVATE)
        sPref.edit().putString("getLikes", line).apply()
    }

    private fun getLikesAll():MutableMap<Int,Int>{
        val likes = mutableMapOf<Int, Int>()
        val sPref: SharedPreferences =
            context.getSharedPreferences("myprefs", AppCompatActivity.MODE_PRIVATE)
        // A missing or empty string splits into one empty token, and the colon check then skips
        // it.
        val lines: Array<String> = (sPref.getString("getLikes", "") ?: "").split(" ").toTypedArray()
        for (line in lines) {
            if (line.contains(":")) {
                val pair = line.split(":").toTypedArray()
                // A part that does not parse becomes 0: "a:1" is stored under id 0, and "5:" is
                // stored as status 0. If an id appears twice, the later entry wins.
                val id: Int = pair[0].toIntOrNull() ?: 0
                val status: Int = pair[1].toIntOrNull() ?: 0
                likes[id] = status
            }
        }
        return likes
    }
    enum class LikeStatus{
        LIKED,NO,NOT_LIKED
    }
}
