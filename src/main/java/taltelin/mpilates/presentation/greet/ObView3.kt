/*
 * Shows six selectable option cards in the greeting flow and moves to the next page shortly after
 * one is tapped. onViewCreated first gathers each card's background, text, check and icon views
 * into four parallel lists indexed 0 to 5. It then paints them from the selected index and wires
 * the clicks. A tap stores the index, repaints and schedules GreetingsActivity.next() 400 ms later
 * on a main-thread handler. The save button cancels any such pending call and advances at once, so
 * a tap followed by save does not advance twice.
 */
package taltelin.mpilates.presentation.greet

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.mpilates.R
import taltelin.mpilates.databinding.FragmentOb3Binding

class ObView3 : Fragment() {

    private var _binding: FragmentOb3Binding? = null
    private val binding get() = _binding!!
    private val bgs = mutableListOf<ConstraintLayout>()
    private val texts = mutableListOf<TextView>()
    private val checks = mutableListOf<ImageView>()
    private val icons = mutableListOf<ImageView>()
    /**
     * -1 matches no card index, so every card starts in its unselected look.
     */
    private var selected = -1
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOb3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setSelection and setClickers index the lists 0..5, which fillData must
        // fill first.
        fillData()
        setSelection()
        setClickers()
        binding.obv3Save.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            (requireActivity() as GreetingsActivity).next()
        }
    }

    private fun nextPageWithDelay(){
        handler.removeCallbacksAndMessages(null)
        // The earlier pending advance was just removed, so rapid taps on several cards yield one
        // advance, 400 ms after the last tap.
        handler.postDelayed({
            // The fragment may have left its activity within the 400 ms; the null check then skips
            // the advance instead of failing on the cast.
            if (activity != null)
                (activity as GreetingsActivity).next()
        }, 400)
    }
    private fun setClickers(){
        for(n in 0..5) {
            bgs[n].setOnClickListener {
                selected = n
                setSelection()
                nextPageWithDelay()
            }
        }
    }
    private fun setSelection(){
        for(n in 0..5) {
            // With selected = 2, card 2 gets the selected background, white check, text and icon
            // tint, while the other five get the default resources.
            bgs[n].setBackgroundResource(when (selected) {n -> R.drawable.card_bg_selected else -> R.drawable.card_bg_on_bg})
            checks[n].setImageResource(when (selected) {n -> R.drawable.ic_greet_check_white else -> R.drawable.ic_greet_check_body})
            texts[n].setTextColor(ContextCompat.getColor(requireContext(),when (selected) {n -> R.color.white else -> R.color.Headline}))
            icons[n].setColorFilter(ContextCompat.getColor(requireContext(),when (selected) {n -> R.color.white else -> R.color.colorPrimary}), PorterDuff.Mode.SRC_IN)
        }
    }
    private fun fillData(){
        // Clearing keeps exactly six entries when the view is rebuilt for the same fragment
        // instance; otherwise indexes 0 to 5 would still point at the old binding's views.
        bgs.clear()
        with(bgs) {
            add(binding.obv3Item1)
            add(binding.obv3Item2)
            add(binding.obv3Item3)
            add(binding.obv3Item4)
            add(binding.obv3Item5)
            add(binding.obv3Item6)
        }
        texts.clear()
        with(texts){
            add(binding.obv3Item1Text)
            add(binding.obv3Item2Text)
            add(binding.obv3Item3Text)
            add(binding.obv3Item4Text)
            add(binding.obv3Item5Text)
            add(binding.obv3Item6Text)
        }
        checks.clear()
        with(checks){
            add(binding.obv3L1i)
            add(binding.obv3L2i)
            add(binding.obv3L3i)
            add(binding.obv3L4i)
            add(binding.obv3L5i)
            add(binding.obv3L6i)
        }
        icons.clear()
        with(icons){
            add(binding.obv3L1ii)
            add(binding.obv3L2ii)
            add(binding.obv3L3ii)
            add(binding.obv3L4ii)
            add(binding.obv3L5ii)
            add(binding.obv3L6ii)
        }
    }
}
