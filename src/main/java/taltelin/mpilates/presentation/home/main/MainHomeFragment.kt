package taltelin.mpilates.presentation.home.main

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import taltelin.mpilates.R
import unnamed.BaseFragment
import unnamed.DatabaseHelper
import unnamed.HomeAdapter
import unnamed.MainHomeBinding

class MainHomeFragment : BaseFragment() {
    private lateinit var dbHelper: DatabaseHelper
    private var database: SQLiteDatabase? = null
    private var binding: MainHomeBinding? = null
    private lateinit var adapter: HomeAdapter
    /**
     * The inflated root is the RecyclerView itself, so it serves as both the binding root and its
     * recycler.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_main_home, container, false) as RecyclerView
        binding = MainHomeBinding(v, v);
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper and database live until onDestroy, so they outlast view recreation while the
        // fragment stays alive.
        dbHelper = DatabaseHelper(requireContext())
        database = dbHelper.readableDatabase
    }

    override fun onDestroy() {
        super.onDestroy()
        database?.close()
        // onDestroy can run without onViewCreated ever having run, which leaves dbHelper
        // uninitialised and database null.
        if (::dbHelper.isInitialized) dbHelper.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // A new adapter is built on every start. It relies on onViewCreated having already opened
        // the database.
        adapter = HomeAdapter(requireActivity(), database)
        // onStart runs only while the view exists, so binding is non-null here.
        binding!!.recycler.adapter = adapter
    }
}
