/*
 * Fills the home list with a HomeListAdapter that reads a database opened through PDBHelper. The
 * helper and database are opened in onViewCreated and reused when the view is rebuilt. The adapter
 * is recreated on every onStart so the list shows current data. Both are closed in onDestroy,
 * after the view is gone.
 */
package taltelin.mpilates

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentHome2Binding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.HomeListAdapter

class Home2 : Fragment() {
    private var _binding: FragmentHome2Binding? = null
    private val binding get() = _binding!!
    var adapter: HomeListAdapter? = null
    var helper : PDBHelper? = null
    var sqlDB : SQLiteDatabase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHome2Binding.inflate(inflater, container, false)
        return binding.root
    }

    fun showAdsUpdate(){
        // Refreshes only the row at index 2, and does nothing before the first onStart creates an
        // adapter.
        adapter?.notifyItemChanged(2)
    }
    override fun onStart() {
        super.onStart()
        updateUI()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis checks keep the open helper and database when the view is recreated, because
        // these fields outlive the view.
        helper = helper ?: PDBHelper(requireContext())
        sqlDB = sqlDB ?: helper?.readableDatabase
    }
    private fun updateUI(){
        Log.d("sosto", "update")
        // A new adapter is built each time instead of notifying the old one, so every start
        // re-reads sqlDB.
        adapter = HomeListAdapter(requireActivity(), sqlDB)
        binding.fh2RList.adapter = adapter
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        sqlDB?.close()
        helper?.close()
    }
}
