/*
 * Shows the onboarding gender choice as a male and a female option and moves the flow forward once
 * one is tapped. When the view is created, the page highlights the sex already saved through
 * MParameters. Each option has three tappable views, and all three lead to the same two steps.
 * First, setGender redraws both options and saves the choice. Then nextPage asks the host
 * GreetingsActivity to advance after a short pause. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package taltelin.mpilates.presentation.greet

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.mpilates.R
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.databinding.FragmentOb1Binding

class ObView1 : Fragment() {

    private var _binding: FragmentOb1Binding? = null
    /**
     * Throws if used after onDestroyView has cleared _binding, so only lifecycle callbacks and
     * click listeners may touch it.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the fragment release its destroyed views while the fragment
        // instance itself stays alive.
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOb1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the highlight from the saved value. Because setGender also saves, this writes
        // the same value back.
        setGender(MParameters.getSex(requireContext()))
        // The frame, the icon and the second icon of each option all act as one button.
        binding.obv1Female.setOnClickListener {
            setGender(false)
            nextPage()
        }
        binding.obv1FemaleIcon.setOnClickListener {
            setGender(false)
            nextPage()
        }
        binding.obv1FemaleIcon2.setOnClickListener {
            setGender(false)
            nextPage()
        }
        binding.obv1Male.setOnClickListener {
            setGender(true)
            nextPage()
        }
        binding.obv1MaleIcon.setOnClickListener {
            setGender(true)
            nextPage()
        }
        binding.obv1MaleIcon2.setOnClickListener {
            setGender(true)
            nextPage()
        }

    }

    /**
     * The chosen option's icon gets full alpha, the accent tint and the checked frame. The other
     * option gets 0.4 alpha, the bg3 tint and the plain frame.
     */
    private fun setGender(isMale: Boolean) {

        binding.obv1MaleIcon.alpha = if (isMale)  1f else 0.4f
        binding.obv1FemaleIcon.alpha = if (isMale) .4f else 1f

        binding.obv1MaleIcon2.setColorFilter(ContextCompat.getColor(requireContext(), if (isMale) R.color.colorAccent else  R.color.bg3), PorterDuff.Mode.SRC_IN);
        binding.obv1FemaleIcon2.setColorFilter(ContextCompat.getColor(requireContext(), if (isMale) R.color.bg3 else  R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        binding.obv1MaleFrame.setImageResource(if (isMale)  R.drawable.ob1_frame_checked else R.drawable.ob1_frame)
        binding.obv1FemaleFrame.setImageResource(if (isMale) R.drawable.ob1_frame else R.drawable.ob1_frame_checked)

        // Saved at once, so the choice is kept even if the page never advances.
        MParameters.setSex(requireContext(), isMale)
    }

    private fun nextPage() {
        // The 500 ms delay keeps the new highlight visible before the page changes. The activity
        // check skips advancing if the fragment has been detached by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity != null) (activity as GreetingsActivity).next()
        }, 500)
    }
}
