/*
 * Shows two progress photos side by side, read from the tmeasures table each time the fragment
 * starts. onCreateView looks up every view and builds the binding, and onViewCreated attaches
 * click listeners. onStart loads the newest and the oldest rows that have a photo and fills both
 * slots, and onDestroyView drops the binding. The oldest row's values are kept in the after fields
 * and shown in the first slot's pgcBefore views; the newest row fills the before fields and the
 * second slot's pgcAfter views.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import taltelin.mpilates.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

class PhotoGalleryCompareFragment : BaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView; onStart and onViewCreated dereference it
     * with !!, so they must run while a view exists.
     */
    var binding: PhotoGalleryCompareBinding? = null
    /**
     * Empty paths and dates, and -1 for weights and ids, mark that no row with a photo was found.
     */
    var afterPhotoPath = ""
    var beforePhotoPath = ""
    var afterWeight: Float = -1f
    var beforeWeight: Float = -1f
    var afterDate: String = ""
    var beforeDate: String=""
    var afterId:Int = -1
    var beforeId:Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v =  inflater.inflate(R.layout.fragment_photo_gallery_compare, container, false)
        // Each lookup records its id first so a missing view can be reported by name
        var id = R.id.fpgcEdit1
        // run is inline, so return root leaves onCreateView directly, while return@lookup ends
        // only this block and falls through to the missing-view report.
        run lookup@{
            val fpgcEdit1 = ViewBindings.findChildViewById<ImageView>(v, R.id.fpgcEdit1) ?: return@lookup
            id = R.id.fpgcEdit2
            val fpgcEdit2 = ViewBindings.findChildViewById<ImageView>(v, R.id.fpgcEdit2) ?: return@lookup
            id = R.id.fpgcI1
            val fpgcI1 = ViewBindings.findChildViewById<ImageView>(v, R.id.fpgcI1) ?: return@lookup
            id = R.id.fpgcI1L
            val fpgcI1L = ViewBindings.findChildViewById<CardView>(v, R.id.fpgcI1L) ?: return@lookup
            id = R.id.fpgcI1No
            val fpgcI1No = ViewBindings.findChildViewById<ImageView>(v, R.id.fpgcI1No) ?: return@lookup
            id = R.id.fpgcI2
            val fpgcI2 = ViewBindings.findChildViewById<ImageView>(v, R.id.fpgcI2) ?: return@lookup
            id = R.id.fpgcI2L
            val fpgcI2L = ViewBindings.findChildViewById<CardView>(v, R.id.fpgcI2L) ?: return@lookup
            id = R.id.fpgcI2No
            val fpgcI2No = ViewBindings.findChildViewById<ImageView>(v, R.id.fpgcI2No) ?: return@lookup
            id = R.id.fpgcLow
            val fpgcLow = ViewBindings.findChildViewById<LinearLayout>(v, R.id.fpgcLow) ?: return@lookup
            id = R.id.fpgcPhotosL
            val fpgcPhotosL = ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.fpgcPhotosL) ?: return@lookup
            id = R.id.fpgcPhotosNoButton
            val fpgcPhotosNoButton = ViewBindings.findChildViewById<TextView>(v, R.id.fpgcPhotosNoButton) ?: return@lookup
            id = R.id.fpgcPhotosNoL
            val fpgcPhotosNoL = ViewBindings.findChildViewById<LinearLayout>(v, R.id.fpgcPhotosNoL) ?: return@lookup
            id = R.id.fpgcView
            val fpgcView = ViewBindings.findChildViewById<View>(v, R.id.fpgcView) ?: return@lookup
            id = R.id.pgcAfterDate
            val pgcAfterDate = ViewBindings.findChildViewById<TextView>(v, R.id.pgcAfterDate) ?: return@lookup
            id = R.id.pgcAfterWeight
            val pgcAfterWeight = ViewBindings.findChildViewById<TextView>(v, R.id.pgcAfterWeight) ?: return@lookup
            id = R.id.pgcBeforeDate
            val pgcBeforeDate = ViewBindings.findChildViewById<TextView>(v, R.id.pgcBeforeDate) ?: return@lookup
            id = R.id.pgcBeforeWeight
            val pgcBeforeWeight = ViewBindings.findChildViewById<TextView>(v, R.id.pgcBeforeWeight) ?: return@lookup
            // The inflated layout's root must be a ConstraintLayout, or this cast throws.
            val root = v as ConstraintLayout
            binding = PhotoGalleryCompareBinding(
                root,
                fpgcEdit1,
                fpgcEdit2,
                fpgcI1,
                fpgcI1L,
                fpgcI1No,
                fpgcI2,
                fpgcI2L,
                fpgcI2No,
                fpgcLow,
                fpgcPhotosL,
                fpgcPhotosNoButton,
                fpgcPhotosNoL,
                fpgcView,
                pgcAfterDate,
                pgcAfterWeight,
                pgcBeforeDate,
                pgcBeforeWeight
            )
            return root
        }
        // id still holds the first lookup that came back null, so the message names that view;
        // returning null then leaves binding unset.
        io.sentry.android.replay.capture.l.g("Missing required view with ID: " + v.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them after its view is destroyed.
        binding = null
    }

    /**
     * Runs on every start, so photos changed elsewhere are reloaded before the slots are filled.
     */
    override fun onStart() {
        super.onStart()
        // Without an attached context the queries are skipped and the fields keep their last
        // values.
        if (context != null) {
            val db: SQLiteOpenHelper = TrainingDatabaseHelper(requireContext())
            val dbase: SQLiteDatabase = db.readableDatabase
            // Newest row by mdate whose photo is neither null nor empty.
            val c: Cursor = dbase.rawQuery(
                "select * from tmeasures where photo is not null and photo != '' order by mdate desc limit 1",
                null
            )
            // When nothing matches, the fields are reset so an earlier photo is not shown again.
            if (c.count > 0) {
                beforeId = CursorUtils.getInt(c, "_id")
                beforePhotoPath = c.getString(c.getColumnIndex("photo"))
                beforeDate = c.getString(c.getColumnIndex("mdate"))
                beforeWeight = WeightFormatter.floatOrNegative(c.getString(c.getColumnIndex("weight")))
            } else {
                beforePhotoPath = ""
                beforeDate = ""
                beforeWeight = -1f
                beforeId = -1
            }
            c.close()
            // Oldest row with a photo. With a single such row both queries return it, so both date
            // fields end up equal.
            val c1: Cursor = dbase.rawQuery(
                "select * from tmeasures where photo is not null and photo != '' order by mdate asc limit 1",
                null
            )
            if (c1.count > 0) {
                afterId = CursorUtils.getInt(c1, "_id")
                afterPhotoPath = c1.getString(c1.getColumnIndex("photo"))
                afterWeight = WeightFormatter.floatOrNegative(c1.getString(c1.getColumnIndex("weight")))
                afterDate = c1.getString(c1.getColumnIndex("mdate"))
            } else {
                afterPhotoPath = ""
                afterDate = ""
                afterWeight = -1f
                afterId = -1
            }
            c1.close()
            // Cursors, database and helper are closed here; the fields now hold everything the
            // views need.
            dbase.close()
            db.close()
        }
        // One formatter serves the weight texts of both slots.
        val ll = WeightFormatter(requireContext())
        // First slot shows the oldest photo. If there is none, the else branch shows the no-photos
        // layout, hides both edit icons and the lower row, and puts the no-photo text into
        // pgcBeforeDate.
        if (PhotoUtils.hasPhoto(afterPhotoPath)) {
            // Glide loads the image from the stored path into fpgcI1 asynchronously.
            Glide.with(this).load(afterPhotoPath).into(binding!!.fpgcI1 as ImageView)
            val beforeDateView = binding!!.pgcBeforeDate as TextView
            val calendar = DateUtils.toCalendar(afterDate)
            var dateText: String
            // Medium date format of the current locale with the year part stripped
            try {
                val format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat
                // Matches the year field together with neighbouring separators and quoted
                // literals, so a pattern such as MMM d, y becomes MMM d and the shown date has
                // only day and month.
                val pattern = Pattern.compile("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*")
                format.applyPattern(pattern.matcher(format.toPattern()).replaceAll(""))
                dateText = format.format(calendar.time)
            } catch (e: Exception) {
                // Any failure, including a formatter that is not a SimpleDateFormat, leaves the
                // date blank.
                dateText = ""
            }
            // The oldest row's date and weight go into the pgcBefore views, which are then made
            // visible along with the photo card.
            beforeDateView.text = dateText
            (binding!!.pgcBeforeWeight as TextView).text = ll.formatWeight(afterWeight, true)
            (binding!!.fpgcI1No as ImageView).visibility = View.GONE
            (binding!!.fpgcI1L as CardView).visibility = View.VISIBLE
            (binding!!.pgcBeforeWeight as TextView).visibility = View.VISIBLE
            (binding!!.fpgcPhotosL as ConstraintLayout).visibility = View.VISIBLE
            (binding!!.fpgcPhotosNoL as LinearLayout).visibility = View.GONE
            (binding!!.fpgcEdit1 as ImageView).visibility = View.VISIBLE
            (binding!!.fpgcLow as LinearLayout).visibility = View.VISIBLE
        } else {
            (binding!!.fpgcPhotosL as ConstraintLayout).visibility = View.GONE
            (binding!!.fpgcPhotosNoL as LinearLayout).visibility = View.VISIBLE
            (binding!!.fpgcLow as LinearLayout).visibility = View.GONE
            (binding!!.fpgcEdit1 as ImageView).visibility = View.GONE
            (binding!!.fpgcEdit2 as ImageView).visibility = View.GONE
            (binding!!.pgcBeforeDate as TextView).setText(R.string.pgcAfterNoPhoto)
            (binding!!.fpgcI1No as ImageView).visibility = View.VISIBLE
            (binding!!.fpgcI1L as CardView).visibility = View.GONE
            (binding!!.pgcBeforeWeight as TextView).visibility = View.GONE
        }
        // The second slot needs a photo and a date that differs from the first slot's; with one
        // photo row, or two photos on the same mdate, it keeps the placeholder and no-photo text.
        if (PhotoUtils.hasPhoto(beforePhotoPath) && beforeDate != afterDate) {
            Glide.with(this).load(beforePhotoPath).into(binding!!.fpgcI2 as ImageView)
            val afterDateView = binding!!.pgcAfterDate as TextView
            val calendar = DateUtils.toCalendar(beforeDate)
            // Starts empty, so a formatting failure leaves a blank date rather than the
            // placeholder.
            var dateText = ""
            // Medium date format of the current locale with the year part stripped
            try {
                val format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat
                val pattern = Pattern.compile("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*")
                format.applyPattern(pattern.matcher(format.toPattern()).replaceAll(""))
                dateText = format.format(calendar.time)
            } catch (e: Exception) {
            }
            // The newest row's date goes into pgcAfterDate and its weight into pgcAfterWeight.
            afterDateView.text = dateText
            (binding!!.pgcAfterWeight as TextView).text = ll.formatWeight(beforeWeight, true)
            (binding!!.pgcAfterWeight as TextView).visibility = View.VISIBLE
            (binding!!.fpgcI2No as ImageView).visibility = View.GONE
            (binding!!.fpgcI2L as CardView).visibility = View.VISIBLE
            (binding!!.fpgcEdit2 as ImageView).visibility = View.VISIBLE
        } else {
            (binding!!.pgcAfterDate as TextView).setText(R.string.pgcAfterNoPhoto)
            (binding!!.pgcAfterWeight as TextView).visibility = View.GONE
            (binding!!.fpgcI2No as ImageView).visibility = View.VISIBLE
            (binding!!.fpgcI2L as CardView).visibility = View.GONE
            (binding!!.fpgcEdit2 as ImageView).visibility = View.GONE
        }

    }

    /**
     * onCreateView returned a non-null view before this runs, so binding is set. Each listener
     * gets the fragment and a different number: 0 and 1 for the two photos, 2 for the empty second
     * slot and 3 for the no-photos button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.fpgcI1 as ImageView).setOnClickListener(PhotoClickListener(this, 0))
        (binding!!.fpgcI2 as ImageView).setOnClickListener(PhotoClickListener(this, 1))
        (binding!!.fpgcI2No as ImageView).setOnClickListener(PhotoClickListener(this, 2))
        (binding!!.fpgcPhotosNoButton as TextView).setOnClickListener(PhotoClickListener(this, 3))
    }

}
