/*
 * Shows three selectable cards and lets the user pick at most one, then moves on when save is
 * tapped. fillData puts each card's background, adder view and text into three lists, in the same
 * order, so index i means card i in every list. setSelection redraws all cards from the shared
 * selected index, and each card's click listener changes that index and redraws. fillData must run
 * before setSelection and setClickers, because both read the lists by index.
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
import taltelin.mpilates.databinding.FragmentGreetings8Binding

class GreetingsFragment8: Fragment() {
    /**
     * -1 matches no card, so the first setSelection draws all three cards as unselected.
     */
    private var selected = -1
    private var _binding: FragmentGreetings8Binding? = null
    private val bgs = mutableListOf<ConstraintLayout>()
    private val texts = mutableListOf<TextView>()
    private val adders = mutableListOf<ConstraintLayout>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings8Binding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so calling this outside
     * that span throws.
     */
    private fun getBinding() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillData()
        setSelection()
        setClickers()
        // The cast throws a ClassCastException if the fragment is hosted by any activity other
        // than GreetingsActivity.
        getBinding().fg8Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }

    private fun fillData(){
        // The lists are cleared first because onViewCreated runs again whenever the view is
        // recreated. Adding without clearing would leave old views at indices 0 to 2.
        bgs.clear()
        bgs.add(getBinding().fg8Item1)
        bgs.add(getBinding().fg8Item2)
        bgs.add(getBinding().fg8Item3)
        adders.clear()
        adders.add(getBinding().fg8Item1Adder)
        adders.add(getBinding().fg8Item2Adder)
        adders.add(getBinding().fg8Item3Adder)
        texts.clear()
        texts.add(getBinding().fg8Item1Text)
        texts.add(getBinding().fg8Item2Text)
        texts.add(getBinding().fg8Item3Text)
    }
    private fun setClickers(){
        // Each listener keeps its own i. For example, tapping the second card sets selected to 1.
        for(i in 0..2){
            bgs[i].setOnClickListener {
                selected = i
                setSelection()
            }
        }
    }
    private fun setSelection(){
        // Every list must hold exactly three entries. One pass restyles all cards, so selecting a
        // card also unselects the one chosen before.
        for(i in 0..2){
            bgs[i].setBackgroundResource(if (selected == i) R.drawable.card_bg_selected else R.drawable.card_bg)
            adders[i].visibility = if (selected == i) View.VISIBLE else View.GONE
            texts[i].setTextColor(
                ContextCompat.getColor(requireContext(),
                    if (selected == i) R.color.white else R.color.Headline
                )
            )
        }
    }
}
