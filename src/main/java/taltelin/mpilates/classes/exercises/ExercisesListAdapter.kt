/*
 * Shows a fixed list of 99 exercises with a name, a difficulty icon and an image, and lets the
 * user tick exercises and tune a time for each ticked one. The selection lives in
 * selectedExercises, which holds 1-based exercise ids in the order they were ticked. A matching
 * time for each ticked id lives in lAct. Every tick or untick calls selectExercises.selected(),
 * and selectedExercisesLine turns the selection into text. clean() recycles the icon array and
 * drops the name and difficulty arrays, so any bind after it fails.
 */
package taltelin.mpilates.classes.exercises

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import taltelin.mpilates.R
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.databinding.ListExerciseBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.HardIcon
import taltelin.mpilates.helpers.Utils

class ExercisesListAdapter(private val mContext: Context, private val selectExercises: SelectExercises?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These arrays are indexed by adapter position, which starts at 0, while exercise ids are
     * position+1.
     */
    private var hards: IntArray? = ExerciseData.getHards(mContext);
    private var names: Array<String>? = ExerciseData.getNames(mContext);

    val selectedExercises = ArrayList<Int>()

    private val icons: TypedArray = ExerciseData.getIcons(mContext)
    private var mClickListener: ItemClickListener? = null
    /**
     * Maps each ticked exercise id to its current time; ticking an exercise seeds its entry with
     * customTimeDo.
     */
    private val lAct: HashMap<Int, Int> = HashMap()
    /**
     * The default time is read once at construction, so a later change to the setting is not seen.
     */
    private val customTimeDo = MSettings.getCustomWorkTime(mContext)
    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VHMain(ListExerciseBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    fun clean() {
        // Exceptions are swallowed, so a second call, where recycle throws, has no effect.
        try {
            icons.recycle()
            hards = null
            names = null
        } catch (ignored: Exception) {
        }
    }

    val selectedExercisesLine: String
        get() {
            val line = StringBuilder()
            // For example, ids [4, 9] with times 30 and 45 produce "4:30 9:45"; an empty selection
            // gives "".
            if (selectedExercises.size != 0) {
                for (i in selectedExercises) {
                    if ("" != line.toString()) line.append(" ")
                    if (lAct.containsKey(i)) {
                        line.append(i).append(":").append(lAct[i])
                    }
                }
                return line.toString()
            }
            return ""
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        val vhMain: VHMain = holder as VHMain
        with(vhMain.binding) {
            loaName.text = names!![p]
            loaHard.setImageResource(HardIcon.getNormal(hards!![p]))
            Glide.with(mContext).load(ExerciseData.getIconFast(icons, p+1)).into(loaIcon)
            loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body))
            // Views are recycled, so the tick state is restored from selectedExercises on every
            // bind.
            loaChb.isSelected = selectedExercises.contains(p+1)
            loaChb.setImageResource(if (loaChb.isSelected) R.drawable.ic_check_yes else R.drawable.ic_check_no)
            leTimes.visibility = if (loaChb.isSelected) View.VISIBLE else View.GONE
            // The time text is only refreshed for ticked rows, because unticked rows hide it.
            if (loaChb.isSelected && lAct.containsKey(p+1)) {
                leTime.text = Utils.getTimeWrite(lAct[p+1]!!)
            }
            // The tag holds the exercise id of the current bind, and all three click handlers read
            // their id from it.
            loaChb.tag = p+1
            loaChb.setOnClickListener {
                loaChb.isSelected = !loaChb.isSelected
                if (loaChb.isSelected) {
                    AnimateHelper.startCheckAnimationShow(mContext, loaChb)
                    selectedExercises.add(loaChb.tag as Int)
                    // Unticking removes the entry, so ticking again resets the time to the
                    // default.
                    lAct[loaChb.tag as Int] = customTimeDo
                    AnimateHelper.expand(leTimes)
                    leTime.text = Utils.getTimeWrite(
                        lAct[loaChb.tag as Int]!!
                    )
                } else {
                    AnimateHelper.startCheckAnimationHide(mContext, loaChb)
                    selectedExercises.remove(loaChb.tag as Int)
                    lAct.remove(loaChb.tag as Int)
                    AnimateHelper.collapse(leTimes)
                }
                selectExercises?.selected()
            }
            // The sides indicator shows only when getSides returns 2.
            leSides.visibility = if (ExerciseData.getSides(mContext, p+1) == 2) View.VISIBLE else View.GONE
            lePlus.setOnClickListener {
                val tag = loaChb.tag as Int
                if (lAct.containsKey(tag)) {
                    // Each press adds 5 with no upper bound, and the text animates from the old
                    // value to the new one.
                    lAct[tag] = lAct[tag]!!+5
                    AnimateHelper.animateTextTime(leTime, lAct[tag]!!-5, lAct[tag]!!)
                }
            }
            leMinus.setOnClickListener {
                val tag = loaChb.tag as Int
                if (lAct.containsKey(tag)) {
                    // A value under 15 is left unchanged, so for example 15 becomes 10 and then
                    // stays at 10; minus never takes the time below 10.
                    if (lAct[tag]!! >= 15) {
                        lAct[tag] = lAct[tag]!!-5
                        AnimateHelper.animateTextTime(leTime, lAct[tag]!!+5, lAct[tag]!!)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed and must match the length of the name, difficulty and icon arrays.
        return 99
    }

    /**
     * The stable id is the position itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface SelectExercises {
        fun selected()
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class VHMain(val binding: ListExerciseBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The listener gets the 0-based adapter position, not the exercise id; the position is
            // NO_POSITION (-1) if the holder is no longer bound.
            mClickListener?.onItemClick(v!!, bindingAdapterPosition)
        }
    }
}
