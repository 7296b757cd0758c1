/*
 * Shows an image picked from the sex stored by ObScr2, an HTML-formatted text, and a save button
 * that calls next() on the host GreetingsActivity.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.mpilates.R
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.databinding.FragmentObv3Binding

class ObScr3 : Fragment() {
	private var _binding : FragmentObv3Binding?= null
	private val binding get() = _binding!!
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentObv3Binding.inflate(inflater, container, false)
		return binding.root
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// true from getSex loads ob3_male, false loads ob3_female; Glide.with(view) ties the load
		// to that view's lifecycle.
		Glide
			.with(binding.ob3Img)
			.load(if (MParameters.getSex(requireContext())) R.drawable.ob3_male else R.drawable.ob3_female)
			.into(binding.ob3Img)

		// FROM_HTML_MODE_LEGACY turns the markup in the string resource into styled text.
		binding.ob3Text.text = HtmlCompat.fromHtml(getString(R.string.ob3Text), HtmlCompat.FROM_HTML_MODE_LEGACY)
		binding.ob3Save.setOnClickListener {
			if (activity != null) {
				(activity as GreetingsActivity).next()
			}
		}
	}

}
