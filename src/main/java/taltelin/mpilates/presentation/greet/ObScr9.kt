/*
 * A single-choice screen with three feature views. goals holds the chosen 1-based number, or -1
 * when nothing is chosen. A tap stores the number, redraws all three views through ObManager,
 * hands the number to obManager.saveHard, then asks GreetingsActivity to move on half a second
 * later.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentObv9Binding

class ObScr9 : Fragment() {
    private var _binding: FragmentObv9Binding? = null
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private val obManager by lazy { ObManager(requireActivity()) }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObv9Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The starting value -1 matches none of the checks in setSelection, so all three views are
     * drawn unselected.
     */
    var goals = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSelection()
        listOf(
                binding.ob9Feature1,
                binding.ob9Feature2,
                binding.ob9Feature3
        ).forEachIndexed { i, layout ->
            layout.setOnClickListener {
                // Converts the 0-based index to the number setSelection tests; for example, the
                // third view (i = 2) stores 3.
                goals = i+1
                setSelection()
                obManager.saveHard(goals)
                nextPage()
            }
        }
    }

    private fun setSelection() {
        obManager.setSelection(goals == 1, binding.ob9Feature1, binding.ob9Feature1i2, binding.ob9Feature1i)
        obManager.setSelection(goals == 2, binding.ob9Feature2, binding.ob9Feature2i2, binding.ob9Feature2i)
        obManager.setSelection(goals == 3, binding.ob9Feature3, binding.ob9Feature3i2, binding.ob9Feature3i)
    }

    private fun nextPage(){
        // The 500 ms delay on the main looper gives the redrawn selection time to show before the
        // page changes. activity?.let skips the step if the fragment has been detached by then.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.let{ (it as GreetingsActivity).next() }
        }, 500)
    }
}
