/*
 * Lists every measurement whose photo passes PhotoClass.checkPhoto in a two-column grid, newest
 * first, with picture, weight and day. fillList loads rows into two parallel lists, full records
 * in pgListData and ids in pgListDataI, and DataAdapter counts by the id list while drawing from
 * the record list at the same position. Each cell's lpgParent carries the row id as its tag, which
 * the item click listener reads to open AddMeasureActivity. When nothing qualifies, an empty
 * layout whose button passes -1 replaces the grid.
 */
package taltelin.mpilates

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.PhotoClass
import taltelin.mpilates.databinding.FragmentPhotoGalleryListBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.Utils

class PhotoGalleryListFragment : Fragment() {
    /**
     * Cleared and appended together with pgListDataI, so index i in one matches index i in the
     * other.
     */
    var pgListData: MutableList<PGListData> = ArrayList()
    var pgListDataI: MutableList<Int> = ArrayList()

    companion object {
        fun init(): PhotoGalleryListFragment {
            return PhotoGalleryListFragment()
        }
    }

    private var _binding: FragmentPhotoGalleryListBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhotoGalleryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fpglList.numColumns = 2
        binding.fpglList.verticalSpacing = Utils.dpToPx(16)
        binding.fpglList.horizontalSpacing = Utils.dpToPx(16)
        fillList()
        // getView sets the lpgParent tag to the row id, so the clicked cell yields its own
        // measurement id; the position arguments are ignored.
        binding.fpglList.onItemClickListener = AdapterView.OnItemClickListener {
            _: AdapterView<*>?, view1: View, _: Int, _: Long ->
            AddMeasureActivity.start(requireActivity(), view1.findViewById<View>(R.id.lpgParent).tag as Int)
        }
        binding.fpglPhotosNoButton.setOnClickListener{ AddMeasureActivity.start(requireActivity(), -1) }
    }

    fun fillList() {
        // requireContext below throws without a context, so the load is skipped when detached.
        if (context == null) return
        pgListData.clear()
        pgListDataI.clear()
        val mDBHelper = PDBHelper(requireContext())
        val db: SQLiteDatabase = mDBHelper.readableDatabase
        // The query drops null and empty paths, and checkPhoto then filters out rows whose photo
        // fails its test, so the grid can hold fewer items than the cursor has rows.
        val cursor = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate desc", null)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val checkPhoto = PhotoClass.checkPhoto(cursor.getString(cursor.getColumnIndex("photo")))
                if (checkPhoto) {
                    pgListData.add(PGListData(cursor.getInt(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("photo")),
                            Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight"))),
                            cursor.getString(cursor.getColumnIndex("mdate"))))
                    pgListDataI.add(cursor.getInt(cursor.getColumnIndex("_id")))
                }
                cursor.moveToNext()
            }
        }
        cursor.close()
        db.close()
        mDBHelper.close()
        fillNullData()
        if (pgListData.size > 0) {
            binding.fpglList.adapter = DataAdapter(requireContext())
        }
    }

    private fun fillNullData() {
        binding.fpglPhotosNoL.visibility = if (pgListData.size == 0) View.VISIBLE else View.GONE
        binding.fpglList.visibility = if (pgListData.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Resource id 0 is never used because getView inflates list_photo_gallery itself.
     */
    inner class DataAdapter(private val mContext: Context) : ArrayAdapter<Int>(mContext, 0, pgListDataI) {
        var converter: Converter = Converter(mContext)
        override fun getView(position: Int, convertView0: View?, parent: ViewGroup): View {
            var convertView = convertView0
            var holder: ViewHolder? = null
            // A null convertView makes the !! throw and a foreign tag fails the cast; both are
            // swallowed, leaving holder null so a fresh cell is inflated and tagged.
            try {
                holder = convertView!!.tag as ViewHolder
            } catch (e: Exception) {
            }
            if (holder == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_photo_gallery, parent, false)
                setViewHolder(convertView)
                holder = convertView.tag as ViewHolder
            }
            val data = pgListData[position]
            Glide.with(mContext).load(data.photo).into(holder.lpgIcon)
            holder.lpgWeight.text = converter.getValWe(data.weight,true)
            holder.lpgDate.text = DTFormatter.getDM(Utils.getCalendar(data.date))
            // Set on every bind, so a recycled cell never keeps the id of the item it showed
            // before.
            holder.lpgParent.tag = data.id
            return convertView!!
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItem(position: Int): Int {
            return pgListDataI[position]
        }

        override fun getCount(): Int {
            return pgListDataI.size
        }

        private fun setViewHolder(view: View) {
            val holder = ViewHolder()
            holder.lpgWeight = view.findViewById(R.id.lpgWeight)
            holder.lpgDate = view.findViewById(R.id.lpgDate)
            holder.lpgParent = view.findViewById(R.id.lpgParent)
            holder.lpgIcon = view.findViewById(R.id.lpgIcon)
            view.tag = holder
        }

        /**
         * setViewHolder assigns all four fields before attaching the holder, so getView never
         * reads an uninitialised lateinit.
         */
        inner class ViewHolder {
            lateinit var lpgWeight: TextView
            lateinit var lpgDate: TextView
            lateinit var lpgParent: LinearLayout
            lateinit var lpgIcon: ImageView
        }
    }

    /**
     * The raw mdate text is parsed by Utils.getCalendar only when a cell is bound.
     */
    inner class PGListData(val id: Int, val photo: String, val weight: Float, val date: String)
}
