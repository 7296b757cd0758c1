/*
 * Shows the home screen list, built by HomeListAdapter over a readable database that PDBHelper
 * opens. Each new view opens a fresh helper and database, and each onStart builds a new adapter
 * over the current handle. The handles outlive the view and are closed only in onDestroy.
 * showAdsUpdate lets outside code refresh a single row.
 */
package taltelin.mpilates

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentMainHomeBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.HomeListAdapter

class MainHomeFragment : Fragment() {
    private var _binding: FragmentMainHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Opened for each created view; the previous one is closed when the view is recreated, the last in onDestroy.
     */
    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes the handles from an earlier view first, so recreating the view while the fragment
        // survives does not leave old databases open.
        sqlDB?.close()
        helper?.close()
        helper = PDBHelper(requireContext())
        sqlDB = helper!!.readableDatabase
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun showAdsUpdate(){
        // Redraws only the row at position 2, and does nothing if onStart has not built an adapter
        // yet.
        adapter?.notifyItemChanged(2)
    }

    var adapter: HomeListAdapter? = null
    private fun updateUI(){
        Log.d("sosto","update")
        // Depends on sqlDB having been opened in onViewCreated, which runs before onStart. Each
        // start replaces the previous adapter.
        adapter = HomeListAdapter(requireActivity(), sqlDB)
        binding.fh2RList.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed here rather than in onDestroyView, because a recreated view reopens them itself
        // in onViewCreated.
        if (sqlDB != null) sqlDB!!.close()
        if(helper != null) helper!!.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
