/*
 * Lets the user set a height on one number picker in the unit chosen earlier, converting between
 * the picker's unit and the stored value through Converter. Setup runs in onResume, so the unit
 * label, bounds and value follow the current MParameters unit each time the fragment resumes.
 * Saving converts back with Converter.getCM, stores the value with MParameters.setHeight and
 * reports step index 2 to GreetingsN.
 */
package taltelin.mpilates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.DialogL
import taltelin.mpilates.databinding.FragmentGreetings3Binding

class Greetings3 : Fragment() {

    private var _binding: FragmentGreetings3Binding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val unit = MParameters.getUnit(requireContext())
        if (unit) binding.fg3Unit.text = getString(R.string.txt_sm)
        else binding.fg3Unit.text = getString(R.string.txt_ftin)
        // The bounds and the default come from entries 0, 1 and 2 of DialogL.typeLength[0], each
        // passed through Converter.getLength for the current unit.
        binding.fg3Num.minValue = Converter.getLength(unit, DialogL.typeLength[0][0])
        binding.fg3Num.maxValue = Converter.getLength(unit, DialogL.typeLength[0][1])
        // A stored height of exactly 1 is replaced by the default entry typeLength[0][2] before
        // conversion.
        binding.fg3Num.value = Converter.getLength(
            unit,
            if (MParameters.getHeight(requireContext()) == 1) DialogL.typeLength[0][2] else MParameters.getHeight(requireContext())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fg3Save.setOnClickListener {
            val v = binding.fg3Num.value
            MParameters.setHeight(requireContext(), Converter.getCM(MParameters.getUnit(requireContext()), v))
            (requireActivity() as GreetingsN).saveFromFragment(2)
        }
        binding.fg3Step.text = String.format(getString(R.string.greetStep), 3)
    }

}
