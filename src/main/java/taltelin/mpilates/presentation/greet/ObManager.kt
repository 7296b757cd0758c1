/*
 * Stores and reads onboarding answers in the "myprefs" SharedPreferences file and turns them into
 * display strings. Goals are saved as a comma-joined list of ints and read back by splitting that
 * text. Difficulty is saved as a single int, and a boolean flag records whether the greetings flow
 * still has to be shown. Two setSelection overloads apply the selected or unselected look to
 * option rows.
 */
package taltelin.mpilates.presentation.greet

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import taltelin.mpilates.R

class ObManager(val context: Activity) {
    /**
     * Opened lazily on first use. needShowGreetings and setShowedGreetings open the same file
     * directly rather than through this field.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
    }

    fun saveGoals(goals:MutableList<Int>){
        val editor = prefs.edit()
        // For example, [1, 3] is stored as "1,3", and an empty list is stored as "", which
        // loadGoals reads back as no goals.
        editor.putString(KEY_GOALS, goals.joinToString(","))
        editor.apply()
    }
    private fun loadGoals():MutableList<Int>{
        val forLoad = prefs.getString(KEY_GOALS, "") ?: ""
        return if(forLoad.isNotEmpty()){
            // Each entry goes through toInt, which throws NumberFormatException on any piece that
            // is not a plain integer.
            forLoad.split(",").map { it.toInt() }.toMutableList()
        }else{
            mutableListOf()
        }
    }

    fun getGoalsText(): String{
        val goals = loadGoals()
        // loadGoals returns a new list on every call, so this fallback to option 3 only affects
        // the text and is never saved.
        if(goals.isEmpty()) goals.add(3)
        return goals.joinToString(", "){
            // Ids 1 to 4 map to their own strings. Every other value, including 5, shows
            // ob1Option5.
            when(it){
                1 -> context.getString(R.string.ob1Option1)
                2 -> context.getString(R.string.ob1Option2)
                3 -> context.getString(R.string.ob1Option3)
                4 -> context.getString(R.string.ob1Option4)
                else -> context.getString(R.string.ob1Option5)
            }
        }
    }

    fun saveHard(reg: Int){
        val editor = prefs.edit()
        editor.putInt(KEY_HARD, reg)
        editor.apply()
    }
    private fun getHard(): Int{
        // When nothing has been saved, the difficulty defaults to 2.
        return prefs.getInt(KEY_HARD, 2)
    }
    fun getHardName(): String{
        // Only 1 and 3 have their own names; 2 and any other stored value give obEndHard2.
        return when(getHard()){
            1 -> context.getString(R.string.obEndHard1)
            3 -> context.getString(R.string.obEndHard3)
            else -> context.getString(R.string.obEndHard2)
        }
    }
    fun needShowGreetings():Boolean{
        val pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        // Defaults to true, so greetings keep showing until setShowedGreetings writes false.
        return pref.getBoolean(KEY_OB_NEED, true)
    }
    fun setShowedGreetings(){
        val n = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val ed = n.edit()
        ed.putBoolean(KEY_OB_NEED, false)
        ed.apply()
    }


    fun setSelection(selected: Boolean, bg: ConstraintLayout, img2: ImageView, icon: ImageView? = null) {
        bg.isSelected = selected
        // Selected rows tint with colorPrimary and unselected rows with bg5. SRC_IN replaces the
        // image's colours while keeping its alpha.
        img2.setColorFilter(ContextCompat.getColor(context, if (!selected) R.color.bg5 else R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
        icon?.setColorFilter(ContextCompat.getColor(context, if (!selected) R.color.bg5 else R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
    }
    fun setSelection(selected: Boolean, bg: LinearLayout, text: TextView, text2: TextView) {
        // Only the background's selected state changes in this overload.
        bg.isSelected = selected
    }

    companion object {
        /**
         * Preference keys; changing one makes earlier saved values unreadable under the new key.
         */
        private const val KEY_OB_NEED = "needShowGreetingsNew21"
        private const val KEY_GOALS = "keyGoals"
        private const val KEY_HARD = "keyHard"
    }
}
