/*
 * Shows the first greeting step, where the user picks one of two options through a pair of labels
 * and a pair of images. setGender keeps both pairs' selection, opacity and text color in step and
 * passes the choice to MParameters.setSex. The view starts from MParameters.getSex, and the save
 * button reports step index 0 to the host GreetingsN activity.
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

class Greetings1 : Fragment() {


    private var _binding: FragmentGreetings1Binding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is non-null only
     * between those two calls.
     */
    private val binding get() = _binding!!

    /**
     * With true, fs1U1 is selected with white text and fg1Male is fully opaque, while fs1U2 and
     * fg1Female drop to 0.4 alpha. With false, the two sides swap.
     */
    private fun setGender(value: Boolean) {
        binding.fs1U1.isSelected = value
        binding.fs1U2.isSelected = !value
        binding.fg1Male.alpha = if (value) 1f else 0.4f
        binding.fg1Female.alpha = if (value) 0.4f else 1f
        binding.fs1U1.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (value) R.color.white else R.color.Headline
            )
        )
        binding.fs1U2.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (value) R.color.Headline else R.color.white
            )
        )
        MParameters.setSex(requireContext(), value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentGreetings1Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fg1Title.text = String.format(
            "%s\n%s",
            getString(R.string.fs1t1),
            getString(R.string.app_name).uppercase(Locale.getDefault())
        )
        setGender(MParameters.getSex(requireContext()))
        // Each choice's label and image share one value, so fs1U1 and fg1Male give true, and
        // fg1Female and fs1U2 give false.
        binding.fs1U1.setOnClickListener { setGender(true) }
        binding.fg1Female.setOnClickListener { setGender(false) }

        binding.fg1Male.setOnClickListener { setGender(true) }
        binding.fs1U2.setOnClickListener { setGender(false) }
        binding.fg1Step.text = String.format(getString(R.string.greetStep), 1)


        // The cast throws ClassCastException if the hosting activity is not a GreetingsN.
        binding.fg1Save.setOnClickListener { (requireActivity() as GreetingsN).saveFromFragment(0) }


    }

}
