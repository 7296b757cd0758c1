/*
 * Shows the first onboarding question, where five option rows toggle goal ids 1 to 5 in the goals
 * list. Each tap toggles one id, updates the look of the save button, writes the whole list
 * through ObManager and redraws every row from the list. The save button hands control to the
 * hosting GreetingsActivity. The view binding is only valid between onCreateView and
 * onDestroyView.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentObv1Binding
import taltelin.mpilates.helpers.MUtils3

class ObScr1 : Fragment() {
    private var _binding: FragmentObv1Binding? = null
    /**
     * Throws if it is read outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!
    private val obManager by lazy { ObManager(requireActivity()) }

    /**
     * Starts empty and is not loaded from storage, so the first tap overwrites any goals that were
     * saved earlier.
     */
    val goals: MutableList<Int> = arrayListOf()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObv1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSelection()
        // The button starts dimmed because no goal is chosen yet.
        setButtonEnabled(false)
        listOf(
            binding.ob1Feature1,
            binding.ob1Feature2,
            binding.ob1Feature3,
            binding.ob1Feature4,
            binding.ob1Feature5,
        ).forEachIndexed { i, button ->
            // goal ids are 1-based
            button.setOnClickListener {
                // For example, ob1Feature3 has i = 2 and passes id 3.
                MUtils3.toggle(goals, i + 1)
                setButtonEnabled(goals.isNotEmpty())
                // The list is saved on every tap, so storage matches the list after each change.
                obManager.saveGoals(goals)
                setSelection()
            }
        }
        binding.ob1Save.setOnClickListener {
            // setButtonEnabled only changes alpha, so this handler runs whether or not a goal is
            // chosen. The cast fails unless the host is GreetingsActivity.
            if (activity != null) (activity as GreetingsActivity).next()
        }
    }

    /**
     * Redraws all five rows; row n is shown as selected when id n is in goals.
     */
    private fun setSelection() {
        obManager.setSelection(
                goals.contains(1),
                binding.ob1Feature1,
                binding.ob1Feature1i2,
                binding.ob1Feature1i
        )
        obManager.setSelection(
                goals.contains(2),
                binding.ob1Feature2,
                binding.ob1Feature2i2,
                binding.ob1Feature2i
        )
        obManager.setSelection(
                goals.contains(3),
                binding.ob1Feature3,
                binding.ob1Feature3i2,
                binding.ob1Feature3i
        )
        obManager.setSelection(
                goals.contains(4),
                binding.ob1Feature4,
                binding.ob1Feature4i2,
                binding.ob1Feature4i
        )
        obManager.setSelection(
                goals.contains(5),
                binding.ob1Feature5,
                binding.ob1Feature5i2,
                binding.ob1Feature5i
        )
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        // 0.65 alpha marks the unavailable look.
        binding.ob1Save.alpha = if (isEnabled) 1f else 0.65f
    }
}
