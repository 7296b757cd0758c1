/*
 * Shows the first onboarding step, a two-way sex choice stored through MParameters, with a pair of
 * controls for each option. Either control of a pair calls setGender with the same value. The save
 * button hands index 0 to GreetingsActivity to move on.
 */
package taltelin.mpilates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.databinding.FragmentGreetings1Binding
import java.util.Locale

class GreetingsFragment1 : Fragment() {
    private var _binding: FragmentGreetings1Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, for example while it sits on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fg1Title.text = String.format("%s\n%s", getString(R.string.fs1t1), getString(R.string.app_name).uppercase(Locale.getDefault()))
        // Restores the stored choice; setGender also writes it back, so the stored value is
        // rewritten unchanged.
        setGender(MParameters.getSex(requireContext()))
        binding.fs1U1.setOnClickListener { setGender(true) }
        binding.fg1Female.setOnClickListener { setGender(false) }
        binding.fg1Male.setOnClickListener { setGender(true) }
        binding.fs1U2.setOnClickListener { setGender(false) }
        binding.fg1Step.text = String.format(getString(R.string.greetStep), 1)
        binding.fg1Save.setOnClickListener { (requireActivity() as GreetingsActivity).saveFromFragment(0) }
    }

    /**
     * true selects fs1U1 and dims fg1Female, false selects fs1U2 and dims fg1Male to 0.4 alpha;
     * the choice is saved at once, not on save.
     */
    private fun setGender(gender: Boolean) {
        binding.fs1U1.isSelected = gender
        binding.fs1U2.isSelected = !gender
        binding.fg1Male.alpha = if (gender) 1f else 0.4f
        binding.fg1Female.alpha = if (gender) 0.4f else 1f
        binding.fs1U1.setTextColor(ContextCompat.getColor(requireContext(), if (gender) R.color.white else R.color.Headline))
        binding.fs1U2.setTextColor(ContextCompat.getColor(requireContext(), if (gender) R.color.Headline else R.color.white))
        MParameters.setSex(requireContext(), gender)
    }
}
