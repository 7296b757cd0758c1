/*
 * Shows photos stored with body measurements as a two-column grid, newest first, or an empty-state
 * layout when none qualify. onCreateView binds the grid, the empty-state button and its layout.
 * onViewCreated reads the measures table through TrainingDatabaseHelper and fills photos and
 * photoIds in step. The adapter and the item click listener are both given this fragment itself.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Objects
import taltelin.mpilates.R

class PhotoGalleryFragment : BaseFragment() {
    var binding: MeasurementsFragmentBinding? = null
    /**
     * photos and photoIds are added in the same branch, so index i in each list refers to the same
     * row.
     */
    val photos = ArrayList<PhotoItem>()
    val photoIds = ArrayList<Int>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_gallery_list, container, false)
        var id = R.id.fpglList
        val list = ViewFinder.findChildViewById(R.id.fpglList, view) as GridView?
        if (list != null) {
            id = R.id.fpglPhotosNoButton
            val noPhotosButton = ViewFinder.findChildViewById(R.id.fpglPhotosNoButton, view) as TextView?
            if (noPhotosButton != null) {
                id = R.id.fpglPhotosNoL
                val noPhotosLayout = ViewFinder.findChildViewById(R.id.fpglPhotosNoL, view) as LinearLayout?
                if (noPhotosLayout != null) {
                    val root = view as FrameLayout
                    binding = MeasurementsFragmentBinding(root, list, noPhotosButton, noPhotosLayout, 8)
                    return root
                }
            }
        }
        // Reports the first required child view that is missing from the layout
        io.sentry.android.replay.capture.l.g("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.list as GridView).numColumns = 2
        (binding!!.list as GridView).verticalSpacing = 16.dp
        (binding!!.list as GridView).horizontalSpacing = 16.dp
        // Without a context, the table is not read and the lists keep their previous contents, but
        // the click listeners below are still set.
        if (context != null) {
            // The lists are cleared first because the fragment outlives its view, and each new
            // view would otherwise append the same rows again.
            photos.clear()
            photoIds.clear()
            val database = TrainingDatabaseHelper(requireContext())
            val db = database.readableDatabase
            // The SQL drops rows whose photo is null or empty and orders by mdate descending.
            // isPhotoFile then filters the remaining photo strings further.
            val cursor =
                db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate desc", null)
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    if (PhotoFileHolder.isPhotoFile(
                            cursor.getString(
                                cursor.getColumnIndex(
                                    "photo"
                                )
                            )
                        )
                    ) {
                        // Only rows that pass isPhotoFile add a PhotoItem built from _id, photo,
                        // weight and mdate, and photo and mdate are asserted non-null.
                        photos.add(
                            PhotoItem(
                                cursor.getInt(
                                    cursor.getColumnIndex("_id")
                                ),
                                cursor.getString(cursor.getColumnIndex("photo"))!!,
                                cursor.getString(cursor.getColumnIndex("weight")).parseFloatOrNegative(),
                                cursor.getString(cursor.getColumnIndex("mdate"))!!
                            )
                        )
                        photoIds.add(cursor.getInt(cursor.getColumnIndex("_id")))
                    }
                    cursor.moveToNext()
                }
            }
            // The cursor, database and helper are closed before the views are updated, since every
            // needed value has already been copied into the lists.
            cursor.close()
            db.close()
            database.close()
            (binding!!.noPhotosLayout as LinearLayout).visibility = if (photos.size == 0) View.VISIBLE else View.GONE
            (binding!!.list as GridView).visibility = if (photos.size > 0) View.VISIBLE else View.GONE
            // An adapter is set only when at least one photo was found. With none, the grid stays
            // hidden and gets no new adapter.
            if (photos.size > 0)
                (binding!!.list as GridView).setAdapter(
                    PhotoGalleryAdapter(
                        this,
                        Objects.requireNonNull(requireContext()),
                    )
                )
        }
        (binding!!.list as GridView).onItemClickListener = SharedItemClickListener(3, this)
        (binding!!.noPhotosButton as TextView).setOnClickListener(SharedClickListener(22, this))
    }
}
