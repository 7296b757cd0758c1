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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.bumptech.glide.Glide
import io.sentry.android.replay.capture.l
import java.util.Locale
import unnamed.ActivityLauncher2
import unnamed.BaseFragment
import unnamed.MeasurementHistoryAdapter
import unnamed.MeasurementsFragmentBinding
import unnamed.TrainingDatabaseHelper
import unnamed.ViewFinder

/**
 * Shows every tmeasures row, newest first, with a count footer below the list, or an empty-state
 * layout when there are no rows.
 */
class HistoryMeasurementsFragment : BaseFragment() {
	var binding: MeasurementsFragmentBinding? = null
	var dbHelper: TrainingDatabaseHelper? = null
	var database: SQLiteDatabase? = null
	private var cursor: Cursor? = null
	private var footerContainer: LinearLayout? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this, onCreateOptionsMenu is never called and the add-measurement menu item does
		// not appear.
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
	): View? {
		val view: View = inflater.inflate(R.layout.fragment_history_measurements, container, false)
		// Id of the child view that is looked up next; reported if it is missing
		var missingId = R.id.fwlList
		val list = ViewFinder.findChildById(R.id.fwlList, view) as ListView?
		if (list != null) {
			missingId = R.id.fwlND
			val emptyLayout = ViewFinder.findChildById(R.id.fwlND, view) as LinearLayout?
			if (emptyLayout != null) {
				missingId = R.id.fwlNDAdd
				val addButton = ViewFinder.findChildById(R.id.fwlNDAdd, view) as TextView?
				if (addButton != null) {
					missingId = R.id.fwlNDIcon
					val emptyIcon = ViewFinder.findChildById(R.id.fwlNDIcon, view) as ImageView?
					if (emptyIcon != null) {
						// The layout's root must be a LinearLayout, or this cast throws.
						val root = view as LinearLayout
						binding = MeasurementsFragmentBinding(emptyIcon, root, emptyLayout, list, addButton)
						return root
					}
				}
			}
		}
		// Returning null leaves the fragment without a view; binding stays null.
		l.g("Missing required view with ID: " + view.resources.getResourceName(missingId))
		return null
	}

	override fun onDestroy() {
		super.onDestroy()
		// Closed before the database, because the cursor reads from it.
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
			// -1 opens the add screen for a new entry; a row click passes that row's _id instead.
			ActivityLauncher2.launchAddMeasure(
				requireActivity(),
				-1
			)
			return true
		}
		return false
	}

	override fun onStart() {
		super.onStart()
		// Set in onViewCreated, which runs before onStart, so it is not null here.
		val b = database!!
		// Re-queried on every start, so entries saved in the add screen show on return.
		cursor = b.rawQuery(
			"select * from tmeasures order by mdate desc",
			null
		)
		val c = cursor
		if (c != null) {
			binding!!.list.adapter = MeasurementHistoryAdapter(requireContext(), c)
		}
		binding!!.list.visibility =
			if (c != null && c.count == 0) View.GONE else View.VISIBLE
		binding!!.emptyLayout.visibility =
			if (c != null && c.count == 0) View.VISIBLE else View.GONE
		if (c != null && c.count > 0) {
			val ftc = footerContainer
			// Cleared first, so repeated starts do not stack footers.
			ftc?.removeAllViews()
			val f = LayoutInflater.from(requireContext())
				.inflate(R.layout.list_history_measurement_footer, footerContainer, false)
			val tv = f.findViewById<TextView>(R.id.lfData)
			// Locale.US keeps the count in ASCII digits, e.g. 5 rows gives "<label>: 5.".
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
				.into(binding!!.emptyIcon)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dbHelper = TrainingDatabaseHelper(requireContext())
		database = dbHelper!!.readableDatabase
		footerContainer = LinearLayout(requireContext())
		// Added once, before any adapter is set; onStart only swaps the container's contents.
		binding!!.list.addFooterView(footerContainer)
		binding!!.list.setOnItemClickListener { parent, _, position, _ ->
			val c: Cursor? = parent.adapter.getItem(position) as Cursor
			if (c != null) {
				ActivityLauncher2.launchAddMeasure(
					requireActivity(),
					c.getInt(c.getColumnIndex("_id"))
				)
			}
		}
		binding!!.addButton.setOnClickListener {
			ActivityLauncher2.launchAddMeasure(
				requireActivity(),
				-1
			)
		}
	}
}
