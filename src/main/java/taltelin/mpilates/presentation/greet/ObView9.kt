/*
 * Shows three selectable cards in the greeting flow and records the chosen one through
 * ObData.setHard. fillData collects each card's background, text and adder view into three
 * parallel lists indexed 0 to 2. setSelection paints them from selected, and setClickers makes
 * each tap update selected, repaint and record. A tap does not advance the page; only the save
 * button calls GreetingsActivity.next(), and it does so even when no card was chosen.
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
import taltelin.mpilates.databinding.FragmentOb9Binding

class ObView9 : Fragment() {
    private var _binding: FragmentOb9Binding? = null
    private val binding get() = _binding!!
    private val bgs = mutableListOf<ConstraintLayout>()
    private val texts = mutableListOf<TextView>()
    private val adders = mutableListOf<ConstraintLayout>()
    /**
     * -1 leaves every card unselected and every adder hidden until a tap.
     */
    private var selected = -1

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOb9Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillData()
        setSelection()
        setClickers()
        binding.obv9Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }

    private fun setClickers() {
        for (n in 0..2) {
            bgs[n].setOnClickListener {
                selected = n
                setSelection()
                // Passes the card number 1 to 3, not the 0-based index.
                ObData(requireContext()).setHard(selected+1)
            }
        }
    }

    private fun setSelection() {
        for (n in 0..2) {
            bgs[n].setBackgroundResource(when (selected) {
                n -> R.drawable.card_bg_selected
                else -> R.drawable.card_bg_on_bg
            })
            // Only the selected card's adder is shown; GONE also removes the others from layout,
            // unlike INVISIBLE.
            adders[n].visibility = if (selected == n) View.VISIBLE else View.GONE
            texts[n].setTextColor(ContextCompat.getColor(requireContext(), when (selected) {
                n -> R.color.white
                else -> R.color.Headline
            }))
        }
    }

    private fun fillData() {
        bgs.clear()
        with(bgs) {
            add(binding.obv9Item1)
            add(binding.obv9Item2)
            add(binding.obv9Item3)
        }
        adders.clear()
        with(adders) {
            add(binding.obv9Item1Adder)
            add(binding.obv9Item2Adder)
            add(binding.obv9Item3Adder)
        }
        texts.clear()
        with(texts) {
            add(binding.obv9Item1Text)
            add(binding.obv9Item2Text)
            add(binding.obv9Item3Text)
        }
    }
}
