/*
 * Shows one training program as a slider card. It reads the program id, progress and flags from
 * the arguments that init stores. It then fills in the name, class length, difficulty icon, images
 * and a day-progress bar, and wires up the buttons. The start button's action depends on state
 * worked out here: a program with no workouts opens ProgramViewer, a locked program without pro
 * opens Money2, the active program starts its next workout, and any other program becomes the
 * active one. Edits and activations ask the parent Home2 fragment to refresh its programs.
 */
package taltelin.mpilates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.util.Locale
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexAdd
import taltelin.mpilates.classes.program.ComplexInfo
import taltelin.mpilates.databinding.FragmentMainSliderBinding

class MainSlider : Fragment() {
    private var _binding: FragmentMainSliderBinding? = null
    /**
     * This is a non-null view of _binding. It throws if it is read before onCreateView or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    companion object {
        private const val completed = "completed"
        private const val complexIDE = "complexIDE"
        private const val totalE = "totalE"
        private const val nameE = "nameE"
        private const val IS_OPENED = "IS_OPENED"
        private const val IS_CREATED = "IS_CREATED"
        /**
         * Builds the fragment with its values packed into arguments, so they are kept when the
         * system recreates the fragment. onViewCreated reads them back under the same keys.
         */
        @JvmStatic
        fun init(complexID: Int, completedN: Int, total: Int, name: String, isOpened: Boolean, isCreated: Boolean): MainSlider {
            val args = Bundle().apply {
                putInt(Companion.complexIDE, complexID)
                putInt(Companion.completed, completedN)
                putString(Companion.nameE, name)
                putInt(totalE, total)
                putBoolean(Companion.IS_OPENED, isOpened)
                putBoolean(Companion.IS_CREATED, isCreated)
            }
            return MainSlider().apply {
                arguments = args
            }
        }
    }

    /**
     * These defaults apply only when the fragment has no arguments; onViewCreated overwrites them
     * from the bundle.
     */
    private var total = 1
    private var completedTotal = 0
    private var isOpened: Boolean = true
    private var isComplexActive = false
    private var complexID = 1
    private var hasPro = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        var name = ""
        var isCreated = false
        if (args != null) {
            total = args.getInt(totalE, 1)
            name = args.getString(nameE, "")
            complexID = args.getInt(complexIDE, 1)
            completedTotal = args.getInt(completed, 1)
            isCreated = args.getBoolean(IS_CREATED, true)
        }
        // program 3 is locked without pro
        isOpened = complexID != 3
        hasPro = Money.isProEnabled(requireContext())
        binding.ms1Name.setText(name)
        binding.ms1ClassTime.visibility = if(isCreated) View.GONE else View.VISIBLE
        binding.ms1ClassTime.text = String.format("%s %s", ComplexInfo.getMinsClass(complexID),getString(R.string.lcMinst))
        binding.ms1Hard.setImageResource(ComplexInfo.getHardLevel(complexID))
        Glide.with(this).load(ComplexInfo.getIcon(complexID)).into(binding.ms1Icon)
        Glide.with(this).load(ComplexInfo.programBG(complexID)).into(binding.ms1BgL)
        // Gives the share of days done as a percent. For example, 3 of 12 gives 25.0, shown as
        // 3/12 followed by the lowercased days string and (25%).
        val prog = completedTotal * 100.0f / total
        binding.ms1ProgressT.setText(String.format(Locale.US, "%d/%d %s (%d%%)", completedTotal, total, getString(R.string.days).lowercase(Locale.getDefault()), prog.toInt()))
        binding.ms1Progress.max = total
        binding.ms1Progress.progress = completedTotal

        // The view button and the start label depend on whether this card's id matches the stored
        // active program.
        isComplexActive = complexID == Complex.getActiveComplex(requireContext())
        binding.ms1View.visibility = if(isComplexActive) View.VISIBLE else View.GONE
        binding.ms1Start.setText(if(isComplexActive) R.string.start else R.string.startProgram)
        binding.msEdit.visibility = if(Complex.isCreated(complexID)) View.VISIBLE else View.GONE

        // The lock check below runs after this one, so for a locked program without pro its label
        // replaces this one.
        if(total == 0){
            binding.ms1Start.setText(getString(R.string.addWorkout))
        }
        if(!isOpened && !hasPro){
            binding.msEdit.visibility = View.VISIBLE
            binding.msEdit.setImageResource(R.drawable.ic_lock)
            binding.ms1Start.setText(getString(R.string.getProgram))
        }

        binding.ms1View.setOnClickListener {
            ProgramViewer.start(requireActivity(), complexID, binding.ms1Name, binding.ms1Icon)
        }
        binding.msEdit.setOnClickListener {
            if(!isOpened && !hasPro){
                Money2.Start(requireActivity())
            } else {
                ComplexAdd.EditProgram(requireActivity(), complexID){ if(!isDetached && parentFragment != null) (parentFragment as Home2?)?.updatePrograms()}
            }
        }
        // The checks run in this order, so a program with no workouts opens the viewer even when
        // it is locked. Only the active program starts a workout.
        binding.ms1Start.setOnClickListener {
            if(total == 0){
                ProgramViewer.start(requireActivity(), complexID, binding.ms1Name, binding.ms1Icon)
            } else if(!isOpened && !hasPro){
                Money2.Start(requireActivity())
            } else {
                if(isComplexActive) TrainingStarter.startNextWorkoutA(requireActivity(), binding.ms1Name, binding.ms1Start, binding.ms1Hard)
                else {
                    // Makes this program the active one and relabels the button at once. The
                    // parent refresh is skipped when the fragment is detached or has no parent
                    // fragment.
                    Complex.setActiveComplex(activity as Context?, complexID)
                    binding.ms1Start.setText(getString(R.string.start))
                    if(!isDetached && parentFragment != null) (parentFragment as Home2?)?.updatePrograms()
                }
            }
        }
        binding.ms1BgL.setOnClickListener { ProgramViewer.start(requireActivity(), complexID, binding.ms1Name, binding.ms1Icon) }

    }
}
