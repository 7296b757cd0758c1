/*
 * Lists completed workouts from the local SQLite database, newest first, and opens
 * WorkoutDoneViewer when a row is tapped. The database helper and its read-only database are
 * opened once, kept when the view is recreated, and closed together with the cursor in onDestroy.
 * The binding is dropped in onDestroyView. Each onStart runs the query again, so a record deleted
 * in the viewer is gone on return. With no rows, an empty-state block with an image and a start
 * button replaces the list; otherwise a footer shows the row count.
 */
package taltelin.mpilates

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import java.util.Locale

import taltelin.mpilates.classes.workout.WorkoutsListAdapter
import taltelin.mpilates.databinding.FragmentSportListBinding
import taltelin.mpilates.db.PDBHelper

class WorkoutsList : Fragment() {
    private var _binding: FragmentSportListBinding? = null
    private var footer: LinearLayout? = null
    private val binding get() = _binding!!
    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null
    var cursor: Cursor? = null
    companion object {
        fun init(): WorkoutsList {
            return WorkoutsList()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSportListBinding.inflate(inflater, container, false)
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
    override fun onStart() {
        super.onStart()
        updateData()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check keeps a single helper across view recreations, because onDestroyView
        // leaves the database open.
        if (helper == null) {
            helper = PDBHelper(requireContext())
            sqlDB = helper!!.readableDatabase
        }
        // The footer container is added to the list once per view; setFooter only swaps its
        // contents.
        footer = LinearLayout(requireContext())
        binding.fslList.addFooterView(footer)
        binding.fslNDStart.setOnClickListener {
            TrainingStarter.startNextWorkout(requireActivity())
        }
        binding.fslList.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
            if (view.findViewById<View>(R.id.lsDate) != null && activity != null)
                WorkoutDoneViewer.start(requireActivity(), view.findViewById<View>(R.id.lsDate).tag as Int)
        }
    }
    private fun setFooter() {
        footer?.removeAllViews()
        val footerLayout = LayoutInflater.from(context).inflate(R.layout.list_foooter, footer, false)
        (footerLayout.findViewById<View>(R.id.lfData) as TextView).text = String.format(Locale.US, "%s: %d.", getString(R.string.workouts), cursor!!.count)
        footer?.addView(footerLayout)
    }
    private fun updateData() {
        // context is null when the fragment is detached, and the query and views cannot be used
        // then.
        if (context==null)
            return
        // The old cursor is closed only after the new adapter is set, so the list is never bound
        // to a closed cursor.
        val oldCursor = cursor
        // The left outer join keeps done records whose plan row is missing. actids falls back to
        // the plan's act_ids, and level and cday default to 0 in that case.
        cursor = sqlDB!!.rawQuery("select t1._id as _id, mdate, ldoing, " +
                "case when actids is null then act_ids else actids end as actids, " +
                "ctid, " +
                "case when level is null then 0 else level end as level, " +
                " case when cday is null then 0 else cday end as cday, " +
                "name, lcalory, ccid " +
                "from tdcomplex t1 left outer join (select t1._id as _id, ccid, level, cday, act_ids, name from tcomplextrain t1 " +
                "left join tcomplex t2 on t1.ccid = t2.cid) t2 on t1.ctid = t2._id order by mdate desc", null)
        binding.fslList.adapter = WorkoutsListAdapter(context, cursor)
        oldCursor?.close()
        binding.fslList.visibility = if (cursor!=null && cursor!!.count==0) View.GONE else View.VISIBLE
        // For a non-null cursor the list and the empty-state block are always opposite: zero rows
        // hide the list and show the block.
        binding.fslND.visibility = if (cursor==null || cursor!!.count==0) View.VISIBLE else View.GONE
        if (cursor!=null && cursor!!.count>0 && footer!=null)
            setFooter()
        if (cursor==null || cursor!!.count==0)
            Glide.with(this).load(R.drawable.nd_sports).into(binding.fslNDI)
    }
}
