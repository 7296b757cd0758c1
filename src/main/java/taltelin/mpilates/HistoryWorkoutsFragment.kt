/*
 * Lists completed workouts newest first, with each row joined to its plan data. A tapped row opens
 * TrainingCompletedDataActivity, and the fslNDStart button calls
 * TrainingStartActivity.startNextWorkout. The helper and database are opened once in onViewCreated
 * and closed in onDestroy. onStart rebuilds the cursor, adapter, footer and empty-state views on
 * every start.
 */
package taltelin.mpilates

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.util.Locale
import taltelin.mpilates.classes.workout.WorkoutsListAdapter
import taltelin.mpilates.databinding.FragmentHistoryWorkoutsBinding
import taltelin.mpilates.db.PDBHelper

class HistoryWorkoutsFragment : Fragment() {
	var binding: FragmentHistoryWorkoutsBinding? = null
	var dbHelper: PDBHelper? = null
	var database: SQLiteDatabase? = null
	private var cursor: Cursor? = null
	private var footerContainer: LinearLayout? = null
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentHistoryWorkoutsBinding.inflate(inflater, container, false)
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

	override fun onStart() {
		super.onStart()
		// The body runs only while the fragment has a context, and otherwise the list keeps its
		// previous cursor.
		context?.let {
			val b = database!!
			cursor?.close()
			// The left outer joins keep workouts whose ctid matches no tcomplextrain row, giving a
			// null name and a level and cday of 0. The row's own actids is used, falling back to
			// the plan's act_ids, and a null level or cday reads as 0.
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
			// The adapter reads the fresh cursor, but the fragment still owns it and closes it on
			// the next onStart or in onDestroy.
			binding!!.fslList.adapter = WorkoutsListAdapter(requireContext(), cursor!!)
			binding!!.fslList.visibility =
				if (cursor != null && cursor!!.count == 0) View.GONE else View.VISIBLE
			// Zero rows swap the list for the fslND placeholder, whose image is loaded further
			// down.
			binding!!.fslND.visibility =
				if (cursor == null || cursor!!.count == 0) View.VISIBLE else View.GONE
			if (cursor != null && cursor!!.count > 0) {
				val ftc = footerContainer
				if (ftc != null) {
					// The footer is emptied before inflating so repeated starts leave a single
					// footer. For example, 12 rows give the workouts label followed by ": 12.".
					ftc.removeAllViews()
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
			if (cursor == null || cursor!!.count == 0) {
				Glide.with(this)
					.load(R.drawable.nd_sports)
					.into(binding!!.fslNDI)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// These are kept across view recreation of this fragment instance, since onDestroy is the
		// only place they are closed.
		dbHelper = dbHelper ?: PDBHelper(requireContext())
		database = database ?: dbHelper!!.readableDatabase
		footerContainer = LinearLayout(requireContext())
		binding!!.fslList.addFooterView(footerContainer)
		// This starts the next workout instead of opening a stored record.
		binding!!.fslNDStart.setOnClickListener {
			TrainingStartActivity.startNextWorkout(requireActivity())
		}
		binding!!.fslList.setOnItemClickListener { _, row, _, _ ->
			// The adapter keeps the row's _id (tdcomplex._id) on the date view's tag.
			val id = row.findViewById<View>(R.id.lhwTime1)?.tag
			if (id != null) {
				TrainingCompletedDataActivity.start(requireActivity(), id as Int)
			}
		}
	}
}
