/*
 * Collects the current weight in the second onboarding step from a unit picker and two number
 * pickers whose values Converter joins into one weight. The weight is held in ww in kilograms
 * whatever unit is shown; the pickers display it converted, and each picker change writes it back
 * through MParameters. Saving stores a Measure in kilograms and tells GreetingsActivity to advance
 * from index 1.
 */
package taltelin.mpilates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.shawnlin.numberpicker.NumberPicker
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.Measure
import taltelin.mpilates.databinding.FragmentGreetings2Binding

class GreetingsFragment2 : Fragment() {
    private var _binding: FragmentGreetings2Binding? = null
    private val binding get() = _binding!!
    /**
     * Current weight in kilograms; the 75 is replaced from MParameters in onViewCreated.
     */
    private var ww: Float = 75f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picker index 0 means kilograms and 1 means pounds, matching the order of displayedValues
        // below.
        binding.fs2Unit.value = if (MParameters.getUnit(requireContext())) 0 else 1
        binding.fs2Unit.displayedValues = arrayOf(getString(R.string.txt_kg), getString(R.string.txt_lb))
        // The range must match the unit before the weight is written into fg2Num1.
        setNumbBorders()
        ww = MParameters.getCurrentWeight(requireContext())
        binding.fg2Num1.wrapSelectorWheel = false
        binding.fg2Num2.minValue = 0
        binding.fg2Num2.maxValue = 9
        setWeightValue()
        binding.fs2Unit.setOnValueChangedListener { _: NumberPicker?, _: Int, _: Int -> setUnit() }
        binding.fg2Num1.setOnValueChangedListener { _: NumberPicker?, _: Int, _: Int -> setWW() }
        binding.fg2Num2.setOnValueChangedListener { _: NumberPicker?, _: Int, _: Int -> setWW() }
        binding.fg2Save.setOnClickListener {
            val selectedWeight = Converter.getDoubleFrom2Int(binding.fg2Num1.value, binding.fg2Num2.value)
            Measure(requireContext()).apply {
                // Pound input is converted so the Measure always holds kilograms.
                weight = if (getUnit()) selectedWeight else Converter.getKG(selectedWeight)
            }.save()
            (requireActivity() as GreetingsActivity).saveFromFragment(1)
        }
        binding.fg2Step.text = String.format(getString(R.string.greetStep), 2)
    }

    private fun getUnit(): Boolean {
        // True when kilograms are selected.
        return binding.fs2Unit.value == 0
    }

    private fun setNumbBorders() {
        // Kilograms allow 20 to 220 whole units, pounds 40 to 750.
        if (getUnit()) {
            binding.fg2Num1.maxValue = 220
            binding.fg2Num1.minValue = 20
        } else {
            binding.fg2Num1.maxValue = 750
            binding.fg2Num1.minValue = 40
        }
    }

    /**
     * ww is not changed here, so toggling units converts the same stored kilogram value each time.
     */
    private fun setUnit() {
        MParameters.setUnit(requireContext(), getUnit())
        setNumbBorders()
        setWeightValue()
    }

    private fun setWW() {
        val float = Converter.getDoubleFrom2Int(binding.fg2Num1.value, binding.fg2Num2.value)
        ww = if (getUnit()) float.toFloat() else Converter.getKG(float).toFloat()
        MParameters.setCurrentWeight(requireContext(), ww)
    }

    private fun setWeightValue() {
        binding.fg2Num1.value = Converter.getKGOnly(if (getUnit()) ww else Converter.getLB(ww))
        binding.fg2Num2.value = Converter.getGOnly(if (getUnit()) ww else Converter.getLB(ww))
    }
}
