/*
 * Lists seven breathing types, each row showing a 1-based number, a name and its matching
 * description. All fourteen strings are read from resources once, when the adapter is built, and
 * binding only copies them into cached TextViews.
 */
package taltelin.mpilates.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import taltelin.mpilates.R

class BreathingAdapter(private val mContext: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private var mInflator: LayoutInflater

    init {
        this.mInflator = LayoutInflater.from(mContext)
    }
    /**
     * lbName and lbDescr are parallel lists: index i in each belongs to the same breathing type,
     * so both must keep the same length and order.
     */
    private val lbName = ArrayList<String>()
    private val lbDescr = ArrayList<String>()

    /**
     * Runs after the property initializers above it in source order, so both lists already exist
     * when they are filled, seven entries each.
     */
    init{
        lbName.add(mContext.getString(R.string.biType1T))
        lbName.add(mContext.getString(R.string.biType2T))
        lbName.add(mContext.getString(R.string.biType3T))
        lbName.add(mContext.getString(R.string.biType4T))
        lbName.add(mContext.getString(R.string.biType5T))
        lbName.add(mContext.getString(R.string.biType6T))
        lbName.add(mContext.getString(R.string.biType7T))
        lbDescr.add(mContext.getString(R.string.biType1S))
        lbDescr.add(mContext.getString(R.string.biType2S))
        lbDescr.add(mContext.getString(R.string.biType3S))
        lbDescr.add(mContext.getString(R.string.biType4S))
        lbDescr.add(mContext.getString(R.string.biType5S))
        lbDescr.add(mContext.getString(R.string.biType6S))
        lbDescr.add(mContext.getString(R.string.biType7S))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.list_breathe, parent, false)
        return BreatheVH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hh = holder as BreatheVH
        hh.lbName.text = lbName[position]
        hh.lbDescription.text = lbDescr[position]
        // Position 0 is shown as "1", position 6 as "7".
        hh.lbNumber.text = "${position+1}"
    }

    /**
     * The count comes from lbName alone, yet onBindViewHolder also indexes lbDescr at each
     * position, which is why the two lists must match.
     */
    override fun getItemCount(): Int = lbName.size

    /**
     * Looks up the three TextViews once per inflated row, so each bind only sets text.
     */
    inner class BreatheVH(view: View) : RecyclerView.ViewHolder(view){
        var lbName: TextView
        var lbDescription: TextView
        var lbNumber: TextView
        init {
            lbName = view.findViewById(R.id.lbName)
            lbDescription = view.findViewById(R.id.lbDescription)
            lbNumber = view.findViewById(R.id.lbNumber)
        }
    }
}
