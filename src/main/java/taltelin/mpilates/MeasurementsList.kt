/*
 * Lists the saved measurements that have a weight, newest first, and lets the user open one for
 * editing or add a new one. onViewCreated opens the database helper and a readable database once
 * and attaches a footer row. onStart runs updateData, so the list is queried again each time the
 * fragment becomes visible, for example after returning from AddMeasure. The cursor, database and
 * helper stay open until onDestroy closes them in that order.
 */
package taltelin.mpilates

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import java.util.Locale

import taltelin.mpilates.classes.measure.MeasurementsListAdapter
import taltelin.mpilates.databinding.FragmentWeightListBinding
import taltelin.mpilates.db.PDBHelper

class MeasurementsList : Fragment() {

    private var _binding: FragmentWeightListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it at any other time throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        fun init() =
            MeasurementsList()
    }

    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    var footer: LinearLayout? = null

    private fun setFooter() {
        // Clearing first stops the count row from stacking when onStart runs updateData again.
        footer?.removeAllViews()
        val f = LayoutInflater.from(requireContext()).inflate(R.layout.list_foooter, footer, false)
        val data: TextView = f.findViewById(R.id.lfData)
        // Only called when the cursor has rows, so the non-null assertion holds. With 12 rows the
        // text is the measurements label followed by ": 12.", and Locale.US keeps the digits
        // Western whatever the app locale is.
        data.text = String.format(Locale.US, "%s: %d.", getString(R.string.measurements), cursor!!.count)
        footer?.addView(f)
    }
    private fun updateData() {
        // Rows whose weight is an empty string or null are left out.
        val s = "select * from tmeasures where weight!=\"\" and weight is not null order by mdate desc"
        // The previous cursor is closed before it is replaced on every refresh.
        cursor?.close()
        cursor = sqlDB!!.rawQuery(s, null)
        binding.fwlList.adapter = MeasurementsListAdapter(context, cursor)
        // With zero rows the list is hidden and the no-data view is shown; otherwise it is the
        // reverse.
        binding.fwlList.visibility = if (cursor != null && cursor!!.count == 0) View.GONE else View.VISIBLE
        binding.fwlND.visibility = if (cursor != null && cursor!!.count == 0) View.VISIBLE else View.GONE
        if(cursor != null && cursor!!.count > 0) {
            setFooter()
        } else { Glide.with(this).load(R.drawable.nd_meas).into(binding.fwlNDIcon) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_weight_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeightListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.menu_wl_new) AddMeasure.start(requireActivity(), -1)
        // Returns false for every item, including the one it handles.
        return false
    }

    override fun onStart() {
        super.onStart()
        updateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis checks keep the existing helper and database when the view is recreated but
        // the fragment instance survives.
        helper = helper ?: PDBHelper(requireContext())
        sqlDB = sqlDB ?: helper!!.readableDatabase
        // A fresh footer is needed for each new view hierarchy. It is attached here, before
        // onStart sets the adapter.
        footer = LinearLayout(requireContext())
        binding.fwlList.addFooterView(footer)
        binding.fwlList.setOnItemClickListener { _, vv, _, _ ->
            // the footer row has no date view, so only measurement rows open the editor
            if (vv.findViewById<View>(R.id.lwDate) != null) {
                // The date view's tag holds the row id as an Int.
                AddMeasure.start(requireActivity(), vv.findViewById<View>(R.id.lwDate).tag as Int)
            }
        }
        binding.fwlNDAdd.setOnClickListener {
            AddMeasure.start( requireActivity(), -1)
        }
    }
}
