/*
 * A screen in the GreetingsActivity sequence whose only behaviour is a button that asks the host
 * to advance. It keeps no state beyond the view binding, which is released in onDestroyView.
 */
package taltelin.mpilates.presentation.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentObv7Binding

class ObScr7 : Fragment() {
    private var _binding: FragmentObv7Binding? = null

    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        _binding = FragmentObv7Binding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ob7Save.setOnClickListener {
            // This guards against a click arriving after the fragment is detached, when activity
            // is null; the cast assumes the host is GreetingsActivity.
            if (activity != null)
                (activity as GreetingsActivity).next()
        }
    }


}
