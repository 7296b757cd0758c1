/*
 * Shows the achievements screen by inflating its view-binding layout and holding the binding only
 * while the fragment's view exists.
 */
package taltelin.mpilates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import taltelin.mpilates.databinding.FragmentMainAchievementsBinding

class MainAchievementsFragment : Fragment() {
    private var _binding: FragmentMainAchievementsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment lives on.
        _binding = null
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainAchievementsBinding.inflate(inflater,container,false)
        return binding.root
    }
}
