/*
 * Shows the programs screen as a RecyclerView filled by MainProgrammsAdapter. The binding exists
 * only between onCreateView and onDestroyView, and onStart attaches a new adapter on every start,
 * so the list is rebuilt whenever the fragment starts again.
 */
package taltelin.mpilates.presentation.home.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import taltelin.mpilates.R
import taltelin.mpilates.databinding.FragmentMainProgramsBinding

class MainProgrammsFragment : Fragment() {
    private var binding: FragmentMainProgramsBinding? = null
    private lateinit var adapter: MainProgrammsAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_main_programs, container, false) as RecyclerView
        binding = FragmentMainProgramsBinding.bind(v)
        return v
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        adapter = MainProgrammsAdapter(requireActivity())
        binding!!.fhProgrammsRV.adapter = adapter
    }

}
