/*
 * Lets the user pick one of six cards and then continue the greeting flow. Two parallel lists map
 * each card index to its background and label; fillData fills them before setSelection and
 * setClickers read them. A tap records the index in selected and repaints all six cards, so at
 * most one card is highlighted. The save button asks the hosting GreetingsActivity to move on.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.mpilates.R
import taltelin.mpilates.databinding.FragmentGreetings2Binding

class GreetingsFragment2 : Fragment() {
    private var _binding: FragmentGreetings2Binding? = null

    private val binding get() = _binding!!
    private val bgs: MutableList<ConstraintLayout> = mutableListOf()
    private val texts: MutableList<TextView> = mutableListOf()
    // -1 means no card is selected yet
    private var selected = -1

    /**
     * Both lists must hold six items in matching order, since index i in one must name the same
     * card as index i in the other.
     */
    private fun fillData() {
        bgs.clear()
        bgs.add(binding.fs2Item1)
        bgs.add(binding.fs2Item2)
        bgs.add(binding.fs2Item3)
        bgs.add(binding.fs2Item4)
        bgs.add(binding.fs2Item5)
        bgs.add(binding.fs2Item6)

        texts.clear()
        texts.add(binding.fs2Item1Text)
        texts.add(binding.fs2Item2Text)
        texts.add(binding.fs2Item3Text)
        texts.add(binding.fs2Item4Text)
        texts.add(binding.fs2Item5Text)
        texts.add(binding.fs2Item6Text)
    }

    private fun setClickers() {
        for (i in 0..5) {
            // Each listener keeps its own copy of i from this loop iteration.
            bgs[i].setOnClickListener {
                selected = i
                setSelection()
            }
        }
    }

    /**
     * With selected = 0, only the first card gets card_bg_selected and white text, and the other
     * five revert to card_bg and Headline.
     */
    private fun setSelection() {
        for (i in 0..5) {
            bgs[i].setBackgroundResource(if (selected == i) R.drawable.card_bg_selected else R.drawable.card_bg)
            texts[i].setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (selected == i) R.color.white else R.color.Headline
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings2Binding.inflate(inflater, container, false)
        val root: View = binding.root

        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's view references; the lists still hold the old views until fillData
        // runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillData()
        setSelection()
        setClickers()
        binding.fg2Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }
}
