/*
 * Shows a two-way sex choice, saves it through MParameters and moves the host activity to its next
 * step. On view creation the saved value is read back and applied, so the highlight matches any
 * earlier choice. Each of the four choice views saves a new value and then advances, while fg4Save
 * advances without changing it. The binding exists only between onCreateView and onDestroyView.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.mpilates.R
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.databinding.FragmentGreetings4Binding

class GreetingsFragment4 : Fragment() {
    private var _binding: FragmentGreetings4Binding? = null
    /**
     * Throws if used outside the view lifecycle, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * true selects fg4U1 and keeps fg4Male fully opaque, while false does the same for fg4U2 and
     * fg4Female; the other image drops to 0.4 alpha. The value goes to MParameters.setSex on every
     * call, including the initial one in onViewCreated.
     */
    private fun setGender(gender: Boolean) {
        binding.fg4U1.isSelected = gender
        binding.fg4U2.isSelected = !gender
        binding.fg4Male.alpha = if (gender) 1f else 0.4f
        binding.fg4Female.alpha = if (gender) 0.4f else 1f
        binding.fg4U1.setTextColor(ContextCompat.getColor(requireContext(), if (gender) R.color.white else R.color.Headline))
        binding.fg4U2.setTextColor(ContextCompat.getColor(requireContext(), if (gender) R.color.Headline else R.color.white))
        MParameters.setSex(requireContext(), gender)
    }

    /**
     * Throws ClassCastException if the host is any activity other than GreetingsActivity.
     */
    private fun goNext(){
        (requireActivity() as GreetingsActivity).next()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGender(MParameters.getSex(requireContext()))
        binding.fg4U1.setOnClickListener {
            setGender(true)
            goNext()
        }
        binding.fg4Female.setOnClickListener {
            setGender(false)
            goNext()
        }
        binding.fg4Male.setOnClickListener {
            setGender(true)
            goNext()
        }
        binding.fg4U2.setOnClickListener {
            setGender(false)
            goNext()
        }
        binding.fg4Save.setOnClickListener {
            goNext()
        }
    }


}
