/*
 * Collects height with two pickers: fs6Unit picks the unit and fg6Num holds the length in that
 * unit. Height is written through Converter.getCM from the unit flag and picker value, and shown
 * through Converter.getLength. In onViewCreated, setUnits sets the unit picker from the saved flag
 * and fills fg6Num, and only then does setHeightData attach the height listener.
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
import taltelin.mpilates.databinding.FragmentGreetings6Binding

class GreetingsFragment6 : Fragment() {

    private var _binding: FragmentGreetings6Binding? = null
    private val binding get() = _binding!!

    // picker position 0 is the metric unit
    private fun getUnit(): Boolean {
        return binding.fs6Unit.value == 0
    }

    private fun setHeight() {
        MParameters.setHeight(requireContext(), Converter.getCM(getUnit(), binding.fg6Num.value))
    }

    private fun setHeightData() {
        binding.fg6Num.setOnValueChangedListener { picker, oldVal, newVal ->
            setHeight()
        }
    }

    private fun setRanges() {
        // A stored height of 1 counts as unset and is replaced by DialogL.getTypeLength()[0][2];
        // any other value is shown converted into the picker's current unit.
        var myH = if (MParameters.getHeight(requireContext()) == 1) DialogL.getTypeLength()[0][2] else MParameters.getHeight(requireContext())
        binding.fg6Num.value = Converter.getLength(getUnit(), myH)
    }

    /**
     * Saves the new unit and re-displays the saved height in it; the stored height itself is not
     * rewritten here.
     */
    private fun setUnit() {
        MParameters.setUnit(requireContext(), getUnit())
        setRanges()
    }

    private fun setUnits() {
        val i = if (MParameters.getUnit(requireContext())) 1 else 0
        // Saved true selects position 0 and false selects position 1, the inverse of getUnit, so
        // getUnit then returns the saved flag.
        binding.fs6Unit.value = if (i == 1) 0 else 1
        binding.fs6Unit.setDisplayedValues(arrayOf(getString(R.string.txt_sm), getString(R.string.txt_ftin)))
        binding.fs6Unit.setOnValueChangedListener { _, _, _ ->
            setUnit()
        }
        setRanges()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings6Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fg6Save.setOnClickListener {
            // Writes the height from the current picker state before advancing, so it is stored
            // even if fg6Num was never moved.
            setHeight()
            (requireActivity() as GreetingsActivity).next()
        }
        setUnits()
        setHeightData()
    }


}
