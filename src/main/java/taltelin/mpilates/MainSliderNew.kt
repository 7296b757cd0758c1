/*
 * Shows the card for making a new program. Its create button runs ComplexAdd.CreateNewProgram, and
 * the callback opens ProgramViewer on the id that ComplexAdd.getLastCreatedId returns.
 */
package taltelin.mpilates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.classes.program.ComplexAdd
import taltelin.mpilates.databinding.FragmentMainSliderNewBinding

class MainSliderNew : Fragment() {
    private var _binding: FragmentMainSliderNewBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws because of the non-null assertion.
     */
    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainSliderNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.msnCreate.setOnClickListener { ComplexAdd.CreateNewProgram(requireActivity()){ ProgramViewer.start(requireActivity(), ComplexAdd.getLastCreatedId(requireContext()))} }
    }

}
