package taltelin.mpilates.presentation.home.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import taltelin.mpilates.R
import unnamed.BaseFragment
import unnamed.ProgramsAdapter
import unnamed.ProgramsBinding

class MainProgrammsFragment : BaseFragment() {
    private var binding: ProgramsBinding? = null
    private lateinit var adapter: ProgramsAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout root is the RecyclerView itself, so it is passed as both binding root and
        // recycler.
        val v = inflater.inflate(R.layout.fragment_main_programs, container, false) as RecyclerView
        binding = ProgramsBinding( v, v);
        return v
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the view after it is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // A new adapter is created on every start.
        adapter = ProgramsAdapter(requireActivity())
        binding!!.recycler.adapter = adapter
    }

}
