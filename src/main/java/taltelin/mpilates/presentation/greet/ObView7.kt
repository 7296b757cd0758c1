/*
 * Edits the user's current weight on two number pickers, a whole part and a fractional part, and
 * shows the body mass index computed from it and the stored height. The weight is loaded once in
 * onViewCreated, but the unit is read again on each onResume, which relabels, redisplays and
 * rewires the pickers. Any picker change rebuilds weight and converts pounds back to kilograms, so
 * the field and MParameters hold kilograms. It then saves the weight and refreshes the BMI.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.R
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.databinding.FragmentOb7Binding

class ObView7 : Fragment() {
    private var _binding: FragmentOb7Binding? = null
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentOb7Binding.inflate(inflater, container, false)
        return binding.root
    }
    private fun goNext(){
        binding.obv7Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        weight = MParameters.getCurrentWeight(requireContext())
        goNext()
    }
    override fun onResume() {
        super.onResume()
        unit = MParameters.getUnit(requireContext())
        setWeight()
    }
    var unit: Boolean = true
    private fun setWeight() {
        setNumbBorders()
        setWeightValue()
        binding.obv7Num1.setOnValueChangedListener { _, _, _ ->
            setWW()
            setBMI()
        }
        binding.obv7Num2.setOnValueChangedListener { _, _, _ ->
            setWW()
            setBMI()
        }
        setBMI()
    }
    private fun getBmi(): Float {
        // Dividing by 100 treats the stored height as centimetres: 75 kg at 180 cm gives 75 / 1.8
        // / 1.8 ≈ 23.1. A stored height of 0 makes this float division return Infinity or NaN
        // rather than throw.
        val h = MParameters.getHeight(requireContext()).toFloat() / 100
        return weight / h / h
    }
    private var weight = 75f
    private fun setBMI() {
        binding.obv7BmiValue.value = getBmi()
    }
    private fun setWeightValue() {
        val v = if (unit) weight else Converter.getLB(weight)
        binding.obv7Num1.value = Converter.getKGOnly(v)
        binding.obv7Num2.value = Converter.getGOnly(v)
    }

    private fun setNumbBorders() {
        if (unit) {
            binding.obv7NumUnit.text = getString(R.string.txt_kg)
        } else {
            binding.obv7NumUnit.text = getString(R.string.txt_lb)
        }
    }

    private fun setWW() {
        weight = Converter.getDoubleFrom2Int(binding.obv7Num1.value, binding.obv7Num2.value)
        if (!unit) weight = Converter.getKG(weight)
        MParameters.setCurrentWeight(requireContext(), weight)
    }

}
