/*
 * Shows four tappable goal options, highlights the tapped one and, half a second later, hands
 * control to the host GreetingsActivity by calling its next(). A tap stores the 1-based choice in
 * goals. setSelection then redraws all four options from that single value through ObManager, and
 * nextPage posts the hand-off to the main thread.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentObv10Binding

class ObScr10 : Fragment() {
	private var _binding : FragmentObv10Binding?= null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws
	 * NullPointerException.
	 */
	private val binding get() = _binding!!

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	/**
	 * -1 matches no option, so nothing is highlighted before the first tap.
	 */
	var goals = -1
	private val obManager by lazy{ ObManager(requireActivity()) }
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentObv10Binding.inflate(inflater, container, false)
		return binding.root
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setSelection()
		val textViews = listOf(binding.ob10Feature1, binding.ob10Feature2, binding.ob10Feature3, binding.ob10Feature4)
		textViews.forEachIndexed { index, textView ->
			textView.setOnClickListener {
				// Index is 0-based while goals is 1-based: tapping the third view sets goals to 3,
				// and only the third setSelection call then gets true.
				goals = index + 1
				setSelection()
				nextPage()
			}
		}
	}
	private fun setSelection(){
		obManager.setSelection(goals == 1, binding.ob10Feature1, binding.ob10Feature1i2, binding.ob10Feature1i)
		obManager.setSelection(goals == 2, binding.ob10Feature2, binding.ob10Feature2i2, binding.ob10Feature2i)
		obManager.setSelection(goals == 3, binding.ob10Feature3, binding.ob10Feature3i2, binding.ob10Feature3i)
		obManager.setSelection(goals == 4, binding.ob10Feature4, binding.ob10Feature4i2, binding.ob10Feature4i)
	}
	private fun nextPage(){
		android.os.Handler(Looper.getMainLooper()).postDelayed({
			                                                       if (activity != null) {
				                                                       (activity as GreetingsActivity).next()
			                                                       }
		                                                       }, 500)
	}
}
