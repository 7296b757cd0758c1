/*
 * Shows a five-step slider whose label follows its value, and calls next() on the host
 * GreetingsActivity when save is tapped.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.R
import taltelin.mpilates.databinding.FragmentObv12Binding

class ObScr12 : Fragment() {
	private var _binding : FragmentObv12Binding?= null
	private val binding get() = _binding!!
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentObv12Binding.inflate(inflater, container, false)
		return binding.root
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Fires only when the slider value changes, so until the first move the label keeps its
		// layout text.
		binding.ob12Slider.addOnChangeListener { _, value, _ ->
			binding.ob12State.text = getString(
				when (value.toInt()) {
					0 -> R.string.ob12Level1
					1 -> R.string.ob12Level2
					2 -> R.string.ob12Level3
					3 -> R.string.ob12Level4
					else -> R.string.ob12Level5
				}
			)
		}
		binding.ob12Save.setOnClickListener {
			if (activity != null) {
				(activity as GreetingsActivity).next()
			}
		}
	}
}
