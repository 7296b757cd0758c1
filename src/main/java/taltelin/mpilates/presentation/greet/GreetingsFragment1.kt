/*
 * Lets the user pick one of four cards and then continue the greeting flow. Three parallel lists
 * map each card index to its background, its adder view and its label, and fillData must run
 * before setSelection and setClickers, which index into them. A tap stores the index in selected
 * and repaints every card, so at most one card is highlighted. The save button asks the hosting
 * GreetingsActivity to move on.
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
import taltelin.mpilates.databinding.FragmentGreetings1Binding

class GreetingsFragment1 : Fragment() {
    private var _binding: FragmentGreetings1Binding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val bgs: MutableList<ConstraintLayout> = mutableListOf()
    private val texts: MutableList<TextView> = mutableListOf()
    private val adders: MutableList<ConstraintLayout> = mutableListOf()
    // -1 means no card is selected yet
    private var selected = -1

    /**
     * Clears each list first so a recreated view leaves no stale entries; each list must end with
     * four items because the loops run over indices 0 to 3.
     */
    private fun fillData() {
        bgs.clear()
        bgs.add(binding.fs1Item1)
        bgs.add(binding.fs1Item2)
        bgs.add(binding.fs1Item3)
        bgs.add(binding.fs1Item4)

        adders.clear()
        adders.add(binding.fs1Item1Adder)
        adders.add(binding.fs1Item2Adder)
        adders.add(binding.fs1Item3Adder)
        adders.add(binding.fs1Item4Adder)

        texts.clear()
        texts.add(binding.fs1Item1Text)
        texts.add(binding.fs1Item2Text)
        texts.add(binding.fs1Item3Text)
        texts.add(binding.fs1Item4Text)
    }

    private fun setClickers() {
        for (i in 0..3) {
            bgs[i].setOnClickListener {
                selected = i
                setSelection()
            }
        }
    }

    /**
     * With selected = 2, card 3 gets card_bg_selected, a visible adder and white text, while the
     * others get card_bg, GONE and Headline; with -1 all four look unselected.
     */
    private fun setSelection() {
        for (i in 0..3) {
            bgs[i].setBackgroundResource(if (selected == i) R.drawable.card_bg_selected else R.drawable.card_bg)
            adders[i].visibility = if (selected == i) View.VISIBLE else View.GONE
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
        _binding = FragmentGreetings1Binding.inflate(inflater, container, false)
        val root: View = binding.root

        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillData()
        setSelection()
        setClickers()
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        binding.fg1Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }
}
