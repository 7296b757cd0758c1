/*
 * Lets the user pick one of four primary goals on a set of cards and saves the pick as
 * ObData.primaryGoal, from 1 to 4. Four parallel lists hold each card's background, text, adder
 * and check icon, and fillData fills them before any indexed use. The selected field, -1 for none,
 * drives setSelection, which redraws all four cards. It also sets how bright the Save button
 * looks. A tap on a card updates the selection, brightens the button and saves the goal. Save then
 * asks GreetingsActivity for the next page.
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
import taltelin.mpilates.databinding.FragmentOb2Binding

class ObView2 : Fragment() {

    private var _binding: FragmentOb2Binding? = null
    private val binding get() = _binding!!

    /**
     * All four lists share one index: entry i belongs to the (i+1)-th goal card.
     */
    private val bgs        = mutableListOf<ConstraintLayout>()
    private val texts      = mutableListOf<TextView>()
    private val adders      = mutableListOf<ConstraintLayout>()
    private val checks        = mutableListOf<ImageView>()
    /**
     * This field lives on the fragment, not the view, so a view recreated for the same instance
     * keeps the earlier pick.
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

        _binding = FragmentOb2Binding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the lists before setSelection and setClickers index them from 0 to 3.
        fillData()
        setSelection()
        setClickers()
        // Starts dimmed unless a goal is already selected.
        setButtonEnabled(selected != -1)
        binding.obv2Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }

    /**
     * Only the alpha changes (1 or 0.65); the button's click listener is the same either way.
     */
    fun setButtonEnabled (isEnabled: Boolean) {
        binding.obv2Save.alpha = if (isEnabled) 1f else 0.65f
    }

    private fun setClickers() {
        for(i in 0..3) {
            // Tapping the third card (i = 2) stores primaryGoal 3, which getPrimaryGoalName maps
            // to fs1Item3Text.
            bgs[i].setOnClickListener {
                selected = i
                setSelection()
                setButtonEnabled(true)
                ObData(requireContext()).primaryGoal = selected+1
            }
        }
    }

    private fun setSelection() {
        for(i in 0..3) {
            bgs[i].setBackgroundResource(if (selected == i) R.drawable.card_bg_selected else R.drawable.card_bg_on_bg)
            // Unselected adders are GONE rather than INVISIBLE, so they take no layout space.
            adders[i].visibility = if (selected == i) View.VISIBLE else View.GONE
            checks[i].setImageResource(if (selected == i) R.drawable.ic_greet_check_white else R.drawable.ic_greet_check_body)
            texts[i].setTextColor(ContextCompat.getColor(requireContext(), if (selected == i) R.color.white else R.color.Headline))
        }
    }

    private fun fillData() {
        // Clearing first keeps each list at exactly four current views after the view is
        // recreated.
        bgs.clear()
        bgs.add(binding.obv2Item1)
        bgs.add(binding.obv2Item2)
        bgs.add(binding.obv2Item3)
        bgs.add(binding.obv2Item4)

        adders.clear()
        adders.add(binding.obv2Item1Adder)
        adders.add(binding.obv2Item2Adder)
        adders.add(binding.obv2Item3Adder)
        adders.add(binding.obv2Item4Adder)

        texts.clear()
        texts.add(binding.obv2Item1Text)
        texts.add(binding.obv2Item2Text)
        texts.add(binding.obv2Item3Text)
        texts.add(binding.obv2Item4Text)

        checks.clear()
        checks.add(binding.obv2L1i)
        checks.add(binding.obv2L2i)
        checks.add(binding.obv2L3i)
        checks.add(binding.obv2L4i)
    }



}
