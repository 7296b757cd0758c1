/*
 * Shows a form for adding a new body measurement or editing a stored one: weight, waist, hips,
 * chest, a photo and a date with time. onCreate picks edit or new mode from the MEASURE_ID extra,
 * fills the views from the Measure and MData objects, then wires the click handlers. Each value
 * dialog writes its result into both measure and mData and refreshes the matching text, change
 * line and BMI. Photos reach measure.photo through two result launchers that both use makePhoto's
 * temporary file. saveAndExit stores the record only when at least one value is positive, then
 * reports it to GFitHelper, achievements, event logging and the review prompt.
 */
package taltelin.mpilates

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Calendar
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.ads.Ads
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.gfit.GFitHelper
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.DialogL
import taltelin.mpilates.classes.measure.DialogW
import taltelin.mpilates.classes.measure.MData
import taltelin.mpilates.classes.measure.Measure
import taltelin.mpilates.classes.measure.PhotoClass
import taltelin.mpilates.classes.measure.PhotoClass2
import taltelin.mpilates.classes.rate.ReviewAction
import taltelin.mpilates.databinding.ActivityAddMeasureBinding
import taltelin.mpilates.databinding.DialogPhotoAddBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MPermissions
import taltelin.mpilates.helpers.Utils

class AddMeasure : AppCompatActivity() {
    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires. The camera writes into
     * makePhoto's temporary file, so on success that file's path becomes the photo.
     */
    val resultCamera: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The file must exist after the capture. Otherwise measure.photo keeps its old value
            // and the preview is not changed.
            if (makePhoto.mFileTemp != null && makePhoto.mFileTemp.exists()) {
                // Achievement id 34 is reported here and also in the gallery path.
                AchVerifier.AchHapenned(this, 34)
                measure.photo = makePhoto.mFileTemp.path
                setAgPhoto()
                makePhoto.galleryAddPic()
            }
        }
    }
    /**
     * Copies the chosen image from its content URI into makePhoto's temporary file, so
     * measure.photo always holds a local file path and never the URI itself.
     */
    val resultGallery: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    // Any failure, including a null URI hit by the !! operators or an I/O error
                    // during the copy, lands in the catch. In that case the photo is left as it
                    // was.
                    try {
                        val `is` =
                            this@AddMeasure.contentResolver.openInputStream(result.data!!.data!!)
                        // Both streams are closed by use, even when the copy throws.
                        `is`.use { input ->
                            FileOutputStream(makePhoto.mFileTemp).use { out: OutputStream ->
                                if (input != null) {
                                    PhotoClass.copyStream(input, out)
                                }
                            }
                        }
                        // The path is assigned only after the copy has finished.
                        measure.photo = makePhoto.mFileTemp.path
                        AchVerifier.AchHapenned(this@AddMeasure, 34)
                        setAgPhoto()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    /**
     * Created near the end of onCreate. finish and onBackPressed check it for null because either
     * can run before that point.
     */
    var ads: Ads? = null
    /**
     * Assigned in onCreate. The launchers, addPhoto, pickPhoto and the permission results all read
     * it.
     */
    private lateinit var makePhoto: PhotoClass
    lateinit var conv: Converter
    lateinit var measure: Measure
    /**
     * Holds the values being edited and the previous values read from the store (weighPrevioust
     * and the like). The change lines and the BMI view are drawn from this object, so each dialog
     * result must be written here as well as into measure.
     */
    lateinit var mData: MData
    /**
     * Parsed from measure.mDate in onCreate and changed by the pickers. saveAndExit writes it back
     * into measure.mDate just before saving.
     */
    lateinit var dateAndTime: Calendar
    lateinit var binding: ActivityAddMeasureBinding

    /**
     * Opens a bottom sheet with camera, gallery, delete and cancel actions. Each action dismisses
     * the sheet after it runs.
     */
    private fun addPhoto() {
        val b = DialogPhotoAddBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = BottomSheetDialog(this, R.style.BottomSheet)
        b.dpaCancel.setOnClickListener { dialog.dismiss() }
        // An empty path means there is no photo. In that case the delete button is hidden and the
        // default title stays.
        if (measure.photo != "") {
            b.dpaTitle.setText(R.string.edit)
            b.dpaDelete.setOnClickListener {
                measure.photo = ""
                setAgPhoto()
                dialog.dismiss()
            }
        } else b.dpaDelete.visibility = View.GONE
        b.dpaCamera.setOnClickListener {
            // When this check returns true, the code shows a rationale dialog and asks for the
            // permission with request code 10071. onRequestPermissionsResult then starts the
            // capture if the permission is granted.
            if (MPermissions.checkCameraPermission(this)) {
                MPermissions.requestPermissionDialog(this, getString(R.string.permissionCamera), object : MPermissions.RequestPermissionResultant {
                    override fun request() {
                        MPermissions.requestCameraPermission(this@AddMeasure, 10071)
                    }
                })
            } else {
                // The camera starts only when the temporary file was set up.
                if (makePhoto.generateFileUri()) {
                    makePhoto.getCamera(resultCamera)
                }
            }
            dialog.dismiss()
        }
        b.dpaGallery.setOnClickListener {
            // Storage permission is requested only on SDK 28 and lower. On newer versions
            // pickPhoto runs directly, whatever the check returns.
            if (MPermissions.checkReadWriteDiskPermission(this) && Build.VERSION.SDK_INT <= 28) {
                MPermissions.requestPermissionDialog(this, getString(R.string.permissionGallery), object : MPermissions.RequestPermissionResultant {
                    override fun request() {
                        MPermissions.requestReadWritePermission(this@AddMeasure, 10072)
                    }
                })
            } else {
                pickPhoto()
            }
            dialog.dismiss()
        }
        // Opens the sheet fully expanded. With skipCollapsed set, dragging it down dismisses the
        // sheet instead of leaving it at the peek height. The !! depends on the Material dialog
        // layout containing design_bottom_sheet.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog.setContentView(b.root)
        dialog.show()
    }


    /**
     * Uses the system photo picker action when PhotoClass2 reports it as available, and otherwise
     * falls back to makePhoto's own gallery intent. Both paths deliver their result to
     * resultGallery.
     */
    fun pickPhoto(){
        val isPhotoPickerAvailable: Boolean = PhotoClass2.isPhotoPickerAvailable()
        if (isPhotoPickerAvailable) {
            val intent = Intent("android.provider.action.PICK_IMAGES")
            intent.setType("image/*")
            // Prepares the temporary file that resultGallery copies into. The Boolean result is
            // ignored here.
            makePhoto.generateFileUri()
            resultGallery.launch(intent)
        } else {
            makePhoto.selectFotoFromGallery(resultGallery)
        }
    }

    private fun saveAndExit() {
        // At least one value must be positive. For example, weight 0 with waist 70 is saved, while
        // all four at 0 only shows a toast and keeps the activity open.
        if (measure.weight > 0 || measure.bedra > 0 || measure.talia > 0 || measure.gryd > 0) {
            // The date is stamped just before saving, so changes made in the date and time pickers
            // are stored.
            measure.mDate = Utils.getDateLine(dateAndTime, "--")
            measure.save()
            AchVerifier.AchHapenned(this, 3)
            // A measure_id of -1 is treated as a new record. Only then is a weight insert sent,
            // and only when a weight was entered.
            if (measure.measure_id == -1 && measure.weight > 0) {
                GFitHelper.addAction(this, GFitHelper.TypeAction.INSERT_WEIGHT, dateAndTime, measure.weight, -1.0f)
            }
            // An edit is sent whenever the Measure reports that its weight changed.
            if (measure.isWeightChanged) {
                GFitHelper.addAction(this, GFitHelper.TypeAction.EDIT_WEIGHT, dateAndTime, measure.weight, -1.0f)
            }
            // Logs which of the four values and whether a photo were filled in, for new records
            // only.
            if (measure.measure_id == -1) {
                FALogEvent.logEventAm(
                    this,
                    measure.weight > 0,
                    measure.gryd > 0,
                    measure.talia > 0,
                    measure.bedra > 0,
                    measure.photo != null && measure.photo != ""
                )
            }
            ReviewAction.activityHappenned(this, ReviewAction.ActivityType.NEW_MEASUREMENT)
            // This calls the overridden finish, so the banner call and exit animation run here
            // too.
            finish()
        } else Utils.toast(this, getString(R.string.amNoData))
    }

    /**
     * Shows the stored photo when checkPhoto accepts the path. Otherwise it shows a placeholder
     * image, chosen by MParameters.getSex, together with the no-photo helper text.
     */
    private fun setAgPhoto() {
        if (!PhotoClass.checkPhoto(measure.photo)) {
            binding.amPhotoNo.visibility = View.VISIBLE
            binding.amPhoto.visibility = View.GONE
            binding.amHelperText.setText(R.string.amNoPhotoText)
            Glide.with(this).load(if (MParameters.getSex(this)) R.drawable.selfiem1 else R.drawable.selfiew1).into(binding.amPhotoNo)
        } else {
            binding.amHelperText.setText(R.string.amHasPhotoText)
            binding.amPhotoNo.visibility = View.GONE
            binding.amHelperText.visibility = View.VISIBLE
            binding.amPhoto.visibility = View.VISIBLE
            Glide.with(this).load(measure.photo).into(binding.amPhoto)
        }
    }

    /**
     * The BMI view is hidden when the weight is 0, but its value is set in either case.
     */
    internal fun setBmi() {
        binding.amBmiView.visibility = if (measure.weight > 0) View.VISIBLE else View.GONE
        binding.amBmiView.setValue(mData.bmi)
    }

    /**
     * An empty value hides the view. Otherwise the view shows the change label, a colon and the
     * value.
     */
    internal fun setChangeValue(v: TextView, value: String) {
        if (value != "") {
            v.visibility = View.VISIBLE
            v.text = String.format("%s: %s", getString(R.string.change), value)
        } else v.visibility = View.GONE
    }

    private fun setClickers() {
        binding.amPhoto.setOnClickListener { addPhoto() }
        binding.amPhotoNo.setOnClickListener { addPhoto() }
        // The date picker leads straight into the time picker, so a time is chosen after every
        // date change.
        binding.amDate.setOnClickListener { view: View? ->
            val d = DatePickerDialog(this, { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                dateAndTime[year, monthOfYear] = dayOfMonth
                setDate()
                startTimePicker()
            }, dateAndTime[Calendar.YEAR], dateAndTime[Calendar.MONTH], dateAndTime[Calendar.DATE])
            // dates up to tomorrow can be picked
            val minDate = Utils.getCalendar("")
            // One day is added to the calendar from Utils.getCalendar. Despite the variable name,
            // the result is used as the picker's upper bound.
            minDate.add(Calendar.DATE, 1)
            d.datePicker.maxDate = minDate.timeInMillis
            d.show()
        }
        // DialogW opens with the unit and the current weight from mData. Its result updates
        // measure and mData, the weight text, the change line and the BMI.
        binding.amWeightL.setOnClickListener { v: View? ->
            DialogW(this, conv.unit, mData.weight, object : DialogW.Resultant {
                override fun result(weight: Float) {
                    measure.weight = weight
                    mData.weight = weight
                    binding.amWeight.text = conv.getValWe(mData.weight, true)
                    // The change line is shown only when a previous weight exists, that is when
                    // weighPrevioust is greater than 0.
                    if (mData.weighPrevioust > 0) setChangeValue(
                        binding.amWeightPrevious,
                        conv.getWeightChange(mData.weighPrevioust, measure.weight, true)
                    )
                    setBmi()
                }
            },

                getString(R.string.weight))
        }
        // The waist, hips and chest handlers follow the same pattern with DialogL and whole-number
        // lengths. The Int argument passed to DialogL is 1 for waist, 2 for hips and 3 for chest.
        binding.amWaistL.setOnClickListener { v: View? ->
            DialogL(this, conv.unit, mData.talia, object : DialogL.Resultant {
                override fun result(length: Int) {
                    measure.talia = length
                    mData.talia = length
                    binding.amWaist.text = conv.getValueEmpty(mData.talia, true)
                    if (mData.waistPrevioust > 0) setChangeValue(
                        binding.amWaistPrevious,
                        conv.getLengthChange(mData.waistPrevioust, measure.talia, true)
                    )
                }
            },
                1, getString(R.string.waist))
        }
        binding.amHipsL.setOnClickListener { v: View? ->
            DialogL(this, conv.unit, mData.bedra, object : DialogL.Resultant {
                override fun result(length: Int) {
                    measure.bedra = length
                    mData.bedra = length
                    binding.amHips.text = conv.getValueEmpty(mData.bedra, true)
                    if (mData.hipsPrevioust > 0) setChangeValue(
                        binding.amHipsPrevious,
                        conv.getLengthChange(mData.hipsPrevioust, measure.bedra, true)
                    )
                }
            },
                2, getString(R.string.hips))
        }
        binding.amChestL.setOnClickListener { v: View? ->
            DialogL(this, conv.unit, mData.gryd, object : DialogL.Resultant {
                override fun result(length: Int) {
                    measure.gryd = length
                    mData.gryd = length
                    binding.amChest.text = conv.getValueEmpty(mData.gryd, true)
                    if (mData.chestPrevioust > 0) setChangeValue(
                        binding.amChestPrevious,
                        conv.getLengthChange(mData.chestPrevioust, measure.gryd, true)
                    )
                }
            },
                3, getString(R.string.chest))
        }
    }

    private fun setDate() {
        binding.amDate.text = DTFormatter.getDMT(dateAndTime)
    }

    /**
     * Writes HOUR_OF_DAY and MINUTE into dateAndTime. Cancelling this picker keeps the newly
     * picked date with the old time. The 24-hour mode comes from DTFormatter.is24.
     */
    private fun startTimePicker() {
        TimePickerDialog(
                this,
                { view: TimePicker?, hour: Int, minute: Int ->
                    dateAndTime[Calendar.HOUR_OF_DAY] = hour
                    dateAndTime[Calendar.MINUTE] = minute
                    setDate()
                },
                dateAndTime[Calendar.HOUR_OF_DAY],
                dateAndTime[Calendar.MINUTE], DTFormatter.is24(this)
            )
                .show()
        }


    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context through LocaleHelper, so resources in this activity resolve in
        // the locale it provides.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        // The banner call runs before every finish, including after save, delete and the Up
        // button.
        if (ads != null) ads!!.showBigBannerAlways(true)
        super.finish()
        // This exit animation mirrors the one set in start.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }


    override fun onBackPressed() {
        if (ads != null) ads!!.showBigBannerAlways(true)
        // The default back handling finishes the activity.
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated first, because every later step writes into its views.
        binding = ActivityAddMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mData = MData(this)
        conv = Converter(this)
        // The presence of the extra decides the mode: edit mode loads the stored record, and new
        // mode shows the previous values.
        if (intent.hasExtra(MEASURE_ID)) {
            // If extras is null, the fallback id is -1.
            measure = Measure(this, intent.extras?.getInt(MEASURE_ID) ?: -1)
            // The stored values are copied into mData, so the dialogs open at them and the BMI
            // uses them.
            mData.bedra = measure.bedra
            mData.talia = measure.talia
            mData.gryd = measure.gryd
            mData.weight = measure.weight
            setTitle(R.string.edit)
        } else {
            measure = Measure(this)
            setTitle(R.string.newMesurement)
            // Each previous value is shown only when it is greater than 0. In edit mode these
            // lines stay hidden until a dialog sets a change line.
            if (mData.weighPrevioust > 0) {
                binding.amWeightPrevious.visibility = View.VISIBLE
                binding.amWeightPrevious.text = String.format(
                    "%s: %s",
                    getString(R.string.previous),
                    conv.getValWe(mData.weighPrevioust, true)
                )
            }
            if (mData.chestPrevioust > 0) {
                binding.amChestPrevious.visibility = View.VISIBLE
                binding.amChestPrevious.text = String.format(
                    "%s: %s",
                    getString(R.string.previous),
                    conv.getValueEmpty(mData.chestPrevioust, true)
                )
            }
            if (mData.waistPrevioust > 0) {
                binding.amWaistPrevious.visibility = View.VISIBLE
                binding.amWaistPrevious.text = String.format(
                    "%s: %s",
                    getString(R.string.previous),
                    conv.getValueEmpty(mData.waistPrevioust, true)
                )
            }
            if (mData.hipsPrevioust > 0) {
                binding.amHipsPrevious.visibility = View.VISIBLE
                binding.amHipsPrevious.text = String.format(
                    "%s: %s",
                    getString(R.string.previous),
                    conv.getValueEmpty(mData.hipsPrevioust, true)
                )
            }
        }
        dateAndTime = Utils.getCalendarTime(measure.mDate)
        // An empty weight shows the weight label followed by the unit suffix. An empty length
        // shows only the length unit suffix.
        binding.amWeight.text = if (measure.weight > 0) conv.getValWe(
            measure.weight,
            true
        ) else String.format(
            "%s, %s",
            getString(R.string.amWeight),
            conv.sufW
        )
        binding.amChest.text = (if (measure.gryd > 0) conv.getValueEmpty(measure.gryd, true) else conv.sufL)
        binding.amWaist.text = if (measure.talia > 0) conv.getValueEmpty(
            measure.talia,
            true
        ) else conv.sufL
        binding.amHips.text = (if (measure.bedra > 0) conv.getValueEmpty(measure.bedra, true) else conv.sufL)
        // makePhoto must exist before setAgPhoto and before any click handler can reach the photo
        // code.
        makePhoto = PhotoClass(this)
        setBmi()
        setDate()
        setAgPhoto()
        ads = Ads(this)
        // Click handlers are wired last, so every lateinit field is assigned before a click can
        // read it.
        setClickers()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_measuremeent, menu)
        // Delete is offered only in edit mode.
        menu.findItem(R.id.menu_delete).isVisible = intent.hasExtra(MEASURE_ID)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_doneclick -> {
                saveAndExit()
                return true
            }
            R.id.menu_delete -> {
                // The stored date and time are parsed before measure.delete runs.
                val storedTime = Utils.getCalendarTime(measure.mDate)
                measure.delete()
                // The Fit delete uses the stored date and time, not any change made in the
                // pickers before deleting.
                GFitHelper.addAction(this, GFitHelper.TypeAction.DELETE_WEIGHT, storedTime, -1.0f, -1.0f)
                finish()
                return true
            }
            // The toolbar Up button goes through the overridden finish, so it gets the same banner
            // call and exit animation.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10071: camera permission, 10072: storage permission
        if (requestCode == 10071) {
            // grantResults is empty when the request is interrupted, and that case is handled as a
            // denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (makePhoto.generateFileUri()) {
                    makePhoto.getCamera(resultCamera)
                }
            } else MPermissions.noPermissionsGranted(this, getString(R.string.permissionCameraRejected))
        } else if (requestCode == 10072) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After storage permission is granted, the same pickPhoto path used without a
                // permission request runs.
                pickPhoto()
            } else MPermissions.noPermissionsGranted(this, getString(R.string.permissionGalleryRejected))
        }
    }

    companion object {
        /**
         * Intent extra key for the id of the measurement to edit.
         */
        const val MEASURE_ID = "mid"
        /**
         * An id of -1 adds no extra, so the activity opens in new mode. Any other id, such as 5,
         * opens measurement 5 for editing.
         */
        fun start(activity: Activity, measure_id: Int) {
            val intent = Intent(activity, AddMeasure::class.java)
            if (measure_id != -1) intent.putExtra(MEASURE_ID, measure_id)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
