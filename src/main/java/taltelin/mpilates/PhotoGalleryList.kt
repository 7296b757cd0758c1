/*
 * Shows a three-column grid of measurement photos from the local database, newest first, and opens
 * the measurement editor when a cell or the empty-state button is tapped. onViewCreated sets up
 * the grid and calls fillList, which rebuilds two parallel lists (full row data and row ids) and
 * then attaches a DataAdapter. The adapter takes its count from the id list but reads cell data
 * from the row list by the same position, so both lists must be filled and cleared together. Each
 * cell stores its row id in a view tag, and the click listener reads that id back.
 */
package taltelin.mpilates

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class PhotoGalleryList : Fragment() {
    private var _binding: FragmentPhotoGalleryListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    var pgListData: MutableList<PGListData> = mutableListOf()
    /**
     * Holds the ids in the same order as pgListData and backs the adapter.
     */
    var pgListDataI: MutableList<Int> = mutableListOf()
    private fun fillNullData(){
        // With no usable photos, the empty-state view is shown and the grid hidden; otherwise the
        // reverse.
        binding.fpglPhotosNoL.visibility = if (pgListData.size == 0) View.VISIBLE else View.GONE
        binding.fpglList.visibility = if (pgListData.size > 0) View.VISIBLE else View.GONE
    }
    // Loads measurements that have a valid photo attached
    fun fillList(){
        // Skips loading while the fragment is detached, since requireContext would throw.
        if (context == null) return
        pgListData.clear()
        pgListDataI.clear()
        val c = requireContext()
        val dbHelper = PDBHelper(c)
        val db = dbHelper.readableDatabase
        // SQL drops null or empty photos; rows whose photo then fails checkPhoto are skipped too,
        // so the grid can be empty even when rows exist.
        val cursor: Cursor = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate desc", null)
        if (cursor.count > 0){
            cursor.moveToFirst()
            while (!cursor.isAfterLast){
                if (PhotoClass.checkPhoto(cursor.getString(cursor.getColumnIndex("photo"))))  {
                    pgListData.add(PGListData(
                        cursor.getInt(cursor.getColumnIndex("_id")),
                        cursor.getString(cursor.getColumnIndex("photo"))
                            ,Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")))
                            ,cursor.getString(cursor.getColumnIndex("mdate"))
                    ))
                  // Appended only alongside the row data, so index i in both lists refers to the
                  // same row.
                  pgListDataI.add(cursor.getInt(cursor.getColumnIndex("_id")))
                }
                cursor.moveToNext()
            }
        }
        cursor?.close()
        db.close()
        dbHelper.close()
        fillNullData()
        // When nothing is found, the old adapter stays attached but the grid is hidden by
        // fillNullData.
        if (pgListData.size > 0) binding.fpglList.adapter = DataAdapter(requireContext())
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhotoGalleryListBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fpglList.numColumns = 3
        binding.fpglList.verticalSpacing = 5
        binding.fpglList.horizontalSpacing = 5
        fillList()
        // Reads the id that getView stored on the cell's lpgParent tag.
        binding.fpglList.setOnItemClickListener { _, view1, _, _ ->
            AddMeasure.start(requireActivity(), view1.findViewById<View>(R.id.lpgParent).tag as Int)
        }
        binding.fpglPhotosNoButton.setOnClickListener{
            // Passes -1 instead of a row id.
            AddMeasure.start(requireActivity(), -1)
        }
    }
    companion object {
        fun init(): PhotoGalleryList {
            return  PhotoGalleryList()
        }
    }

    inner class PGListData(
        val id:Int, val photo:String, val weight: Float, val date:String
    )
    /**
     * Layout resource 0 is never used, because getView inflates list_pg itself.
     */
    inner class DataAdapter(private val mContext: Context) : ArrayAdapter<Int>(mContext, 0, pgListDataI) {
      var converter = Converter(mContext)
        /**
         * Caching the looked-up views in the tag lets recycled cells skip findViewById.
         */
        private fun setViewHolder(convertView: View){
            val viewHolder = ViewHolder()
            viewHolder.lpgWeight = convertView.findViewById(R.id.lpgWeight)
            viewHolder.lpgDate = convertView.findViewById(R.id.lpgDate)
            viewHolder.lpgParent = convertView.findViewById(R.id.lpgParent)
            viewHolder.lpgIcon = convertView.findViewById(R.id.lpgIcon)
            convertView.tag = viewHolder
        }
        inner class  ViewHolder {
            var lpgWeight : TextView? = null
            var lpgDate : TextView? = null
            var lpgParent : LinearLayout? = null
            var lpgIcon : ImageView? = null
        }
        override fun getCount(): Int {
            return pgListDataI.size
        }
        override fun getItem(position: Int): Int {
            return pgListDataI[position]
        }
        override fun getItemId(position: Int): Long {
            // Uses the position, not the database id.
            return position.toLong()
        }
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            var viewHolder: ViewHolder? = null
            // A null convertView (via !!) or a tag that is not a ViewHolder throws here; the
            // exception is swallowed so a fresh view is inflated below.
            try {
                viewHolder = convertView!!.tag as ViewHolder
            } catch (ignored: Exception) {
            }
            if (viewHolder == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_pg, parent, false)
                setViewHolder(convertView)
                viewHolder = convertView.tag as ViewHolder
            }
            // Safe to index by position only while pgListData and pgListDataI stay the same
            // length.
            val data = pgListData[position]
            Glide.with(mContext).load(data.photo).into(viewHolder.lpgIcon!!)
            viewHolder.lpgWeight!!.text = converter.getValWe(data.weight,true)
            viewHolder.lpgDate!!.text = DTFormatter.getDM(Utils.getCalendar(data.date))
            // This tag is what the grid's click listener casts to Int.
            viewHolder.lpgParent!!.tag = data.id
            return convertView!!
        }
    }
}
