/*
 * Feeds a RecyclerView with one item per exercise id: the exercise icon, its duration from timeDo
 * and, after the item, a rest marker showing the tRest length. Rows are inflated from
 * show_spinner. Each ViewHolder registers itself as its item's click listener and passes the
 * click, with its adapter position, to the ItemClickListener set through setClickListener.
 * exercises and timeDo are read at the same index, so timeDo needs at least as many entries as
 * exercises.
 */
package taltelin.mpilates.classes.workout.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import taltelin.mpilates.R
import taltelin.mpilates.classes.exercises.ExerciseData
import taltelin.mpilates.helpers.DTFormatter

class SpinnerAdapter(var context: Context, private val exercises: List<Int>, private val tRest: Int, private val tReady: Int, var timeDo: List<Int>) : RecyclerView.Adapter<SpinnerAdapter.ViewHolder?>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var sspT1: TextView = itemView.findViewById(R.id.sspT1)
        var sspT2: TextView = itemView.findViewById(R.id.sspT2)
        var sspI1: ImageView = itemView.findViewById(R.id.sspI1)
        var sspI2: ImageView = itemView.findViewById(R.id.sspI2)
        override fun onClick(view: View) {
            // Clicks made before setClickListener is called are dropped; the position reported is
            // the holder's position at click time, not at bind time.
            if (mClickListener != null) mClickListener!!.onItemClick(view, bindingAdapterPosition)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    var sec: String

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.show_spinner, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the TextView in each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A zero duration hides the length text; the text is still set, so it stays current when
        // the row is recycled for a nonzero entry.
        if (timeDo[position] == 0) {
            holder.sspT1.visibility = View.GONE
        } else {
            holder.sspT1.visibility = View.VISIBLE
        }
        holder.sspT1.text = DTFormatter.getLength(context, timeDo[position], true, false)
        Glide.with(context).load(ExerciseData.getIcon(context, exercises[position])).into(holder.sspI1)
        // The rest marker follows an item, so it is hidden on the last item and on every item when
        // tRest is zero. With three exercises and tRest 15, items 0 and 1 show the rest length and
        // item 2 shows none.
        if (position == itemCount - 1) {//last
            holder.sspI2.visibility = View.GONE
            holder.sspT2.visibility = View.GONE
        } else {
            // Both views get an explicit visibility on each path because recycled holders keep
            // whatever the previous binding left.
            holder.sspI2.visibility = View.VISIBLE
            holder.sspT2.visibility = View.VISIBLE
            if (tRest == 0) {
                holder.sspI2.visibility = View.GONE
                holder.sspT2.visibility = View.GONE
            } else {
                holder.sspI2.visibility = View.VISIBLE
                holder.sspT2.visibility = View.VISIBLE
                holder.sspT2.text = DTFormatter.getLength(context, tRest, true, false)
            }
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return exercises.size
    }

    // convenience method for getting data at click position
    fun getItem(id: Int): Int {
        // Indexes exercises directly, so an id outside 0 until itemCount throws
        // IndexOutOfBoundsException.
        return exercises[id]
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    // implemented by callers to respond to click events
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    init {
        sec = context.resources.getString(R.string.ShowSpinnerSec)
    }

    /**
     * Stays null until setClickListener is called, and ViewHolder.onClick checks for that before
     * calling it.
     */
    private var mClickListener: ItemClickListener? = null
}
