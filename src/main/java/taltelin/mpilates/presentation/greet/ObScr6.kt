/*
 * A step in the GreetingsActivity screen sequence with six goal tiles, where tapping one marks it
 * selected and then advances after a short pause. goals holds the chosen tile as a 1-based number.
 * Every change calls setSelection, which has obManager restyle all six tiles and their two text
 * views, so only the matching tile is shown as selected.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentObv6Binding

class ObScr6 : Fragment() {
    private var _binding: FragmentObv6Binding? = null

    private val binding get() = _binding!!

    private val obManager by lazy { ObManager(requireActivity()) }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A value of -1 means nothing is chosen yet. It matches none of 1 to 6, so the first
     * setSelection call shows every tile unselected.
     */
    var goals = -1
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        _binding = FragmentObv6Binding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSelection()
        arrayOf(
                binding.ob6Feature1,
                binding.ob6Feature2,
                binding.ob6Feature3,
                binding.ob6Feature4,
                binding.ob6Feature5,
                binding.ob6Feature6
        ).forEachIndexed { i, lay ->
            lay.setOnClickListener {
                // For example, tapping the third tile gives i = 2, so goals becomes 3 and only the
                // ob6Feature3 group is passed true.
                goals = i + 1
                setSelection()
                nextPage()
            }
        }
    }

    private fun setSelection() {
        obManager.setSelection(goals == 1, binding.ob6Feature1, binding.ob6Feature1t, binding.ob6Feature1tt)
        obManager.setSelection(goals == 2, binding.ob6Feature2, binding.ob6Feature2t, binding.ob6Feature2tt)
        obManager.setSelection(goals == 3, binding.ob6Feature3, binding.ob6Feature3t, binding.ob6Feature3tt)
        obManager.setSelection(goals == 4, binding.ob6Feature4, binding.ob6Feature4t, binding.ob6Feature4tt)
        obManager.setSelection(goals == 5, binding.ob6Feature5, binding.ob6Feature5t, binding.ob6Feature5tt)
        obManager.setSelection(goals == 6, binding.ob6Feature6, binding.ob6Feature6t, binding.ob6Feature6tt)
    }

    private fun nextPage() {
        // short delay so the selection is visible before moving on
        Handler(Looper.getMainLooper()).postDelayed({
            // The check is inside the delayed block because the fragment may be detached during
            // the 500 ms wait.
            if (activity != null)
                (activity as GreetingsActivity).next()
        }, 500)
    }

}
