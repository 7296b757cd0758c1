/*
 * Shows one row per cursor row of strength checks. For each position, getView moves the shared
 * cursor to that row, inflates list_strength or reuses a recycled view, and takes the four child
 * views from a holder kept in the view's tag. bindWorkout then reads the mtype, ldoing and mdate
 * columns from whatever row the cursor currently points at, so the cursor move must come first.
 */
package taltelin.mpilates.classes.strength

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import taltelin.mpilates.R
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.Utils

class StrengthList(private val context: Context, private val mCursor: Cursor) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The value in the mtype column is used directly as an index into this array.
     */
    private val exercises: Array<String> = context.resources.getStringArray(R.array.strengthTypes)
    override fun getCount(): Int {
        return mCursor.count
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // bindWorkout reads the cursor's current row, so without this move a row would show data
        // from whichever row was bound last.
        mCursor.moveToPosition(position)
        val viewHolderWeight: ViewHolderWeight
        var view: View? = if (convertView == null) {
            inflater.inflate(R.layout.list_strength, parent, false)
        } else {
            convertView
        }

        // A freshly inflated view gets a new holder stored in its tag, while a recycled view
        // already carries the holder set by getViewHolder.
        if (convertView == null) {
            viewHolderWeight = getViewHolder(view)
        } else {
            viewHolderWeight = view!!.tag as ViewHolderWeight
        }
        if (view != null)
            bindWorkout(viewHolderWeight)
        return view!!
    }

    private fun bindWorkout(holder: ViewHolderWeight) {
        val strengthType = mCursor.getInt(mCursor.getColumnIndex("mtype"))
        val duation = mCursor.getInt(mCursor.getColumnIndex("ldoing"))
        val date = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")))
        Glide.with(context).load(Strength.getIconByType(strengthType)).into(holder.lStrengthIcon)
        holder.lStrengthTime.text = DTFormatter.getLength(context, duation, true)
        // The fixed label and the exercise name are passed with separate styles, Body for the
        // label and SubTitle for the name.
        holder.lStrengthExercise.text = MUtils2.setSpan(context, "Strength check:\n", R.style.Body, exercises[strengthType], R.style.SubTitle)
        holder.lStrengthDate.text = DTFormatter.getDMT(date!!)
    }

    private fun getViewHolder(view: View?): ViewHolderWeight {
        // The views are looked up once per inflated view, and storing the holder in the tag lets
        // recycled rows skip findViewById.
        val holder = ViewHolderWeight(view!!.findViewById(R.id.lStrengthTime), view.findViewById(R.id.lStrengthExercise), view.findViewById(R.id.lStrengthIcon), view.findViewById(R.id.lStrengthDate))
        view.tag = holder
        return holder
    }

    class ViewHolderWeight(val lStrengthTime: TextView, var lStrengthExercise: TextView, var lStrengthIcon: ImageView, var lStrengthDate: TextView)

}
