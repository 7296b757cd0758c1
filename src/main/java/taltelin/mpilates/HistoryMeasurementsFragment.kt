/*
 * Lists saved measurement records from the tmeasures table, newest first. It opens
 * AddMeasureActivity for a tapped row, or with -1 from the menu or the empty-state button.
 * onViewCreated opens the helper and database once per fragment instance and attaches a footer
 * container to the list. onStart then re-queries each time the fragment starts, so records added
 * in AddMeasureActivity show on return. The cursor lives until the next onStart or onDestroy,
 * which closes it before the database and helper.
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
import taltelin.mpilates.databinding.FragmentHistoryMeasurementsBinding
import taltelin.mpilates.db.PDBHelper

class HistoryMeasurementsFragment : Fragment() {
	var binding: FragmentHistoryMeasurementsBinding? = null
	var dbHelper: PDBHelper? = null
	var database: SQLiteDatabase? = null
	private var cursor: Cursor? = null
	private var footerContainer: LinearLayout? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
		// this fragment.
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_history_weight, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentHistoryMeasurementsBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroy() {
		super.onDestroy()
		cursor?.close()
		database?.close()
		dbHelper?.close()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.menu_wl_new) {
			AddMeasureActivity.start(
				requireActivity(),
				-1
			)
			return true
		}
		return false
	}

	override fun onStart() {
		super.onStart()
		val b = database!!
		// The previous query's cursor is closed before it is replaced, and the adapter set below
		// takes the new one.
		cursor?.close()
		cursor = b.rawQuery(
			"select * from tmeasures order by mdate desc",
			null
		)
		val c = cursor
		if (c != null) {
			binding!!.fwlList.adapter = MeasurementsListAdapter(requireContext(), c)
		}
		// An empty result hides the list and shows the fwlND placeholder, while any rows do the
		// reverse.
		binding!!.fwlList.visibility =
			if (c != null && c.count == 0) View.GONE else View.VISIBLE
		binding!!.fwlND.visibility =
			if (c != null && c.count == 0) View.VISIBLE else View.GONE
		if (c != null && c.count > 0) {
			val ftc = footerContainer
			// Clearing first keeps a single footer, since onStart runs again each time the
			// fragment comes back.
			ftc?.removeAllViews()
			val f = LayoutInflater.from(requireContext())
				.inflate(R.layout.list_history_measurement_footer, footerContainer, false)
			val tv = f.findViewById<TextView>(R.id.lfData)
			// Locale.US keeps the count in ASCII digits. With 5 rows the text is the measurements
			// label, a colon, then 5 and a full stop.
			tv.text = String.format(
				Locale.US,
				"%s: %d.",
				getString(R.string.measurements),
				c.count
			)
			footerContainer?.addView(f)
		} else {
			Glide.with(this)
				.load(R.drawable.nd_meas)
				.into(binding!!.fwlNDIcon)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The elvis operators keep a helper and database opened for an earlier view of this same
		// fragment instance, because only onDestroy closes them.
		dbHelper = dbHelper ?: PDBHelper(requireContext())
		database = database ?: dbHelper!!.readableDatabase
		footerContainer = LinearLayout(requireContext())
		binding!!.fwlList.addFooterView(footerContainer)
		binding!!.fwlList.setOnItemClickListener { _, row, _, _ ->
			// The adapter keeps the row's _id on the date view's tag.
			val id = row.findViewById<View>(R.id.lwDate)?.tag
			if (id != null) {
				AddMeasureActivity.start(
					requireActivity(),
					id as Int
				)
			}
		}
		binding!!.fwlNDAdd.setOnClickListener {
			AddMeasureActivity.start(
				requireActivity(),
				-1
			)
		}
	}
}
