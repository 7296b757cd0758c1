/*
 * Lets the user choose a length unit and a height on two number pickers in the greeting flow,
 * writing each change through MParameters. The unit picker is positioned from the stored unit
 * before its listener is attached. Changing the unit saves it and redisplays the stored height in
 * that unit. Changing the height picker converts its value back with Converter.getCM and saves it.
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
import taltelin.mpilates.classes.measure.DialogL
import taltelin.mpilates.databinding.FragmentOb6Binding

class ObView6 : Fragment() {
    private var _binding: FragmentOb6Binding? = null
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentOb6Binding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.obv6Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
        setUnits()
        setHeightData()
    }
    private fun setHeightData() {
        binding.obv6Num.setOnValueChangedListener { _, _, _ -> setHeight() }
    }
    private fun setHeight() {
        MParameters.setHeight(requireContext(), Converter.getCM(unit, binding.obv6Num.value))
    }
    /**
     * Picker position 0, whose label is txt_sm, reads as true.
     */
    private val unit: Boolean get() = binding.fs6Unit.value == 0
    private fun setUnit() {
        MParameters.setUnit(requireContext(), unit)
        setRanges()
    }
    private fun setUnits() {
        binding.fs6Unit.apply {
            // Maps the stored flag to a position: true gives 1 xor 1 = 0 and false gives 0 xor 1 =
            // 1, the inverse of unit above.
            value = (if (MParameters.getUnit(requireContext())) 1 else 0).xor(1)
            displayedValues = arrayOf(getString(R.string.txt_sm), getString(R.string.txt_ftin))

            setOnValueChangedListener { _, _, _ ->
                setUnit()
            }
        }
        setRanges()
    }
    private fun setRanges() {
        var h = MParameters.getHeight(requireContext())
        // A stored height of 1 is shown as DialogL.typeLength[0][2] converted to the current unit.
        if (h == 1) h = DialogL.typeLength[0][2]
        binding.obv6Num.value = Converter.getLength(unit, h)
    }
}
