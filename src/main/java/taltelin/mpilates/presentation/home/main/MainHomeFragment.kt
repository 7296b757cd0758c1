/*
 * Shows the home screen as a RecyclerView list whose adapter reads from a SQLite database the
 * fragment opens itself. The database lives from the first onViewCreated until onDestroy, across
 * view recreations, while the binding lives only between onCreateView and onDestroyView.
 */
package taltelin.mpilates.presentation.home.main

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import taltelin.mpilates.R
import taltelin.mpilates.databinding.FragmentMainHomeBinding
import taltelin.mpilates.db.PDBHelper

class MainHomeFragment : Fragment() {
    private lateinit var dbHelper: PDBHelper
    private var database: SQLiteDatabase? = null
    private var binding: FragmentMainHomeBinding? = null
    private lateinit var adapter: MainHomeAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a RecyclerView, or this cast throws.
        val v = inflater.inflate(R.layout.fragment_main_home, container, false) as RecyclerView
        binding = FragmentMainHomeBinding.bind(v)
        return v
    }

    fun showAdsUpdate() {
        // Refreshes only adapter position 2; before the first onStart there is no adapter, so the
        // call does nothing.
        if (::adapter.isInitialized) adapter.notifyItemChanged(2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps one helper per fragment instance, so a recreated view reuses the already
        // open database.
        if (!::dbHelper.isInitialized) {
            dbHelper = PDBHelper(requireContext())
            database = dbHelper.readableDatabase
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        database?.close()
        if (::dbHelper.isInitialized) dbHelper.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // A new adapter is built on every start, using whatever database onViewCreated opened.
        adapter = MainHomeAdapter(requireActivity(), database)
        binding!!.fh2RList.adapter = adapter
    }
}
