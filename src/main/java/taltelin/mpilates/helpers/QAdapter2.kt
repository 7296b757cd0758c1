/*
 * Shows question titles from string resources, each with a hidden answer text and an arrow icon,
 * and a flag array decides at bind time whether each answer is shown. A tap on a row is passed
 * with its position to an optional listener. The collapse and expand methods animate a view's
 * height for callers that toggle a row. The flag array is public, so the caller must update it to
 * keep rebound rows in step with rows it has animated.
 */
package taltelin.mpilates.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import taltelin.mpilates.R

class QAdapter2(mContext: Context) : RecyclerView.Adapter<QAdapter2.ViewHolder>() {
    private var mClickListener: ItemClickListener? = null
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var qTitle:Array<String> = arrayOf()
    private var qText:Array<String>  = arrayOf()
    /**
     * Shown flags indexed by position and read by onBindViewHolder; the array is one slot longer
     * than the title list and starts all false, so every answer begins hidden.
     */
    var qVisibility:Array<Boolean> = arrayOf()
    init {
        qTitle = mContext.resources.getStringArray(R.array.qTitle)
        qText = mContext.resources.getStringArray(R.array.qText)
        qVisibility = Array (qTitle.size + 1) {false}
    }
    /**
     * Shrinks the view from its current measured height toward zero, then on the last frame sets
     * it GONE instead of setting a final height.
     */
    fun collapse(v: View) {
        val h = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.apply { height = h - (h * interpolatedTime).toInt() }
                    v.requestLayout()
                }
            }
            override fun willChangeBounds(): Boolean { return true
            }
        }
        // The duration in ms equals the height in dp, so 300 px at density 2 takes 150 ms.
        a.duration = (h / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }
    fun expand(v: View) {
        // Measures at the parent's exact width with unbounded height to get the full content
        // height before the view is shown.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val h = v.measuredHeight
        // Starts from 1 px so that the growth begins near zero height once the view becomes
        // visible.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Ends at WRAP_CONTENT rather than the measured pixel value, so the view can still
                // resize to its content afterwards.
                v.layoutParams.apply { height = if (interpolatedTime == 1f ) ViewGroup.LayoutParams.WRAP_CONTENT
                else (h * interpolatedTime).toInt()}
                v.requestLayout()
            }
            override fun willChangeBounds(): Boolean { return true }
        }
        // Runs at half the collapse speed, so 300 px at density 2 takes 300 ms.
        a.duration = (2 * h / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }
    /**
     * Maps a zero-based position to a one-based number.
     */
    fun getItem(id: Int): Int { return id + 1 }
    override fun getItemCount(): Int { return qTitle.size }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.qText!!.text = qText[position];  viewHolder.qTitle!!.text = qTitle[position]
        // The rotation is reset because a recycled view may still carry a rotation that was set on
        // it earlier.
        viewHolder.qArrow!!.setImageResource(if (qVisibility[position])R.drawable.ic_show_top else R.drawable.ic_arrow1); viewHolder.qArrow!!.rotation = 0f
        viewHolder.qText!!.visibility = if (qVisibility[position]) View.VISIBLE else View.GONE
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.list_questions, parent, false)
        return ViewHolder(view)
    }
    inner class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var qTitle: TextView? = null
        var qArrow: ImageView? = null
        var qText: TextView? = null
        override fun onClick(view: View) {
            // adapterPosition gives the row's position at click time, which may differ from the
            // position it was bound at.
            if (mClickListener != null) mClickListener!!.onItemClick(view, adapterPosition)
        }
        init {
            qTitle = view.findViewById(R.id.lbName)
            qArrow = view.findViewById(R.id.lqArrow)
            qText = view.findViewById(R.id.lbDescription)
            itemView.setOnClickListener(this)
        }
    }
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
