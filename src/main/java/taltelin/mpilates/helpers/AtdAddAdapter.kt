/*
 * Shows three extra workouts as clickable cards, picked from five id groups that rotate at most
 * once per day. On construction generateIds compares a stored change date with the current
 * calendar and, on a new day, advances a stored sequence index through 0..4. The chosen ids become
 * AddingWorkout objects, which onBindViewHolder reads for the icon, name, difficulty, status and
 * time. Date and sequence live in the "myprefs" SharedPreferences, so every instance shares one
 * rotation.
 */
package taltelin.mpilates.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import taltelin.mpilates.R
import taltelin.mpilates.TrainingStartActivity
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.databinding.AtdAddItemBinding

class AtdAddAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Assigned only in init and kept in display order, so a day change only shows up in a newly
     * created adapter.
     */
    private var workoutIds = listOf<AddingWorkout>()

    init {
        workoutIds = generateIds().map { AddingWorkout(context, it) }
    }

    override fun getItemViewType(position: Int): Int = 0

    /**
     * Fixed at three because every branch of getList returns exactly three ids, so positions 0..2
     * always index workoutIds.
     */
    override fun getItemCount(): Int = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemVH(AtdAddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemVH
        val item = workoutIds[position]
        Glide.with(context)
            .load(item.icon)
            .into(viewHolder.binding.atdAddImg)

        viewHolder.binding.atdAddName.text = item.name
        viewHolder.binding.atdAddHard.setImageResource(HardIcon.getBordered(item.hard))
        // A locked workout gets the lock icon even when it is also completed.
        if(item.isLocked) viewHolder.binding.atdAddStatus.setImageResource(R.drawable.aw_locked)
        else if(item.isCompleted) viewHolder.binding.atdAddStatus.setImageResource(R.drawable.aw_competed)
        viewHolder.binding.atdAddTime.text = Utils.getTimeWriteMin(context, Workout(context, item).workoutTime)
        viewHolder.binding.atdAddParent.setOnClickListener {
            TrainingStartActivity.startAddingWorkout(context, item.workoutId, item.isLocked)
        }
    }

    inner class ItemVH(val binding: AtdAddItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun generateIds(): List<Int>{
        //Date of generation
        val lastDate = getChangeDate()
        val curDate = Utils.getCalendar("")

        /**
         * Regenerates when no date is stored yet or when daysBetweenDates reports at least one day
         * since it; otherwise the stored group is reused.
         */
        if( lastDate.isEmpty() || Utils.daysBetweenDates(Utils.getCalendar(lastDate), curDate) > 0 ){
            //Need to generate new workouts
            val newDate = Utils.getDateLine(curDate, "-")
            setChangeDate(newDate)
            //Rotate groups
            var sequence = getSequenceId()
            // The stored default is -1, so the first generation yields 0; later 0→1→…→4 wraps
            // back, e.g. stored 4 becomes 0 and shows ids -1, -2, -4.
            sequence++
            if(sequence > 4) sequence = 0
            setSequenceId(sequence)
            return getList(sequence)
        } else return getList(getSequenceId())
    }

    private fun getList(sequence: Int): List<Int>{
        // Maps a sequence index to its three workout ids; any value outside 0..4 falls back to
        // group 0's ids.
        return when(sequence){
            0 -> listOf(-1, -2, -4)
            1 -> listOf(-11, -12, -13)
            2 -> listOf(-23, -24, -25)
            3 -> listOf(-14, -15, -16)
            4 -> listOf(-2, -3, -4)
            else -> listOf(-1, -2, -4)
        }
    }

    private fun getChangeDate(): String {
        val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        return prefs.getString("getChangeDate2", "") ?: ""
    }

    private fun setChangeDate(bw: String) {
        val editor = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
        editor.putString("getChangeDate2", bw)
        editor.apply()
    }
    private fun getSequenceId(): Int {
        val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        // Returns -1 when nothing is stored, which the increment in generateIds turns into 0.
        return prefs.getInt("getSequenceId1", -1)
    }

    private fun setSequenceId(bw: Int) {
        val editor = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
        editor.putInt("getSequenceId1", bw)
        editor.apply()
    }

}
