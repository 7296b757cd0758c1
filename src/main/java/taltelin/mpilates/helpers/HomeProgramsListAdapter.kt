/*
 * Turns the entries in ms.complexesData into home-screen cards. An entry with id -1 gets a "create
 * program" card, and every other entry gets a program card. A program card shows the name, class
 * length, difficulty icon and images, plus a completed/total progress line, and it highlights the
 * program whose id matches the stored active complex. The card's buttons open the program viewer,
 * start the next workout, make the program active, edit it, or open the purchase screen when id 3
 * is locked without pro. After an edit or a switch of active program, updateMe reloads ms's
 * completion data and the active id, then rebinds every row.
 */
package taltelin.mpilates.helpers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Locale
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.ProgramViewerActivity
import taltelin.mpilates.R
import taltelin.mpilates.TrainingStartActivity
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexAdd
import taltelin.mpilates.classes.program.ComplexInfo
import taltelin.mpilates.databinding.FragmentMainSliderBinding
import taltelin.mpilates.databinding.FragmentMainSliderNewBinding

class HomeProgramsListAdapter(
    private val mContext: Activity,
    private val ms: MainSliderClass2,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction and reloaded only in updateMe, so a change of active program made
     * elsewhere shows only after that call.
     */
    private var activeComplex = Complex.getActiveComplex(mContext)
    /**
     * Read once, so a purchase made while this adapter exists does not change this value.
     */
    val hasPro = Money.isProEnabled(mContext)

    /**
     * The data and the active id are refreshed before notifyDataSetChanged, so the rebind that
     * follows sees the new state rather than the old one.
     */
    private fun updateMe() {
        ms.setComplexCompletedData()
        activeComplex = Complex.getActiveComplex(mContext)
        notifyDataSetChanged()
    }

    override fun getItemCount() = ms.complexesData.size

    // An entry with id -1 is the "create new program" card
    override fun getItemViewType(position: Int): Int = if ((ms.complexesData[position]).id == -1) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as VH1).binding.msnCreate.setOnClickListener {
                    // Once creation finishes, the callback opens the viewer on the id that
                    // ComplexAdd reports as last created.
                    ComplexAdd.CreateNewProgram(mContext){ ProgramViewerActivity.start(mContext, ComplexAdd.getLastCreatedId(mContext)) }
            }
            0 ->
                    with((holder as VH0).binding) {
                        val total =  (ms.complexesData[position]).total
                        val name = (ms.complexesData[position]).name
                        val id = (ms.complexesData[position]).id
                        val completed = (ms.complexesData[position]).completed
                        val isCreated = (ms.complexesData[position]).isCreated
                        // Only id 3 is treated as paid content; every other id counts as free.
                        val proCategory = id != 3
                        ms1Name.text = name
                        // Class time is hidden for programs the user created.
                        ms1ClassTime.visibility = if (isCreated) View.GONE else View.VISIBLE
                        ms1ClassTime.text =
                            String.format(
                                "%s %s",
                                ComplexInfo.getMinsClass(id),
                                mContext.getString(R.string.lcMinst)
                            )
                        ms1Hard.setImageResource(HardIcon.getColored(id))
                        Glide.with(mContext).load(ComplexInfo.getIcon(id)).into(ms1Icon)
                        Glide.with(mContext).load(ComplexInfo.programBG(id)).into(ms1BgL)
                        // The percentage is truncated, not rounded. For example, 2 of 7 gives
                        // 200/7 = 28.57, shown as "2/7 days (28%)". With total 0 the float
                        // division gives NaN, and toInt turns that into 0.
                        ms1ProgressT.text = String.format(
                                        Locale.US
                                    ,"%d/%d %s (%d%%)"
                                    ,completed
                                    ,total
                                    ,mContext.getString(R.string.days).lowercase(
                                        Locale.getDefault()
                                    ),
                                    (100F * completed / total).toInt()
                        )
                        ms1Progress.max = total
                        ms1Progress.progress = completed
                        // Only this card's flag decides whether ms1View is shown and which start
                        // label is used.
                        val isActive = id == activeComplex
                        ms1View.visibility = if (isActive) View.VISIBLE else View.GONE
                        ms1Start.text = mContext.getString(if (isActive) R.string.start else R.string.startProgram)
                        msEdit.visibility = if (Complex.isCreated(id)) View.VISIBLE else View.GONE

                        // This replaces the start label set above, and the locked branch below can
                        // replace it again.
                        if (total == 0) ms1Start.text = mContext.getString(R.string.addWorkout)

                        // When the program is locked, the edit button is reused as a lock icon and
                        // shown even for programs that were not created; its click handler then
                        // opens the purchase screen instead of the editor.
                        if (!proCategory && !hasPro){
                            msEdit.visibility = View.VISIBLE
                            msEdit.setImageResource(R.drawable.ic_lock)
                            ms1Start.text = mContext.getString(R.string.getProgram2)
                        }
                        ms1View.setOnClickListener {
                            ProgramViewerActivity.start(mContext, id, ms1Name, ms1Icon)
                        }
                        msEdit.setOnClickListener {
                            if (!proCategory && !hasPro)
                                MoneyActivity.start(mContext)
                        else
                            ComplexAdd.EditProgram(mContext, id) { updateMe() }
                        }
                        // Checks run in order: no workouts opens the viewer, locked opens
                        // purchase, active starts the next workout, and otherwise this program
                        // becomes active and the list is refreshed.
                        ms1Start.setOnClickListener {
                            if (total == 0) ProgramViewerActivity.start(
                                mContext,
                                id,
                                ms1Name,
                                ms1Icon
                            ) else {
                                if (!proCategory && !hasPro)
                                    MoneyActivity.start(mContext)
                                else if (isActive) {
                                    TrainingStartActivity.startNextWorkoutA(
                                        mContext,
                                        ms1Name,
                                        ms1Start,
                                        ms1Hard
                                    )
                                } else {
                                    // The new active id is stored before updateMe so the rebind
                                    // highlights this card.
                                    Complex.setActiveComplex(mContext, id)
                                    ms1Start.text = mContext.getString(R.string.start)
                                    updateMe()
                                }
                            }
                        }

                        ms1BgL.setOnClickListener {
                            ProgramViewerActivity.start(mContext, id, ms1Name, ms1Icon)
                        }
                }
        }
    }

    /**
     * Type 1 comes from getItemViewType for id -1; any other type gets the regular program card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType){
            1 ->  VH1(FragmentMainSliderNewBinding.inflate(LayoutInflater.from(mContext), parent, false))
            else ->  VH0(FragmentMainSliderBinding.inflate(LayoutInflater.from(mContext), parent, false))
        }

    inner class VH0(val binding: FragmentMainSliderBinding): RecyclerView.ViewHolder(binding.root)
    inner class VH1(val binding: FragmentMainSliderNewBinding): RecyclerView.ViewHolder(binding.root)

}
