/*
 * Lets the user set a body weight with two number pickers, in kilograms or pounds as chosen on the
 * fs2Unit picker. The weight is kept in ww on the kilogram side. setWW converts picker values with
 * Converter.getKG when pounds are chosen and stores the result through
 * MParameters.setCurrentWeight, while setWeightValue converts ww back for display. A unit change
 * goes through setUnit, which persists the unit, resets the bounds and redisplays ww. Saving
 * writes a Measure and reports step index 1 to GreetingsN.
 */
package taltelin.mpilates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.Measure
import taltelin.mpilates.databinding.FragmentGreetings2Binding

class Greetings2 : Fragment() {

    private var _binding: FragmentGreetings2Binding? = null

    private val binding get() = _binding!!

    /**
     * Index 0 of fs2Unit is labeled txt_kg and index 1 txt_lb, so true means kilograms.
     */
    private fun getUnit(): Boolean {
        return binding.fs2Unit.value == 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUnit() {
        MParameters.setUnit(requireContext(), getUnit())
        // The bounds must change before setWeightValue, so that the converted value lands inside
        // the new range.
        setNumbBorders()
        setWeightValue()
    }

    /**
     * Replaced in onViewCreated by the stored current weight before it is first displayed.
     */
    private var ww = 75f
    private fun setWW() {
        val unit = getUnit()
        val v = Converter.getDoubleFrom2Int(
            binding.fg2Num1.value,
            binding.fg2Num2.value
        )
        ww = if (!unit) Converter.getKG(v) else v
        MParameters.setCurrentWeight(requireContext(), ww)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fs2Unit.value = if (MParameters.getUnit(requireContext())) 0 else 1
        binding.fs2Unit.displayedValues = arrayOf(getString(R.string.txt_kg), getString(R.string.txt_lb))
        setNumbBorders()
        ww = MParameters.getCurrentWeight(requireContext())
        binding.fg2Num1.wrapSelectorWheel = false
        binding.fg2Num2.minValue = 0
        binding.fg2Num2.maxValue = 9
        setWeightValue()
        binding.fs2Unit.setOnValueChangedListener { _, _, _ -> setUnit() }
        binding.fg2Num1.setOnValueChangedListener { _, _, _ -> setWW() }
        binding.fg2Num2.setOnValueChangedListener { _, _,_  ->   setWW() }
        binding.fg2Save.setOnClickListener {
            val v = Converter.getDoubleFrom2Int(
                binding.fg2Num1.value,
                binding.fg2Num2.value
            )
            val m = Measure(requireContext())
            // Computed from the pickers rather than from ww, using the same pound-to-kilogram rule
            // as setWW.
            m.weight = if (!getUnit()) Converter.getKG(v) else v
            m.save()

            (requireActivity() as GreetingsN).saveFromFragment(1)
        }
        binding.fg2Step.text = String.format(getString(R.string.greetStep), 2)
    }

    /**
     * fg2Num1 ranges from 20 to 220 for kilograms and from 40 to 750 for pounds. fg2Num2 is fixed
     * at 0 to 9 in onViewCreated.
     */
    fun setNumbBorders() {
        if (getUnit()) {
            binding.fg2Num1.maxValue = 220
            binding.fg2Num1.minValue = 20
        } else {
            binding.fg2Num1.maxValue = 750
            binding.fg2Num1.minValue = 40
        }

    }

    fun setWeightValue() {
        // The same value, either ww or ww converted by Converter.getLB, feeds both pickers through
        // getKGOnly and getGOnly, and each result is truncated with toInt.
        binding.fg2Num1.value =
            Converter.getKGOnly((
                if (getUnit()) ww else Converter.getLB(ww))).toInt()
        binding.fg2Num2.value = Converter.getGOnly(
            if (getUnit()) ww else Converter.getLB(ww)).toInt()
    }

}
