/*
 * Binds the home screen's program cards from HAProgramsData.complexesData, one card per entry.
 * Entries with id -1 get their own view type and are inflated but left unbound; every other card
 * shows icon, background, progress and a start button whose label and action depend on whether the
 * program is active, empty or locked. Id 3 is locked when the user lacks pro, which sends taps to
 * MoneyActivity. Editing and activating go through updateMe, which refreshes the data and the
 * cached active id before rebinding.
 */
package taltelin.mpilates.presentation.home.main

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
import taltelin.mpilates.helpers.HardIcon

class HAProgramsAdapter(private val mContext: Activity, private val ms: HAProgramsData) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class VH0(val binding: FragmentMainSliderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read once when the adapter is built, so a later purchase shows only in a new adapter.
     */
    val hasPro = Money.isProEnabled(mContext)

    /**
     * Cached active program id that isActiveA compares against; updateMe re-reads it.
     */
    private var activeComplex = Complex.getActiveComplex(mContext)

    override fun getItemViewType(position: Int): Int {
        /**
         * Casts each entry to ComplexFData, so complexesData must hold only that type.
         */
        return if ((ms.complexesData[position] as HAProgramsData.ComplexFData).id == -1) Fl
        else Normal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FragmentMainSliderBinding.inflate(LayoutInflater.from(mContext), parent, false).run {
            VH0(this)
        }
    }

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == Normal) {
            (view as VH0).binding.apply {
                val total: Int = (ms.complexesData[position] as HAProgramsData.ComplexFData).total
                val name: String = (ms.complexesData[position] as HAProgramsData.ComplexFData).name
                val id: Int = (ms.complexesData[position] as HAProgramsData.ComplexFData).id
                val completed: Int = (ms.complexesData[position] as HAProgramsData.ComplexFData).completed
                val isCreated: Boolean = (ms.complexesData[position] as HAProgramsData.ComplexFData).isCreated
                val inFree = id != 3
                Glide.with(mContext).load(ComplexInfo.getIcon(id))
                    .into(ms1Icon)
                Glide.with(mContext).load(ComplexInfo.programBG(id))
                    .into(ms1BG)
                ms1Hard.setImageResource(HardIcon.getBordered(id))
                // Created programs open the editor unless locked; other programs open
                // ProgramViewerActivity.
                msEdit.setOnClickListener {
                    if (Complex.isCreated(id)) {
                        if(!inFree && !hasPro){
                            MoneyActivity.start(mContext)
                        }else{
                            ComplexAdd.EditProgram(mContext, id) { updateMe() }
                        }
                    } else {
                        ProgramViewerActivity.start(mContext, id)
                    }
                }
                ms1Name.text = name
                ms1ProgressT.text = String.format(Locale.US, mContext.getString(R.string.ms1ProgressT), completed, total)
                ms1Progress.max = total
                ms1Progress.progress = completed
                // Truncated percentage: 3 of 8 gives 37.5, shown as 37%; a total of 0 shows 0%
                // without dividing.
                ms1ProgressStatus.text = StringBuilder().append(if (total > 0) (completed / total.toFloat() * 100).toInt() else 0).append("%")

                val isActiveA = id == activeComplex

                // Later assignments win: a locked card shows getProgram2 even when total is 0 or
                // the program is active.
                ms1Start.text = mContext.getString(if(isActiveA) R.string.start else R.string.startProgram)
                if(total == 0)
                    ms1Start.text = mContext.getString(R.string.addWorkout)
                ms1Parent.setOnClickListener { ProgramViewerActivity.start(mContext, id) }

                if(!inFree && !hasPro) {
                    msEdit.visibility = View.VISIBLE
                    msEdit.setImageResource(R.drawable.ic_lock)
                    ms1Start.text = mContext.getString(R.string.getProgram2)
                }
                // Checks run in this order, so an empty program opens the viewer even when locked,
                // and a locked one never starts or becomes active.
                ms1Start.setOnClickListener {
                    if(total == 0){
                        ProgramViewerActivity.start(mContext, id)
                        return@setOnClickListener
                    }
                    if(!inFree && !hasPro){
                        MoneyActivity.start(mContext)
                        return@setOnClickListener
                    }
                    if(isActiveA){
                        TrainingStartActivity.startNextWorkoutA(mContext)
                    }else{
                        Complex.setActiveComplex(mContext, id)
                        // Updated at once on this card; updateMe then rebinds all cards so the
                        // previously active one shows startProgram again.
                        ms1Start.text = mContext.getString(R.string.start)
                        updateMe()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return ms.complexesData.size
    }

    /**
     * Data and active id are refreshed before notifyDataSetChanged, otherwise the rebind would
     * read stale values.
     */
    private fun updateMe() {
        ms.setComplexCompletedData()
        activeComplex = Complex.getActiveComplex(mContext)
        notifyDataSetChanged()
    }

    companion object {
        private const val Normal = 0
        private const val Fl = 1
    }

}
