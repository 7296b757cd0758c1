/*
 * Shows the earliest and the latest measure that have a photo side by side, as before and after
 * images with their date and weight. Each onStart runs update(), which first reads both rows from
 * the tmeasures table into the id, photo, date and weight fields. Only then does it bind those
 * fields to the views, so setViews depends on setPhoto having run first. Tapping a photo opens
 * AddMeasure with that row's id, while the empty-state buttons pass -1.
 */
package taltelin.mpilates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.PhotoClass
import taltelin.mpilates.databinding.FragmentPhotoGalleryCompareBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.Utils

class PhotoGalleryCompare : Fragment() {
    /**
     * Slot 1 holds the earliest photographed measure and slot 2 the latest; "" and -1 mark a slot
     * with no matching row.
     */
    var firstPhoto = ""
    var secondPhoto = ""
    var weight1 = -1f
    var weight2 = -1f
    var mDate1 = ""
    var mDate2 = ""
    var id1 = -1
    var id2 = -1
    private var _binding: FragmentPhotoGalleryCompareBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentPhotoGalleryCompareBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is read when the click happens, so it follows the last update() rather than the
        // value at listener setup.
        binding.fpgcI1.setOnClickListener{
            AddMeasure.start(requireActivity(), id1)
        }
        binding.fpgcI2.setOnClickListener{
            AddMeasure.start(requireActivity(), id2)
        }
        binding.fpgcI2No.setOnClickListener{
            AddMeasure.start(requireActivity(), -1)
        }
        binding.fpgcPhotosNoButton.setOnClickListener{
            AddMeasure.start(requireActivity(), -1)
        }
    }
    private fun setPhoto() {
        // Returns before touching the database when the fragment has no context, which leaves the
        // fields as the previous call set them.
        if (context == null) return
        val helper = PDBHelper(requireContext())
        val db = helper.readableDatabase
        // latest measure with a photo
        var c = db.rawQuery("select * from tmeasures" +
                " where photo is not null" +
                " and photo != ''" +
                " order by mdate desc limit 1",
                null)
        // The query skips rows whose photo column is null or empty, so any row found here has a
        // photo path; with no such row, slot 2 is reset to its empty markers.
        if (c != null && c.count > 0) {
            c.moveToFirst()
            id2 = c.getInt(c.getColumnIndex("_id"))
            secondPhoto = c.getString(c.getColumnIndex("photo"))
            mDate2 = c.getString(c.getColumnIndex("mdate"))
            weight2 = Converter.getDoubleData(c.getString(c.getColumnIndex("weight")))
        } else {
            secondPhoto = ""
            mDate2 = ""
            weight2 = -1f
            id2 = -1
        }
        // The first cursor is closed before c is reassigned to the second query.
        c?.close()
        // earliest measure with a photo
        c = db.rawQuery("select * from tmeasures" +
                " where photo is not null" +
                " and photo != ''" +
                " order by mdate asc limit 1",
                null)
        // With a single photographed row, both queries return that row, so slot 1 and slot 2 hold
        // the same id and date.
        if (c != null && c.count > 0) {
            c.moveToFirst()
            id1 = c.getInt(c.getColumnIndex("_id"))
            firstPhoto = c.getString(c.getColumnIndex("photo"))
            weight1 = Converter.getDoubleData(c.getString(c.getColumnIndex("weight")))
            mDate1 = c.getString(c.getColumnIndex("mdate"))
        } else {
            firstPhoto = ""
            mDate1 = ""
            weight1 = -1f
            id1 = -1
        }
        c?.close()
        // The database and helper are opened on each call and closed here; the fields keep the
        // values that were read.
        db.close()
        helper.close()
    }
    private fun setViews(){
        val converter = Converter(requireContext())
        // When slot 1 fails checkPhoto, the photo pair layout is hidden, the no-photos layout is
        // shown and both edit markers are hidden.
        if (PhotoClass.checkPhoto(firstPhoto)) {
            Glide.with(this).load(firstPhoto).into(binding.fpgcI1)
            binding.pgcBeforeDate.text = DTFormatter.getDM(Utils.getCalendar(mDate1))
            binding.pgcBeforeWeight.text = converter.getValWe(weight1, true)
            binding.fpgcI1No.visibility = View.GONE
            binding.fpgcI1.visibility = View.VISIBLE
            binding.pgcBeforeWeight.visibility = View.VISIBLE
            binding.fpgcPhotosL.visibility = View.VISIBLE
            binding.fpgcPhotosNoL.visibility = View.GONE
            binding.fpgcEdit1.visibility = View.VISIBLE
        } else {
            binding.fpgcPhotosL.visibility = View.GONE
            binding.fpgcPhotosNoL.visibility = View.VISIBLE
            binding.fpgcEdit1.visibility = View.GONE
            binding.fpgcEdit2.visibility = View.GONE
            binding.pgcBeforeDate.setText(R.string.pgcAfterNoPhoto)
            binding.fpgcI1No.visibility = View.VISIBLE
            binding.fpgcI1.visibility = View.GONE
            binding.pgcBeforeWeight.visibility = View.GONE
        }

        // Slot 2 is shown only when its date differs from slot 1's. For example, one photo row
        // returned by both queries gives equal mDate1 and mDate2, so the after side shows the
        // no-photo text and its placeholder, and tapping that placeholder adds a new measure.
        if (PhotoClass.checkPhoto(secondPhoto) && !mDate2.equals(mDate1)) {
            Glide.with(this).load(secondPhoto).into(binding.fpgcI2)
            binding.pgcAfterDate.text = DTFormatter.getDM(Utils.getCalendar(mDate2))
            binding.pgcAfterWeight.text = converter.getValWe(weight2, true)
            binding.pgcAfterWeight.visibility = View.VISIBLE
            binding.fpgcI2No.visibility = View.GONE
            binding.fpgcI2.visibility = View.VISIBLE
            binding.fpgcEdit2.visibility = View.VISIBLE
        } else {
            binding.pgcAfterDate.setText(R.string.pgcAfterNoPhoto)
            binding.pgcAfterWeight.visibility = View.GONE
            binding.fpgcI2No.visibility = View.VISIBLE
            binding.fpgcI2.visibility = View.GONE
            binding.fpgcEdit2.visibility = View.GONE
        }
    }
    private fun update(){
        // setPhoto must run first because setViews reads only the fields it fills.
        setPhoto()
        setViews()
    }
    companion object {
        fun init(): PhotoGalleryCompare {
            return PhotoGalleryCompare()
        }
    }
}
