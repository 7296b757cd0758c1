/*
 * Shows the oldest and the newest photographed measurement side by side, each with its day and
 * weight. On every onStart, setPhoto reads both rows from tmeasures into the fragment's fields,
 * then setViews binds those fields to the two slots or shows placeholders. Tapping a filled slot
 * opens AddMeasureActivity with that row's id, while the placeholder buttons pass -1. The binding
 * exists only between onCreateView and onDestroyView.
 */
package taltelin.mpilates

import android.database.sqlite.SQLiteDatabase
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

class PhotoGalleryCompareFragment : Fragment() {
    companion object {
        fun init(): PhotoGalleryCompareFragment {
            return PhotoGalleryCompareFragment()
        }
    }

    private var _binding: FragmentPhotoGalleryCompareBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view lifecycle code
     * touches it.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhotoGalleryCompareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambdas read id1 and id2 at tap time, so they pick up whatever the latest setPhoto
        // loaded.
        binding.fpgcI1.setOnClickListener { AddMeasureActivity.start(requireActivity(), id1) }
        binding.fpgcI2.setOnClickListener { AddMeasureActivity.start(requireActivity(), id2) }
        binding.fpgcI2No.setOnClickListener { AddMeasureActivity.start(requireActivity(), -1) }
        binding.fpgcPhotosNoButton.setOnClickListener { AddMeasureActivity.start(requireActivity(), -1) }
    }

    private fun update(){
        // setViews only reads the fields, so setPhoto must fill them first.
        setPhoto()
        setViews()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from AddMeasureActivity shows newly saved photos.
        update()
    }

    private fun setViews() {
        // If the first slot has no valid photo, the whole comparison block and both edit buttons
        // are hidden in favour of the empty layout; the second branch below only adjusts the
        // second slot's own views.
        val converter = Converter(requireContext())
        //FIRST
        if (PhotoClass.checkPhoto(firstPhoto)) {
            Glide.with(this).load(firstPhoto).into(binding.fpgcI1)
            binding.pgcBeforeDate.text = DTFormatter.getDM(Utils.getCalendar(mDate1))
            binding.pgcBeforeWeight.text = converter.getValWe(weight1,true)
            binding.fpgcI1No.visibility = View.GONE
            binding.fpgcI1L.visibility = View.VISIBLE
            binding.pgcBeforeWeight.visibility = View.VISIBLE
            binding.fpgcPhotosL.visibility = View.VISIBLE
            binding.fpgcPhotosNoL.visibility = View.GONE
            binding.fpgcEdit1.visibility = View.VISIBLE
            binding.fpgcLow.visibility = View.VISIBLE
        } else {
            binding.fpgcPhotosL.visibility = View.GONE
            binding.fpgcPhotosNoL.visibility = View.VISIBLE
            binding.fpgcLow.visibility = View.GONE

            binding.fpgcEdit1.visibility = View.GONE
            binding.fpgcEdit2.visibility = View.GONE
            binding.pgcBeforeDate.setText(R.string.pgcAfterNoPhoto)
            binding.fpgcI1No.visibility = View.VISIBLE
            binding.fpgcI1L.visibility = View.GONE
            binding.pgcBeforeWeight.visibility = View.GONE
        }

        //SECOND
        if (PhotoClass.checkPhoto(secondPhoto) && mDate2?.equals(mDate1) == false) {
            // Reached only when the newest photo is valid and its date differs from the oldest
            // one; with a single photographed row both queries return that row, the dates match,
            // and the slot shows the placeholder instead of the same picture twice.
            Glide.with(this).load(secondPhoto).into(binding.fpgcI2)
            binding.pgcAfterDate.text = DTFormatter.getDM(Utils.getCalendar(mDate2))
            binding.pgcAfterWeight.text = converter.getValWe(weight2,true)
            binding.pgcAfterWeight.visibility = View.VISIBLE
            binding.fpgcI2No.visibility = View.GONE
            binding.fpgcI2L.visibility = View.VISIBLE
            binding.fpgcEdit2.visibility = View.VISIBLE
        } else {
            binding.pgcAfterDate.setText(R.string.pgcAfterNoPhoto)
            binding.pgcAfterWeight.visibility = View.GONE
            binding.fpgcI2No.visibility = View.VISIBLE
            binding.fpgcI2L.visibility = View.GONE
            binding.fpgcEdit2.visibility = View.GONE
        }
    }
    /*DATA*/
    private var firstPhoto = ""
    /**
     * The "1" fields hold the oldest photographed row and the "2" fields the newest; "" and -1
     * mark that no row was found.
     */
    private var secondPhoto = ""
    private var weight1 = -1f
    private var weight2 = -1f
    private var mDate1 = ""
    private var mDate2 = ""
    private var id1 = -1
    private var id2 = -1

    private fun setPhoto() {
        // requireContext below throws when the fragment has no context, so loading is skipped
        // then.
        if (context == null) return
        val mDBHelper = PDBHelper(requireContext())
        val db: SQLiteDatabase = mDBHelper.readableDatabase
        // Descending mdate with limit 1 yields the latest row with a non-empty photo path; whether
        // the file is usable is checked later by PhotoClass.checkPhoto.
        var cursor = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate desc limit 1", null)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            id2 = cursor.getInt(cursor.getColumnIndex("_id"))
            secondPhoto = cursor.getString(cursor.getColumnIndex("photo"))
            mDate2 = cursor.getString(cursor.getColumnIndex("mdate"))
            weight2 = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")))
        } else {
            // Reset so a row deleted since the previous start does not leave stale values behind.
            secondPhoto = ""
            mDate2 = ""
            weight2 = -1f
            id2 = -1
        }
        cursor.close()
        // Same filter in ascending order picks the oldest photographed row for the first slot.
        cursor = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate asc limit 1", null)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            id1 = cursor.getInt(cursor.getColumnIndex("_id"))
            firstPhoto = cursor.getString(cursor.getColumnIndex("photo"))
            weight1 = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")))
            mDate1 = cursor.getString(cursor.getColumnIndex("mdate"))
        } else {
            firstPhoto = ""
            weight1 = -1f
            mDate1 = ""
            id1 = -1
        }
        cursor.close()
        db.close()
        mDBHelper.close()
    }
}
