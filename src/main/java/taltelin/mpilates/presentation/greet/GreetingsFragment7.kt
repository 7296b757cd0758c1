/*
 * Collects current weight with two pickers for whole and fractional parts, in kilograms or pounds
 * according to the saved unit flag, and shows a body-mass index after a change. The weight field
 * holds the metric value: onViewCreated loads it, onResume reloads the unit and rebuilds labels,
 * pickers and listeners, and each picker change recombines the parts, converts pounds back and
 * saves through MParameters.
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
import taltelin.mpilates.databinding.FragmentGreetings7Binding

class GreetingsFragment7 : Fragment() {
    private var _binding: FragmentGreetings7Binding? = null
    private val binding get() = _binding!!
    private var weight = 75f
    private var unit = true

    /**
     * setUnit changes only the flag, refreshing no view; the next onResume overwrites it from
     * MParameters.
     */
    fun getUnit() = unit
    fun setUnit(unit:Boolean){
        this.unit = unit
    }

    /**
     * Only attaches the advance listener; the weight is saved by picker changes in setWW, not
     * here.
     */
    private fun goNext() {
        binding.fg7Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }

    private fun getBmi(): Float {
        // Height is divided by 100 to get metres, then kg / m²: 75 kg at 175 cm gives 75 / 1.75 /
        // 1.75 ≈ 24.5. A stored height of 0 gives an infinite float, not an exception.
        val h = MParameters.getHeight(requireContext()).toFloat() / 100
        return weight / h / h
    }

    private fun setBMI(boolean: Boolean) {
        if (boolean) {
            binding.fg7BmiText.visibility = View.VISIBLE
            binding.fg7BmiValue.setValue(getBmi())
        } else binding.fg7BmiText.visibility = View.GONE
    }

    private fun setNumbBorders() {
        if (unit){
            binding.fg7NumUnit.text = getString(R.string.txt_kg)
        }else{
            binding.fg7NumUnit.text = getString(R.string.txt_lb)
        }
    }

    private fun setWW(){
        weight = Converter.getDoubleFrom2Int(binding.fg7Num1.value, binding.fg7Num2.value)
        if (!unit){
            weight = Converter.getKG(weight)
        }
        MParameters.setCurrentWeight(requireContext(), weight)
    }

    private fun setWeight(){
        setNumbBorders()
        setWeightValue()
        binding.fg7Num1.setOnValueChangedListener { picker, oldVal, newVal ->
            setWW()
            setBMI(true)
        }
        binding.fg7Num2.setOnValueChangedListener { picker, oldVal, newVal ->
            setWW()
            setBMI(true)
        }
        // The BMI text starts hidden on every resume and appears only after a picker change.
        setBMI(false)
    }

    private fun setWeightValue(){
        // In imperial mode the metric field is converted to pounds before being split into the two
        // picker values.
        binding.fg7Num1.value = Converter.getKGOnly(if (unit) weight else Converter.getLB(weight))
        binding.fg7Num2.value = Converter.getGOnly(if (unit) weight else Converter.getLB(weight))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings7Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        unit = MParameters.getUnit(requireContext())
        setWeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        weight = MParameters.getCurrentWeight(requireContext())
        goNext()
    }

}
