/*
 * Fills six text views from string resources, marking three short items with a plus and three long
 * items with a minus, and calls next() on the host GreetingsActivity when save is tapped.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.R
import taltelin.mpilates.databinding.FragmentObv13Binding

class ObScr13 : Fragment() {
	private var _binding : FragmentObv13Binding?= null
	private val binding get() = _binding!!
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentObv13Binding.inflate(inflater, container, false)
		return binding.root
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The sign prefix is added in code, so the string resources hold only the item text.
		binding.ob13Text11.text = "+ ${getString(R.string.ob13Short1)}"
		binding.ob13Text12.text = "+ ${getString(R.string.ob13Short2)}"
		binding.ob13Text13.text = "+ ${getString(R.string.ob13Short3)}"
		binding.ob13Text21.text = "- ${getString(R.string.ob13Long1)}"
		binding.ob13Text22.text = "- ${getString(R.string.ob13Long2)}"
		binding.ob13Text23.text = "- ${getString(R.string.ob13Long3)}"
		binding.ob13Save.setOnClickListener {
			// Skips the call when the fragment is detached; the cast requires the host to be a
			// GreetingsActivity.
			if (activity != null) {
				(activity as GreetingsActivity).next()
			}
		}
	}
}
