/*
 * Shows the third onboarding step, where the user picks a height on a number picker labelled in
 * the stored unit. onResume reads the unit flag and the stored height from MParameters and turns
 * them into the picker's label, range and value through Converter. The save button runs the
 * reverse path, passing the picker value back through Converter.getCM and storing the result as
 * height, then tells GreetingsActivity to move on with 2.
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

class GreetingsFragment3 : Fragment() {

    private var _binding: FragmentGreetings3Binding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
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

    /**
     * The unit, range and value are set here on every resume, not once at creation, so each time
     * the page becomes visible they follow whatever MParameters holds at that moment.
     */
    override fun onResume() {
        super.onResume()
        val b = MParameters.getUnit(requireContext())
        if(b) binding.fg3Unit.text = getString(R.string.txt_sm)
        else binding.fg3Unit.text = getString(R.string.txt_ftin)
        // The bounds come from the first row of DialogL.typeLength, passed through
        // Converter.getLength with the same unit flag, so the range matches the unit the label
        // names.
        binding.fg3Num.minValue = Converter.getLength(b, DialogL.typeLength[0][0])
        binding.fg3Num.maxValue = Converter.getLength(b, DialogL.typeLength[0][1])
        // A stored height of 1 is treated as "not set yet", and the default in
        // DialogL.typeLength[0][2] is used in its place.
        val cm = if(MParameters.getHeight(requireContext()) == 1) DialogL.typeLength[0][2] else MParameters.getHeight(requireContext())
        binding.fg3Num.value = Converter.getLength(b, cm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fg3Save.setOnClickListener {
            // The unit flag is read again at click time and passed to Converter.getCM, so the
            // value is stored in the same form that onResume reads back.
            val cm = Converter.getCM(MParameters.getUnit(requireContext()), binding.fg3Num.value)
            MParameters.setHeight(requireContext(), cm)
            (requireActivity() as GreetingsActivity).saveFromFragment(2)
        }
        binding.fg3Step.text = String.format(getString(R.string.greetStep), 3)
    }
}
