/*
 * A step in the GreetingsActivity screen sequence for height and the measurement unit, working
 * directly on the values stored in MParameters rather than keeping its own copy. The unit picker
 * writes the unit flag and then reloads the height picker in that unit. Each change on the height
 * picker is converted with Converter.getCM and stored at once, so the save button only advances.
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
import taltelin.mpilates.databinding.FragmentObv5Binding

class ObScr5 : Fragment() {
    private var _binding: FragmentObv5Binding? = null

    private val binding get() = _binding!!
    var unit = false
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        _binding = FragmentObv5Binding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unit = MParameters.getUnit(requireContext())
        prepareUnitChanger()
        setHeightData()
        binding.ob5Num1.setOnValueChangedListener { _, _, _ -> setHeight() }

        binding.ob5Save.setOnClickListener {
            nextPage()
        }
    }

    fun prepareUnitChanger() {
        // 0 = metric (cm), 1 = imperial (ft/in)
        binding.ob5Unit.value = if (!unit) 1 else 0
        binding.ob5Unit.displayedValues = arrayOf(getString(R.string.txt_sm), getString(R.string.txt_ftin))
        binding.ob5Unit.setOnValueChangedListener { _, _, _ -> setUnit() }
    }

    private fun setUnit() {
        unit = binding.ob5Unit.value == 0
        MParameters.setUnit(requireContext(), unit)
        // Storing the flag before reloading means the saved height is redisplayed through
        // getLength in the newly chosen unit.
        setHeightData()
    }

    private fun setHeight() {
        // This runs on every picker step, always converting from the unit currently shown.
        MParameters.setHeight(requireContext(), Converter.getCM(unit, binding.ob5Num1.value))
    }

    private fun setHeightData() {
        binding.ob5Num1.value = Converter.getLength(unit, (MParameters.getHeight(requireContext())))
    }

    private fun nextPage() {
        // The null check skips a click that arrives after detach; the cast assumes the host is
        // GreetingsActivity.
        if (activity != null)
            (activity as GreetingsActivity).next()
    }
}
