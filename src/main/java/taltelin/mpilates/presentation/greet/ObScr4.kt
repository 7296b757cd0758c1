/*
 * A step in the GreetingsActivity screen sequence that lets the user pick a body weight on two
 * pickers, shows a BMI for it, and on save stores the weight as a Measure before advancing. The
 * shared state is mdata: onViewCreated seeds it with 75 and hasWeight, the pickers are filled from
 * it, and every picker change writes it back through setWW. Each write ends in setBmi, so the BMI
 * view always follows the current weight. The unit flag from MParameters decides whether values
 * pass through the pound conversions.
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
import taltelin.mpilates.classes.measure.MData
import taltelin.mpilates.classes.measure.Measure
import taltelin.mpilates.databinding.FragmentObv4Binding

class ObScr4 : Fragment() {
    private var _binding: FragmentObv4Binding? = null

    /**
     * Only non-null between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! assertion.
     */
    private val binding get() = _binding!!

    private val mdata by lazy { MData(requireActivity()) }
    var unit = false
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        _binding = FragmentObv4Binding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the value shown before the user moves a picker. Weight is held in the scale used
        // when unit is true, so in pound mode setWeightValue passes it through getLB for display.
        mdata.weight = 75f
        mdata.hasWeight = true
        unit = MParameters.getUnit(requireContext())
        binding.ob4Unit.text = getString(if (unit) R.string.txt_kg else R.string.txt_lb)
        // The range is applied before setWeightValue writes the picker value, so the value is not
        // limited by the picker's earlier range.
        setNumbBorders()
        setWeightValue()
        binding.ob4Num1.setOnValueChangedListener { _, _, _ -> setWW() }
        binding.ob4Num2.setOnValueChangedListener { _, _, _ -> setWW() }
        binding.ob4Save.setOnClickListener {
            Measure(requireContext()).apply { weight = mdata.weight }.save()
            nextPage()
        }
    }

    fun setWeightValue() {
        binding.ob4Num1.value = Converter.getKGOnly(if (unit) mdata.weight else Converter.getLB(mdata.weight))
        binding.ob4Num2.value = Converter.getGOnly(if (unit) mdata.weight else Converter.getLB(mdata.weight))
        setBmi()
    }

    fun setNumbBorders() {
        // With unit true, the first picker allows 20 to 220, otherwise 40 to 750; the second
        // picker's range is left as it is.
        if (unit) {
            binding.ob4Num1.maxValue = 220
            binding.ob4Num1.minValue = 20
        } else {
            binding.ob4Num1.maxValue = 750
            binding.ob4Num1.minValue = 40
        }
    }

    private fun setWW() {
        val doubleFrom2Int = Converter.getDoubleFrom2Int(binding.ob4Num1.value, binding.ob4Num2.value)
        // In pound mode the combined picker value goes back through getKG, so mdata.weight stays
        // in the same scale that setWeightValue reads from.
        mdata.weight = if (!unit) Converter.getKG(doubleFrom2Int)
        else doubleFrom2Int
        setBmi()
    }

    fun setBmi() {
        binding.ob4BmiValue.setValue(mdata.getBmi())
    }


    private fun nextPage() {
        // activity is null once the fragment is detached, and the cast fails if the host is not a
        // GreetingsActivity.
        if (activity != null)
            (activity as GreetingsActivity).next()
    }

}
