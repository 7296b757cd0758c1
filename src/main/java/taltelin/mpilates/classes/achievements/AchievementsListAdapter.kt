/*
 * A RecyclerView adapter that shows achievements as a fixed grid of 14 rows with three slots each,
 * using hard-coded per-row tables for ids, category headers and card backgrounds. onBindViewHolder
 * picks the row's card background, fills each slot through setAch and shows a category header with
 * progress on rows that start a category. setAch marks an achievement as earned from achData and
 * tints its medal and icon to match. Taps go to the AchievementsListView callback with the
 * achievement id. The icon TypedArray and the per-category totals are set up in init before any
 * binding.
 */
package taltelin.mpilates.classes.achievements

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.PorterDuff
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation

import java.util.Locale

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

import taltelin.mpilates.R

class AchievementsListAdapter(private val mContext: Context, private val achCatData: SparseIntArray, private val achData: SparseArray<Ach>, private val achievementsListView: AchievementsListView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class BgStyle {
        TOP, BOTTOM, NONE
    }
    // achievement ids per row, -1 marks an empty slot
    val data = arrayOf(
            arrayOf(2, 3, 4),
            arrayOf(34, 36, 37),
            arrayOf(38, 39, -1),
            arrayOf(5, 6, 7),
            arrayOf(8, -1, -1),
            arrayOf(9, 10, 11),
            arrayOf(12, 13, 14),
            arrayOf(15, 16, 17),
            arrayOf(18, 32, 19),
            arrayOf(20, 21, -1),
            arrayOf(22, 23, 24),
            arrayOf(25, 26, -1),
            arrayOf(27, 28, 29),
            arrayOf(30, 31, 33)
    )
    /**
     * Marks the rows that open a category and so show a header; all row tables must match its
     * length because getItemCount uses it.
     */
    private val divider = booleanArrayOf(true, false, false, true, false, true, false, true, false, false, true, false, true, false)
    /**
     * Category index per row, read only where divider is true, so the -1 entries are never used;
     * row 3 maps to category 1.
     */
    private val dividerCat = intArrayOf(0, -1, -1, 1, -1, 2, -1, 3, -1, -1, 4, -1, 5, -1)
    /**
     * Rows of one category form a single card: the first row is TOP, the last is BOTTOM and any
     * middle row is NONE, e.g. category 3 spans rows 7, 8 and 9.
     */
    private val bgStyle = arrayOf<BgStyle>(
            BgStyle.TOP, BgStyle.NONE, BgStyle.BOTTOM,
            BgStyle.TOP, BgStyle.BOTTOM, BgStyle.TOP,
            BgStyle.BOTTOM, BgStyle.TOP, BgStyle.NONE,
            BgStyle.BOTTOM, BgStyle.TOP, BgStyle.BOTTOM,
            BgStyle.TOP, BgStyle.BOTTOM
    )
    var inflater: LayoutInflater = LayoutInflater.from(mContext)
    private val transformation: MultiTransformation<Bitmap> = MultiTransformation(
            BlurTransformation(14, 1),
            GrayscaleTransformation()
    )
    private val icons: TypedArray
    private var achCatDataTotal: SparseIntArray = SparseIntArray()
    /**
     * Always 14 rows; data, dividerCat and bgStyle are indexed by the same position.
     */
    override fun getItemCount(): Int {
        return divider.size
    }

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position: Int) {
        val vh = view as AchVH
        if (position in bgStyle.indices) {
            val lachBg = vh.lachBg
            val style = bgStyle[position]
            val card_bg_top  = when (style) {
                BgStyle.NONE -> R.drawable.card_bg_none
                BgStyle.TOP -> R.drawable.card_bg_top
                BgStyle.BOTTOM -> R.drawable.card_bg_bottom
            }
            lachBg.setBackgroundResource(card_bg_top)
        }
        setAch(vh, position, 0)
        setAch(vh, position, 1)
        setAch(vh, position, 2)
        // GONE rather than INVISIBLE, so rows without a header take up no space for it.
        if (divider[position]) {
            vh.loaSeparator.visibility = View.VISIBLE
            // AchCat names are looked up one above the row's category index.
            vh.loaCatName.text = AchCat.getName(mContext, dividerCat[position] + 1)
            // Earned count versus the fixed total; SparseIntArray gives 0 for a category with no
            // entry.
            vh.loaCatProgress.text = String.format(Locale.US, "%d / %d", achCatData[dividerCat[position]], achCatDataTotal[dividerCat[position]])
        } else {
            vh.loaSeparator.visibility = View.GONE
        }
    }

    /**
     * Binds one slot (pos 0 to 2) of a row; the 0..13 range matches the 14 rows of data.
     */
    private fun setAch(viewHolderSports: AchVH, row: Int, pos: Int) {
        if (row in 0..13) {
            val intValue = data[row][pos]
            // INVISIBLE keeps the empty slot's width, so the other slots stay in their columns.
            viewHolderSports.lachL[pos].visibility = if (intValue == -1) View.INVISIBLE else View.VISIBLE
            if (intValue != -1) {
                viewHolderSports.lachName[pos].text = Ach.getName(mContext, intValue)
                // Counts as earned only when an entry exists and its mdate is neither null nor
                // empty.
                val have = achData[intValue] != null && achData[intValue].mdate != null && achData[intValue].mdate != ""
                // Unearned icons are dimmed to 40 percent opacity and get the achTintNo tint.
                viewHolderSports.lachIcon[pos].alpha = if (have) 1f else 0.4f
                Glide.with(mContext).load(if (have) R.drawable.medal_colored else R.drawable.medal_grey).into(viewHolderSports.lachMedal[pos])
                viewHolderSports.lachIcon[pos].setImageResource(Ach.getIconFast(icons, intValue))
                viewHolderSports.lachIcon[pos].setColorFilter(ContextCompat.getColor(mContext, if (have) R.color.achTint else R.color.achTintNo), PorterDuff.Mode.SRC_IN)
                // Slots with id -1 get no listener here.
                viewHolderSports.lachL[pos].setOnClickListener { achievementsListView.view(intValue) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.list_achievement, parent, false)
        return AchVH(view)
    }

    /**
     * Uses the position as the id, since every position always holds the same row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each slot array holds three views in column order, matching the inner arrays of data.
     */
    inner class AchVH(view: View) : RecyclerView.ViewHolder(view) {
        var loaSeparator: LinearLayout = view.findViewById(R.id.loaSeparator)
        var loaCatName: TextView = view.findViewById(R.id.loaCatName)
        var loaCatProgress: TextView = view.findViewById(R.id.loaCatProgress)
        var lachBg: LinearLayout = view.findViewById(R.id.lachBg)
        var lachL: Array<RelativeLayout>
        var lachMedal: Array<ImageView>
        var lachIcon: Array<ImageView>
        var lachName: Array<TextView>

        init {
            lachL = arrayOf(view.findViewById(R.id.lachL1), view.findViewById(R.id.lachL2), view.findViewById(R.id.lachL3))
            lachMedal = arrayOf(view.findViewById(R.id.lachMedal1), view.findViewById(R.id.lachMedal2), view.findViewById(R.id.lachMedal3))
            lachIcon = arrayOf(view.findViewById(R.id.lachIcon1), view.findViewById(R.id.lachIcon2), view.findViewById(R.id.lachIcon3))
            lachName = arrayOf(view.findViewById(R.id.lachName1), view.findViewById(R.id.lachName2), view.findViewById(R.id.lachName3))
        }
    }

    /**
     * Receives the id of a tapped achievement.
     */
    interface AchievementsListView {
        fun view(id: Int)
    }

    /**
     * Loads the icon TypedArray once, so setAch can resolve icons by id through getIconFast.
     */
    init {
        val mat = ColorMatrix()
        mat.setSaturation(0f)
        icons = Ach.getIconsAll(mContext)
        // Each total equals the number of ids in that category's rows: category 0 spans rows 0 to
        // 2, which hold 3 + 3 + 2 = 8 ids.
        achCatDataTotal.put(0, 8)
        achCatDataTotal.put(1, 4)
        achCatDataTotal.put(2, 6)
        achCatDataTotal.put(3, 8)
        achCatDataTotal.put(4, 5)
        achCatDataTotal.put(5, 6)
    }
}
