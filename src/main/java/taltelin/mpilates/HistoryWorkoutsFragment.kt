package taltelin.mpilates

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.bumptech.glide.Glide
import io.sentry.android.replay.capture.l
import java.util.Locale
import unnamed.BaseFragment
import unnamed.PipelineHolder
import unnamed.TrainingDatabaseHelper
import unnamed.ViewFinder
import unnamed.WorkoutHistoryCursorAdapter

/**
 * Shows every tdcomplex workout, newest first, joined with its plan data, with a count footer or
 * an empty-state layout.
 */
class HistoryWorkoutsFragment : BaseFragment() {
	var binding: PipelineHolder? = null
	var dbHelper: TrainingDatabaseHelper? = null
	var database: SQLiteDatabase? = null
	private var cursor: Cursor? = null
	private var footerContainer: LinearLayout? = null
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view: View = inflater.inflate(R.layout.fragment_history_workouts, container, false)
		// Id of the child view that is looked up next; reported if it is missing
		var missingId = R.id.fslList
		val list = ViewFinder.findChildById(R.id.fslList, view) as ListView?
		if (list != null) {
			missingId = R.id.fslND
			val emptyLayout = ViewFinder.findChildById(R.id.fslND, view) as LinearLayout?
			if (emptyLayout != null) {
				missingId = R.id.fslNDI
				val emptyIcon = ViewFinder.findChildById(R.id.fslNDI, view) as ImageView?
				if (emptyIcon != null) {
					missingId = R.id.fslNDStart
					val startButton = ViewFinder.findChildById(R.id.fslNDStart, view) as TextView?
					if (startButton != null) {
						val root = view as LinearLayout
						binding = PipelineHolder(emptyIcon, root, emptyLayout, list, startButton)
						return root
					}
				}
			}
		}
		l.g("Missing required view with ID: " + view.resources.getResourceName(missingId))
		return null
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

	override fun onStart() {
		super.onStart()
		// Skips the whole refresh while the fragment is not attached to a context.
		context?.let {
			val b = database!!
			// The left outer join keeps workouts with no plan row. Those get null name and ccid,
			// level 0 and cday 0. actids falls back to the plan's act_ids only when the workout's
			// own value is null.
			cursor =  b.rawQuery(
						"select " +
								"t1._id as _id, " +
								"mdate, " +
								"ldoing, " +
								"case when actids is null then act_ids else actids end as actids, " +
								"ctid, " +
								"case when level is null then 0 else level end as level,  " +
								"case when cday is null then 0 else cday end as cday, " +
								"name, " +
								"lcalory, " +
								"ccid " +
								"from   tdcomplex t1 " +
								"left outer join " +
								"(select t1._id as _id, ccid, level, cday, act_ids, name from    tcomplextrain t1 left join tcomplex t2 on t1.ccid = t2.cid) t2 " +
								"on t1.ctid = t2._id " +
								"order by mdate desc",
						null
					)
			binding!!.list.adapter = WorkoutHistoryCursorAdapter(requireContext(), cursor!!)
			binding!!.list.visibility =
				if (cursor != null && cursor!!.count == 0) View.GONE else View.VISIBLE
			// The empty layout shows when the cursor is null or has no rows; the list hides only
			// on zero rows.
			binding!!.emptyLayout.visibility =
				if (cursor == null || cursor!!.count == 0) View.VISIBLE else View.GONE
			if (cursor != null && cursor!!.count > 0) {
				val ftc = footerContainer
				// The footer is replaced only if the container from onViewCreated exists.
				if (ftc != null) {
					ftc.removeAllViews()
					// Reuses the measurement footer layout, labelled with the workouts string.
					val f = LayoutInflater.from(context).inflate(
						R.layout.list_history_measurement_footer,
						footerContainer, false
					)
					val c = f.findViewById<TextView>(R.id.lfData)
					c.text = String.format(
						Locale.US,
						"%s: %d.",
						getString(R.string.workouts),
						cursor!!.count
					)
					footerContainer?.addView(f)
				}
			}
			// The empty-state image loads only when no rows are shown.
			if (cursor == null || cursor!!.count == 0) {
				Glide.with(this)
					.load(R.drawable.nd_sports)
					.into(binding!!.emptyIcon)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dbHelper = TrainingDatabaseHelper(requireContext())
		database = dbHelper!!.readableDatabase
		footerContainer = LinearLayout(requireContext())
		binding!!.list.addFooterView(footerContainer)
		binding!!.startButton.setOnClickListener {
			// get may return null, and then nothing is started.
			val inta = IntentLauncher.get(requireContext())
			if (inta != null) startActivity(inta)
		}
		binding!!.list.setOnItemClickListener { parent, _, position, _ ->
			val c: Cursor? = parent.adapter.getItem(position) as Cursor
			if (c != null) {
				// Passes the row's _id, which is tdcomplex._id through the alias in the query.
				val inta = IntentLauncher.get(
					requireContext(),
					c.getInt(c.getColumnIndex("_id"))
				)
				if (inta != null) startActivity(inta)
			}
		}
	}
}
