/*
 * Shows personal programs in a RecyclerView, using the complexesData list of a PAPersonalData
 * instance. An entry whose id is -1 is drawn as a create card. That card opens the program creator
 * when pro is enabled and the purchase screen otherwise. Every other entry is a program card with
 * its name, a progress bar and a percentage. After an edit or a creation finishes, the adapter
 * reloads the data through setComplexCompletedData and redraws the whole list.
 */
package taltelin.mpilates.presentation.home.programs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.ProgramViewerActivity
import taltelin.mpilates.R
import taltelin.mpilates.TrainingStartActivity
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.ComplexAdd
import taltelin.mpilates.databinding.MainProgramsPersonalItemBinding
import taltelin.mpilates.databinding.MainProgramsPersonalLockedBinding
import taltelin.mpilates.databinding.MainProgramsPersonalNewBinding

@Suppress("SetTextI18n")
class PAPersonalAdapter(private val mContext: Activity, private val ms: PAPersonalData)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used in onBindViewHolder to choose the holder cast, while onCreateViewHolder checks
     * ms.hasPro. The casts hold only while both values agree.
     */
    val hasPro: Boolean = Money.isProEnabled(mContext)

    override fun getItemViewType(position: Int): Int {
        // An id of -1 marks the create card; any other id is a real program.
        if (ms.complexesData[position].id == -1) return 1
        return 0

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            if (ms.hasPro){
                return VH1New(
                    MainProgramsPersonalNewBinding.inflate(LayoutInflater.from(mContext), parent,
                        false))
            }
            return VH1Loked(
                MainProgramsPersonalLockedBinding.inflate(LayoutInflater.from(mContext), parent,
                    false))
        }
        return VH0(
            MainProgramsPersonalItemBinding.inflate(LayoutInflater.from(mContext), parent, false))

    }

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val binding = (view as VH0).binding
                val id = ms.complexesData[position].id
                val name = ms.complexesData[position].name
                val total = ms.complexesData[position].total
                val completed = ms.complexesData[position].completed
                binding.ms1Name.text = name
                binding.ms1ProgressT.text = String.format(Locale.US, mContext.getString(R.string.ms1ProgressT), completed, total)
                binding.ms1Progress.max = total
                binding.ms1Progress.progress = completed
                // This uses integer truncation, so 3 of 8 gives 37.5, shown as 37%. An empty
                // program shows 0%.
                val p = if (total > 0) (completed.toFloat() / total.toFloat() * 100f).toInt() else 0
                binding.ms1ProgressStatus.text = "$p%"
                binding.ms1Parent.setOnClickListener {
                    ProgramViewerActivity.start(mContext, id)
                }
                binding.ms1More.setOnClickListener {
                    ProgramViewerActivity.start(mContext, id)
                }
                // A program with no workouts offers to add one through the viewer instead of
                // starting a workout.
                if (total == 0) {
                    binding.ms1More.visibility = View.GONE
                    binding.ms1Start.text = mContext.getString(R.string.addWorkout)
                    binding.ms1Start.setOnClickListener { ProgramViewerActivity.start(mContext, id) }
                } else {
                    binding.ms1More.visibility = View.VISIBLE
                    binding.ms1Start.text = mContext.getString(R.string.continueMe)
                    binding.ms1Start.setOnClickListener {
                        // This reads the id from the list when tapped, by the position captured at
                        // bind time.
                        TrainingStartActivity.startWorkoutByProgram(mContext, ms.complexesData[position].id)
                    }
                }
                // When editing finishes, the data is reloaded from the database and every row is
                // rebound.
                binding.msEdit.setOnClickListener {
                    ComplexAdd.EditProgram(mContext, id) {
                        ms.setComplexCompletedData()
                        notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                if (hasPro) {
                    (view as VH1New).binding.mpPersonalNewCreate.setOnClickListener {
                        // The callback receives the new program's id, refreshes the list and then
                        // opens that program in the viewer.
                        ComplexAdd.CreateNewProgram(mContext) { newID: Int ->
                            ms.setComplexCompletedData()
                            notifyDataSetChanged()
                            ProgramViewerActivity.start(mContext, newID)
                        }
                    }
                } else {
                    (view as VH1Loked).binding.mpPersonalLockCreate.setOnClickListener {
                        MoneyActivity.start(
                            mContext)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return ms.complexesData.size
    }

    inner class VH0(val binding: MainProgramsPersonalItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VH1New(val binding: MainProgramsPersonalNewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VH1Loked(val binding: MainProgramsPersonalLockedBinding) : RecyclerView.ViewHolder(binding.root)
}
