/*
 * Asks for the user's sex through six tap targets, three per option, each running setGender and
 * then nextPage. setGender redraws both sides together so exactly one is emphasised, and stores
 * the choice through MParameters.setSex, which ObScr3 later reads with getSex. nextPage waits 500
 * ms before calling next() on the host GreetingsActivity, so the new highlight shows first.
 */
package taltelin.mpilates.presentation.greet

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.mpilates.R
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.databinding.FragmentObv2Binding

class ObScr2 : Fragment() {
	private var _binding: FragmentObv2Binding?= null
	private val binding get() = _binding!!
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentObv2Binding.inflate(inflater, container, false)
		return binding.root
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Icon and frame taps behave the same as the label tap; false means female.
		binding.ob2Female.setOnClickListener {
			setGender(false)
			nextPage()
		}
		binding.ob2FemaleIcon.setOnClickListener {
			setGender(false)
			nextPage()
		}
		binding.ob2FemaleIcon2.setOnClickListener {
			setGender(false)
			nextPage()
		}
		binding.ob2Male.setOnClickListener {
			setGender(true)
			nextPage()
		}
		binding.ob2MaleIcon.setOnClickListener {
			setGender(true)
			nextPage()
		}
		binding.ob2MaleIcon2.setOnClickListener {
			setGender(true)
			nextPage()
		}
	}
	private fun setGender(isMale: Boolean){
		// The chosen icon is fully opaque and the other drops to 40 percent.
		binding.ob2MaleIcon.alpha = if (isMale) 1f else .4f
		binding.ob2FemaleIcon.alpha = if (isMale) .4f else 1f
		// SRC_IN replaces the drawable's colours with the tint while keeping its shape.
		binding.ob2MaleIcon2.setColorFilter(
			ContextCompat.getColor(requireContext(),
			                       if (isMale) R.color.colorPrimary else R.color.bg5),
			PorterDuff.Mode.SRC_IN)
		binding.ob2FemaleIcon2.setColorFilter(
			ContextCompat.getColor(requireContext(),
			                       if (!isMale) R.color.colorPrimary else R.color.bg5),
			PorterDuff.Mode.SRC_IN)
		binding.ob2MaleFrame.isSelected = isMale
		binding.ob2FemaleFrame.isSelected = !isMale

		MParameters.setSex(requireContext(), isMale)
	}
	private fun nextPage(){
		// The activity check runs when the delayed block fires, not when it is posted, so a
		// fragment detached during the 500 ms skips the call.
		android.os.Handler(Looper.getMainLooper()).postDelayed({
			                                                       if (activity != null) {
				                                                       (activity as GreetingsActivity).next()
			                                                       }
		                                                       }, 500)
	}
}
