/*
 * Lets the user pick one of three levels on a slider, showing a matching label and image, and
 * calls next() on the host GreetingsActivity when save is tapped.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.R
import taltelin.mpilates.databinding.FragmentObv11Binding

class ObScr11 : Fragment() {
	private var _binding : FragmentObv11Binding?= null
	private val binding get() = _binding!!
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentObv11Binding.inflate(inflater, container, false)
		return binding.root
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.ob11Slider.addOnChangeListener { _, value, _ ->
			binding.ob11State.text = getString(
				when (value.toInt()) {
					0 -> R.string.ob11Level1
					1 -> R.string.ob11Level2
					else -> R.string.ob11Level3
				}
			)
			binding.ob11Icon.setImageResource(
				when (value.toInt()) {
					// Images run in reverse of the labels: value 0 shows ob11_img3, value 1 shows
					// ob11_img2.
					0 -> R.drawable.ob11_img3
					1 -> R.drawable.ob11_img2
					else -> R.drawable.ob11_img1
				}
			)
		}
		binding.ob11Save.setOnClickListener {
			if (activity != null) {
				(activity as GreetingsActivity).next()
			}
		}
	}
}
