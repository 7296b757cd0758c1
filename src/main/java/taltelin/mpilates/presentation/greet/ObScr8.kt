/*
 * A screen where the user picks any number of six feature views. Each tap adds or removes that
 * view's 1-based number in goals, then setSelection redraws all six views through ObManager from
 * that list. The save button asks the hosting GreetingsActivity to move on. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentObv8Binding
import taltelin.mpilates.helpers.MUtils3

class ObScr8 : Fragment() {
    private var _binding: FragmentObv8Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, because the fragment can outlive
        // its view.
        _binding = null
    }

    /**
     * Lazy, so requireActivity runs on first use in onViewCreated, when the fragment is attached.
     */
    private val obManager by lazy { ObManager(requireActivity()) }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObv8Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Holds 1-based view numbers, not list indexes.
     */
    val goals = mutableListOf<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Draws the starting state before any tap, so views match whatever goals already holds.
        setSelection()
        listOf(binding.ob8Feature1,
                binding.ob8Feature2,
                binding.ob8Feature3,
                binding.ob8Feature4,
                binding.ob8Feature5,
                binding.ob8Feature6
        ).forEachIndexed { i, layout ->
            layout.setOnClickListener {
                // i is 0-based, so i+1 matches the numbers setSelection tests; for example, the
                // second view (i = 1) passes 2.
                MUtils3.toggle(goals, i+1)
                setSelection()
            }
        }
        binding.ob8Save.setOnClickListener {
            // The cast throws if the host is not a GreetingsActivity.
            activity?.let { (it as GreetingsActivity).next() }
        }
    }

    /**
     * Each feature view and its i2 view get true only when that view's number is in goals.
     */
    private fun setSelection() {
        obManager.setSelection(goals.contains(1), binding.ob8Feature1, binding.ob8Feature1i2
        )
        obManager.setSelection(goals.contains(2), binding.ob8Feature2, binding.ob8Feature2i2
        )
        obManager.setSelection(goals.contains(3), binding.ob8Feature3, binding.ob8Feature3i2
        )
        obManager.setSelection(goals.contains(4), binding.ob8Feature4, binding.ob8Feature4i2
        )
        obManager.setSelection(goals.contains(5), binding.ob8Feature5, binding.ob8Feature5i2
        )
        obManager.setSelection(goals.contains(6), binding.ob8Feature6, binding.ob8Feature6i2
        )
    }
}
