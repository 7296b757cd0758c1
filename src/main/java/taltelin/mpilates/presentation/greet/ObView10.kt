/*
 * Lets the user pick one of three regularity levels on a set of cards. It saves the pick as
 * ObData.regularity, from 1 to 3, and shows a matching comment under the cards. The parallel lists
 * hold the cards and their texts at the same index. fillData must fill them before setSelection
 * and setClickers read them by index. The selected field holds the picked index, and every tap
 * redraws all three cards from it. The Save button advances through GreetingsActivity whether or
 * not a card was picked.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.mpilates.R
import taltelin.mpilates.databinding.FragmentOb10Binding

class ObView10 : Fragment() {

    private var _binding: FragmentOb10Binding? = null
    private val binding get() = _binding!!
    /**
     * bgs, texts and icons are parallel: index 0 to 2 is the first to third card.
     */
    private val bgs        = mutableListOf<ConstraintLayout>()
    private val texts      = mutableListOf<TextView>()
    private val icons      = mutableListOf<ImageView>()
    /**
     * -1 means no card is picked, so setSelection draws every card unselected.
     */
    private var selected = -1

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOb10Binding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first; with empty lists, the indexed loops that follow would throw.
        fillData()
        setSelection()
        setClickers()
        binding.obv10Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }

    private fun setClickers() {
        // Each pass captures its own i, so each listener remembers its card.
        for(i in 0..2) {
            bgs[i].setOnClickListener {
                selected = i
                setSelection()
                setComment()
                // Saved 1-based: tapping the second card (i = 1) stores 2, which getRegularityName
                // maps to obv12V2Focus35.
                ObData(requireContext()).regularity = selected+1
            }
        }
    }

    fun setComment() {
        // The comment area appears only after a tap, because nothing else makes it visible.
        binding.obv10CommentL.visibility = View.VISIBLE
        binding.obv10Comment.text = getString(when(selected) {
            0 -> R.string.obv10Type1Comment
            1 -> R.string.obv10Type2Comment
            else -> R.string.obv10Type3Comment
        })
    }

    /**
     * Redraws every card, not just the tapped one, so the card picked before is switched back off.
     */
    private fun setSelection() {
        for(i in 0..2) {
            bgs[i].setBackgroundResource(if (selected == i) R.drawable.card_bg_selected else R.drawable.card_bg_on_bg)
            texts[i].setTextColor(ContextCompat.getColor(requireContext(), if (selected == i) R.color.white else R.color.Headline))
        }
        binding.obv10Item1Icon.setImageResource(if (selected == 0) R.drawable.obv10level1_checked else R.drawable.obv10level1)
        binding.obv10Item2Icon.setImageResource(if (selected == 1) R.drawable.obv10level2_checked else R.drawable.obv10level2)
        binding.obv10Item3Icon.setImageResource(if (selected == 2) R.drawable.obv10level3_checked else R.drawable.obv10level3)
    }

    private fun fillData() {
        // The fragment instance, and so these lists, can outlive its view. Without clear(), a
        // recreated view would add three more entries, and indexes 0 to 2 would still point at the
        // old, destroyed views.
        bgs.clear()
        bgs.add(binding.obv10Item1)
        bgs.add(binding.obv10Item2)
        bgs.add(binding.obv10Item3)

        texts.clear()
        texts.add(binding.obv10Item1Text)
        texts.add(binding.obv10Item2Text)
        texts.add(binding.obv10Item3Text)

        icons.clear()
        icons.add(binding.obv10Item1Icon)
        icons.add(binding.obv10Item2Icon)
        icons.add(binding.obv10Item3Icon)
    }
}
