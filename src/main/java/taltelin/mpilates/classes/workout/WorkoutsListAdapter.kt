/*
 * Binds each row of a workout-history cursor to a list_history_workout row: date and time, a
 * program title with its icon, calories, duration and an optional month separator. getView moves
 * the cursor to the row's position before reading any column. A ViewHolder stored in the view's
 * tag saves repeated findViewById lookups on recycled rows. Whether a row shows a separator is
 * decided once per position and cached in mRowStates, so rebinding reuses that first decision. The
 * adapter only moves and reads the cursor and never closes it.
 */
package taltelin.mpilates.classes.workout

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import java.util.Calendar
import java.util.Locale

import taltelin.mpilates.R
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexInfo
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.Utils

class WorkoutsListAdapter(private val mContext: Context, private val mCursor: Cursor) : BaseAdapter() {

    companion object {
        /**
         * Values cached per row in mRowStates; a slot still holding its initial zero means no
         * decision has been made for that row yet.
         */
        private const val SECTIONED_STATE = 1
        private const val REGULAR_STATE = 2
    }

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * One slot per row, sized from the cursor's count at the moment the adapter is built.
     */
    private val mRowStates = IntArray(this.count)

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var cv = convertView
        val holder: ViewHolderSports
        // Inflate only when there is no view to recycle; a recycled view already carries the
        // holder that getViewHolder put in its tag.
        cv = cv ?: inflater.inflate(R.layout.list_history_workout, parent, false)!!
        holder = if (convertView == null) {
            getViewHolder(cv)
        } else {
            cv.tag as ViewHolderSports
        }
        // Every column read below depends on the cursor sitting at this position, because the same
        // cursor is moved for other rows and for the header check.
        mCursor.moveToPosition(position)
        val calendar = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")))
        // The row's _id is kept as the tag of lhwTime1, since getItemId returns only the position.
        holder.lhwTime1!!.tag = mCursor.getInt(mCursor.getColumnIndex("_id"))
        holder.lhwTime2!!.text = DTFormatter.getT(calendar)
        holder.lhwTime1!!.text = DTFormatter.getDM(calendar)

        val ccid = mCursor.getInt(mCursor.getColumnIndex("ccid"))
        val ctid = mCursor.getInt(mCursor.getColumnIndex("ctid"))
        val p = mCursor.getString(mCursor.getColumnIndex("name"))
        // Three cases choose title and icon: a non-empty name from Complex gets the day from
        // Complex.getFinalDay(level, cday) and the completed icon for ccid; otherwise a negative
        // ctid is loaded as an AddingWorkout for its own name and icon; anything else is labelled
        // as a custom program with the completed icon for ccid.
        var name = Complex.getName(mContext, p, ccid)
        if (name.isNotEmpty()) {
            val cday = mCursor.getInt(mCursor.getColumnIndex("cday"))
            val level = mCursor.getInt(mCursor.getColumnIndex("level"))
            holder.lhwName!!.text = String.format(Locale.US, "%s, %d", name, Complex.getFinalDay(level, cday))
            Glide.with(mContext).load(ComplexInfo.getIconCompleted(ccid)).into(holder.lhwImg!!)
        } else if (ctid < 0) {
            val w = AddingWorkout(mContext, ctid)
            holder.lhwName!!.text = w.name
            Glide.with(mContext).load(w.icon).into(holder.lhwImg!!)
        } else {
            holder.lhwName!!.text = mContext.getString(R.string.customProgram)
            Glide.with(mContext).load(ComplexInfo.getIconCompleted(ccid)).into(holder.lhwImg!!)
        }

        holder.lhwKcal2!!.text = String.format(Locale.US, "%d", mCursor.getInt(mCursor.getColumnIndex("lcalory")))
        holder.lhwLength2!!.text = Utils.getTimeWrite(mCursor.getInt(mCursor.getColumnIndex("ldoing")))

        var showSectionHeader = true
        val month = calendar.get(Calendar.MONTH)

        // A cached state wins; otherwise the first row always gets a header and any later row gets
        // one only when its month differs from the previous row's. For rows dated 5 March, 2 March
        // and 28 February, positions 0 and 2 show a header and position 1 does not.
        when {
            mRowStates[position] == SECTIONED_STATE -> showSectionHeader = true
            mRowStates[position] == REGULAR_STATE -> showSectionHeader = false
            position == 0 -> showSectionHeader = true
            else -> {
                // Reading the previous row moves the cursor, so it is moved back to this position
                // afterwards; if the previous row's date cannot be parsed, this row gets no
                // header.
                mCursor.moveToPosition(position - 1)
                try {
                    val c1 = Utils.getCalendar(mCursor.getString(mCursor.getColumnIndex("mdate")))
                    showSectionHeader = month != c1.get(Calendar.MONTH)
                } catch (e: Exception) {
                    showSectionHeader = false
                }

                mCursor.moveToPosition(position)
            }

        }

        // Recording the decision keeps header placement stable when this row is bound again,
        // without reading the previous row a second time.
        mRowStates[position] = if (showSectionHeader) SECTIONED_STATE else REGULAR_STATE

        if (showSectionHeader) {
            holder.lhwSeparator!!.text = DTFormatter.getMY(calendar)
            holder.lhwSeparator!!.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so rows without a header reserve no space for it.
            holder.lhwSeparator!!.visibility = View.GONE
        }


        return cv!!
    }


    /**
     * Looks up each row view once and stores the holder in the view's tag, where getView finds it
     * when the view comes back as convertView.
     */
    private fun getViewHolder(view: View): ViewHolderSports {
        val viewHolderMovie = ViewHolderSports()
        viewHolderMovie.lhwSeparator = view.findViewById(R.id.lhwSeparator)
        viewHolderMovie.lhwImg = view.findViewById(R.id.lhwImg)
        viewHolderMovie.lhwName = view.findViewById(R.id.lhwName)
        viewHolderMovie.lhwTime1 = view.findViewById(R.id.lhwTime1)
        viewHolderMovie.lhwTime2 = view.findViewById(R.id.lhwTime2)
        viewHolderMovie.lhwLength2 = view.findViewById(R.id.lhwLength2)
        viewHolderMovie.lhwKcal2 = view.findViewById(R.id.lhwKcal2)

        view.tag = viewHolderMovie
        return viewHolderMovie
    }


    override fun getCount(): Int {
        return this.mCursor.count
    }

    /**
     * Returns Unit rather than row data; getView reads every row value straight from the cursor.
     */
    override fun getItem(position: Int): Any? {
        return Unit
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Fields stay null until getViewHolder fills them, and getView dereferences them with !!, so
     * each id must exist in list_history_workout.
     */
    class ViewHolderSports {
        var lhwImg: ImageView? = null

        var lhwSeparator: TextView? = null
        var lhwName: TextView? = null
        var lhwTime1: TextView? = null
        var lhwTime2: TextView? = null
        var lhwLength2: TextView? = null
        var lhwKcal2: TextView? = null
    }


}
