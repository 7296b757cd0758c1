/*
 * Creates or edits one body measurement record: weight, chest, waist, hips, a date-time and an
 * optional photo. onCreate loads a Measure by id from the intent or as a new record, copies its
 * values into MData and fills the views. Each value dialog then writes its result into both
 * measure and mData and redraws that value's change badge against the stored previous value. The
 * date and time pickers edit the shared dateAndTime calendar, which reaches measure.mDate only on
 * save. Photos from the camera or gallery land in makePhoto's temp file through result launchers,
 * and permission prompts return through onRequestPermissionsResult by request code.
 */
package taltelin.mpilates

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Calendar
import kotlin.math.abs
import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.gfit.GFitHelper
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.DialogL
import taltelin.mpilates.classes.measure.DialogW
import taltelin.mpilates.classes.measure.MData
import taltelin.mpilates.classes.measure.Measure
import taltelin.mpilates.classes.measure.PhotoClass
import taltelin.mpilates.classes.measure.PhotoClass2
import taltelin.mpilates.classes.rate.NativeReviewManager
import taltelin.mpilates.classes.rate.ReviewAction
import taltelin.mpilates.databinding.ActivityAddMeasureBinding
import taltelin.mpilates.databinding.DialogPhotoAddBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MPermissions
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import taltelin.mpilates.helpers.Utils

class AddMeasureActivity : AppCompatActivity() {
    companion object {
        /**
         * Opens this screen. An id of -1 means a new record, so no extra is put, and onCreate then
         * takes its new-record branch because it checks hasExtra.
         */
        fun start(activity: Activity, measId : Int){
            activity.startActivity(Intent(activity, AddMeasureActivity::class.java).apply {
                if (measId != -1) putExtra(MEASURE_ID, measId)
            })
            activity.overrideOpen()
        }
        /**
         * Only the presence of this extra selects edit mode in onCreate and shows the delete menu
         * item; its value is read only when building the Measure.
         */
        const val MEASURE_ID = "mid"
    }
    private lateinit var binding: ActivityAddMeasureBinding
    /**
     * Formats values for display in the user's unit; conv.unit is also handed to every value
     * dialog.
     */
    internal lateinit var conv: Converter
    /**
     * Working copy of the record's date and time. The pickers change only this calendar, so
     * leaving without saving keeps the stored date.
     */
    private lateinit var dateAndTime: Calendar

    /**
     * The record being edited. Dialog results are written to its fields, and saveAndExit checks
     * and stores those fields.
     */
    lateinit var measure: Measure
    /**
     * Holds the current values that seed each dialog and the BMI, plus the previous values the
     * change badges compare against.
     */
    internal lateinit var mData : MData

    /**
     * The base context is wrapped by LocaleHelper before any resources are read by this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.aMeasToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mData = MData(this)
        conv = Converter(this)

        // Edit mode: if extras is null, the id falls back to -1. Only the current values are
        // copied into mData here; the previous values stay as MData set them.
        if (intent.hasExtra(MEASURE_ID)) {
            val extras = intent.extras
            measure = Measure(this, extras?.getInt(MEASURE_ID) ?: -1)
            mData.hips = measure.bedra
            mData.waist = measure.talia
            mData.chest = measure.gryd
            mData.weight = measure.weight
            setTitle(R.string.edit)
        } else {
            measure = Measure(this)
            // New record: the values MData holds when constructed become the baseline for the
            // change badges, and they are copied before any dialog can overwrite them.
            mData.weightPrev = mData.weight
            mData.waistPrev = mData.waist
            mData.hipsPrev = mData.hips
            mData.chestPrev = mData.chest
            setTitle(R.string.newMesurement)
        }
        // Built from the record's stored date string, so an edited record opens its picker at its
        // saved date.
        dateAndTime = Utils.getCalendarTime(measure.mDate)

        // Only positive values are written, so zero or negative fields keep the layout's default
        // text.
        if (measure.weight > 0) binding.amWeight.text = conv.getValWe(measure.weight, true)
        if (measure.gryd > 0) binding.amChest.text = conv.getValueEmpty(measure.gryd, true)
        if(measure.talia > 0)binding.amWaist.text = conv.getValueEmpty(measure.talia, true)
        if(measure.bedra > 0)binding.amHips.text = conv.getValueEmpty(measure.bedra, true)

        // Must be set before setAgPhoto and setClickers run, because addPhoto and both result
        // launchers read makePhoto.
        makePhoto = PhotoClass(this)
        setBmi()

        setDate()
        setAgPhoto()
        setClickers()

        // Gives the toolbar a top margin equal to the system bar inset. The cast requires the
        // toolbar's parent to be a CoordinatorLayout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.aMeasToolbarL)) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as CoordinatorLayout.LayoutParams
            mlp.topMargin = inset.top
            v.layoutParams = mlp
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.aMeasContent)) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Bottom padding adds both insets plus 16dp. For example, a top inset of 63px, a
            // bottom inset of 126px and 16dp at density 3 (48px) give 237px.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, inset.bottom + inset.top + MUtils2.dpToPx(16))
            insets
        }
        goBack()
    }

    /**
     * Hides the BMI row unless weight is positive, but always sets its value from mData. It is
     * called after every weight change, and each call replaces the info click listener.
     */
    internal fun setBmi() {
        binding.amBmiL.visibility = if (measure.weight > 0) View.VISIBLE else View.GONE
        binding.amBmiView.setValue(mData.getBmi())
        binding.amBmiInfo.setOnClickListener {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(getString(R.string.bmiTitle))
            builder.setMessage(getString(R.string.bmiText))
            builder.setPositiveButton(getString(R.string.continueMe)) { dialog, _ -> dialog.cancel() }
            builder.show()
        }
    }

    private fun setDate(){
        binding.amDate.text = DTFormatter.getDMT(dateAndTime)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_measurement, menu)
        // Delete is offered only in edit mode.
        menu.findItem(R.id.menu_delete).setVisible(intent.hasExtra(MEASURE_ID))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_doneclick) {
            saveAndExit()
            return true
        } else if(id == R.id.menu_delete){
            // The record is deleted at once, with no confirmation dialog.
            measure.delete()
            // The delete is sent for the stored date, not one changed in the pickers, with -1F for
            // both values.
            GFitHelper.addAction(this, GFitHelper.TypeAction.DELETE_WEIGHT, Utils.getCalendarTime(measure.mDate), -1F, -1F)
            finish()
            return true
        }
        // Up navigation finishes without saving, so any unsaved edits are dropped.
        if(id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refuses to save when no value is set. For example, weight 0 with waist 70 passes. The
     * negated test !(weight > 0) is also true for a NaN weight.
     */
    private fun saveAndExit() {
        if (
                (!(measure.weight > 0)) &&
                (measure.bedra <= 0) &&
                (measure.talia <= 0) &&
                (measure.gryd <= 0)
        ) {
            Utils.toast(this, getString(R.string.amNoData))
            return
        }
        NativeReviewManager(this).conditionToShowCompleted()
        // The picked date and time is written into the record only here, just before save().
        measure.mDate = Utils.getDateLine(dateAndTime, "--")
        measure.save()
        AchVerifier.AchHapenned(this, 3)

        // measure_id is read after save(). The two conditions are independent, so a new record
        // whose isWeightChanged() returns true sends both an insert and an edit action.
        if(measure.measure_id == -1 && measure.weight > 0){
            GFitHelper.addAction(this, GFitHelper.TypeAction.INSERT_WEIGHT, dateAndTime, measure.weight, -1F)
        }
        if(measure.isWeightChanged())
            GFitHelper.addAction(this, GFitHelper.TypeAction.EDIT_WEIGHT, dateAndTime, measure.weight, -1F)

        if(measure.measure_id == -1)
            // The photo flag is true only for a non-null, non-empty path.
            FALogEvent.logEventAm(this, measure.weight > 0, measure.gryd > 0, measure.talia > 0, measure.bedra > 0, measure.photo != null && measure.photo != "")
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.NEW_MEASUREMENT)
        // The static flag is set before finish() so that MainActivity reads it when this screen
        // closes.
        MainActivity.needShowAdOnReturn = true
        finish()
    }

    private fun setClickers(){
        binding.amPhoto.setOnClickListener { addPhoto() }
        binding.amPhotoNo.setOnClickListener { addPhoto() }

        // Picking a date opens the time picker right away. If the time picker is cancelled, the
        // new date stays with the old hour and minute.
        binding.amDate.setOnClickListener {
            val d = DatePickerDialog.OnDateSetListener{ _, year, month, dayOfMonth ->
                dateAndTime.set(year, month, dayOfMonth)
                setDate()
                startTimePicker()
            }
            val datePickerDialog = DatePickerDialog(this, d, dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH), dateAndTime.get(Calendar.DAY_OF_MONTH))
            // Dates up to one day after the calendar Utils.getCalendar returns can be picked.
            datePickerDialog.datePicker.maxDate= Utils.getCalendar("").apply {
                add(Calendar.DATE, 1)
            }.timeInMillis
            datePickerDialog.show()
        }

        // The weight result goes to measure, to mData and to the hasWeight flag. For example,
        // previous 70.0 and new 68.5 give a change of -1.5, shown as 1.5 with a down arrow. setBmi
        // runs in both branches so the BMI row follows the weight.
        binding.amWeightL.setOnClickListener {
            DialogW(this, conv.unit, mData.weight,
                    object : DialogW.Resultant {
                        override fun result(result: Float) {
                            measure.weight = result
                            mData.weight = result
                            mData.hasWeight = true
                            binding.amWeight.text = conv.getValWe(mData.weight, true)
                            // The badge needs a positive previous weight and an exact float
                            // difference that is not zero; an equal value hides the badge.
                            if (mData.weightPrev > 0 && (mData.weight - mData.weightPrev) != 0F) {
                                binding.amWeightChange.visibility = View.VISIBLE
                                binding.amWeightChangeIcon.visibility = View.VISIBLE
                                val change = measure.weight - mData.weightPrev
                                val difference  =change.let {
                                    abs(it)
                                }
                                binding.amWeightChange.text = conv.getValWe(difference, true)

                                binding.amWeightChangeIcon.setImageResource(if (change < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)
                                setBmi()
                            } else {
                                binding.amWeightChange.visibility = View.GONE
                                binding.amWeightChangeIcon.visibility = View.GONE
                                setBmi()
                            }
                        }
                    }, getString(R.string.weight)


            )
        }
        // Lengths are Ints. For example, previous waist 80 and new 82 give +2 with an up arrow,
        // while an unchanged value hides the badge. Length changes do not refresh the BMI.
        binding.amWaistL.setOnClickListener {
            DialogL(this, conv.unit, mData.waist,
                    object : DialogL.Resultant {
                        override fun result(length: Int) {
                            measure.talia = length
                            mData.waist = length
                            binding.amWaist.text = conv.getValueEmpty(mData.waist, true)
                            if (mData.waistPrev > 0 && (mData.waist - mData.waistPrev != 0)) {
                                binding.amWaistChange.visibility = View.VISIBLE
                                binding.amWaistChangeIcon.visibility = View.VISIBLE
                                val change = measure.talia - mData.waistPrev
                                val difference  =change.let {
                                    abs(it)
                                }
                                binding.amWaistChange.text = conv.getValueEmpty(difference, true)
                                binding.amWaistChangeIcon.setImageResource(if (change < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)
                            } else {
                                binding.amWaistChange.visibility = View.GONE
                                binding.amWaistChangeIcon.visibility = View.GONE
                            }
                        }
                    }, 1, getString(R.string.waist)
            )
        }
        // Hips follow the same pattern as the waist, comparing against hipsPrev.
        binding.amHipsL.setOnClickListener {
            DialogL(this, conv.unit, mData.hips,
                    object : DialogL.Resultant {
                        override fun result(length: Int) {
                            measure.bedra = length
                            mData.hips = length
                            binding.amHips.text = conv.getValueEmpty(mData.hips, true)
                            if (mData.hipsPrev > 0 && (mData.hips - mData.hipsPrev != 0)) {
                                binding.amHipsChange.visibility = View.VISIBLE
                                binding.amHipsChangeIcon.visibility = View.VISIBLE
                                val change = measure.bedra - mData.hipsPrev
                                val difference  =change.let {
                                    abs(it)
                                }
                                binding.amHipsChange.text = conv.getValueEmpty(difference, true)
                                binding.amHipsChangeIcon.setImageResource(if (change < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)
                            } else {
                                binding.amHipsChange.visibility = View.GONE
                                binding.amHipsChangeIcon.visibility = View.GONE
                            }

                        }
                    }, 2, getString(R.string.hips)
            )
        }
        // Chest follows the same pattern, comparing against chestPrev and writing to measure.gryd.
        binding.amChestL.setOnClickListener {
            DialogL(this, conv.unit, mData.chest,
                    object : DialogL.Resultant {
                        override fun result(length: Int) {
                            measure.gryd = length
                            mData.chest = length
                            binding.amChest.text = conv.getValueEmpty(mData.chest, true)
                            if (mData.chestPrev > 0 && (mData.chest - mData.chestPrev != 0)) {
                                binding.amChestChange.visibility = View.VISIBLE
                                binding.amChestChangeIcon.visibility = View.VISIBLE
                                val change = measure.gryd - mData.chestPrev
                                val difference  =change.let {
                                    abs(it)
                                }
                                binding.amChestChange.text = conv.getValueEmpty(difference, true)
                                binding.amChestChangeIcon.setImageResource(if (change < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)

                            } else {
                                binding.amChestChange.visibility = View.GONE
                                binding.amChestChangeIcon.visibility = View.GONE
                            }

                        }
                    }, 3, getString(R.string.chest)
            )
        }
    }

    /**
     * Changes only hour and minute. The dialog's 24-hour mode comes from DTFormatter.is24.
     */
    private fun startTimePicker(){
        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            dateAndTime[Calendar.HOUR_OF_DAY] = hourOfDay
            dateAndTime[Calendar.MINUTE] = minute
            setDate()
        }
        TimePickerDialog(this, onTimeSetListener,
                dateAndTime[Calendar.HOUR_OF_DAY],
                dateAndTime[Calendar.MINUTE],
                DTFormatter.is24(this)).show()
    }

    /**
     * Every exit path, including back and up, goes through here, so the close transition always
     * plays.
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }
    private fun goBack(){
        // Back is routed through finish() so that the overridden transition is applied.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    /**
     * Declared after the launchers but assigned in onCreate; both launcher callbacks and addPhoto
     * read mFileTemp from it.
     */
    private lateinit var makePhoto: PhotoClass
    /**
     * Launchers are registered as property initializers, which happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val resultGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageReturnedIntent = result.data
                if (imageReturnedIntent != null) {
                    try {
                        // If the result has no Uri, the !! throws. The catch below then handles
                        // it, and the photo stays unchanged.
                        val selectedImage: Uri = imageReturnedIntent.data!!
                        val imageStream: InputStream? = this.contentResolver.openInputStream(selectedImage)
                        // use closes the input stream and the file stream even when the copy
                        // throws.
                        imageStream.use {
                            FileOutputStream(makePhoto.mFileTemp).use { fos ->
                                if (imageStream != null) {
                                    PhotoClass.copyStream(imageStream, fos)
                                }
                            }
                        }
                        // The path is set only after the copy finishes, so any exception leaves
                        // measure.photo as it was.
                        measure.photo = makePhoto.mFileTemp.path
                        AchVerifier.AchHapenned(this, 34)
                        setAgPhoto()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }




    private val resultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The camera result counts only if the temp file exists; only this path calls
                // galleryAddPic.
                if(makePhoto.mFileTemp != null && makePhoto.mFileTemp.exists()) {
                    AchVerifier.AchHapenned(this, 34)
                    measure.photo = makePhoto.mFileTemp.path
                    setAgPhoto()
                    makePhoto.galleryAddPic()
                }
            }
        }

    /**
     * Shows a bottom sheet with camera, gallery and cancel. A null photo also differs from "", so
     * it opens the sheet in edit form with delete.
     */
    private fun addPhoto() {
        val dialogBinding = DialogPhotoAddBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = BottomSheetDialog(this, R.style.BottomSheet)
        dialogBinding.dpaCancel.setOnClickListener { dialog.dismiss() }
        if(measure.photo != "") {
            dialogBinding.dpaTitle.setText(R.string.edit)
            // Deleting clears the path to "" and refreshes the preview; the file itself is left in
            // place.
            dialogBinding.dpaDelete.setOnClickListener {
                measure.photo = ""
                setAgPhoto()
                dialog.dismiss()
            }
        }else{
            dialogBinding.dpaDelete.visibility = View.GONE
        }
        dialogBinding.dpaCamera.setOnClickListener {
            // When the check returns true, an explanatory dialog is shown and the request uses
            // code 10071. Otherwise the camera starts only if generateFileUri succeeds. The sheet
            // is dismissed in both cases.
            if(MPermissions.checkCameraPermission(this)){
                MPermissions.requestPermissionDialog(
                    this,
                    getString(R.string.permissionCamera),
                    object : MPermissions.RequestPermissionResultant {
                        override fun request() {
                            MPermissions.requestCameraPermission(this@AddMeasureActivity, 10071)
                        }
                    }
                )
            }else {
                if (makePhoto.generateFileUri()) {
                    makePhoto.getCamera(resultCamera)
                }
            }
            dialog.dismiss()
        }
        dialogBinding.dpaGallery.setOnClickListener {
            // The storage prompt applies only up to API 28; newer versions go straight to
            // pickPhoto.
            if (MPermissions.checkReadWriteDiskPermission(this) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                MPermissions.requestPermissionDialog(
                    this,
                    getString(R.string.permissionGallery),
                    object : MPermissions.RequestPermissionResultant {
                        override fun request() {
                            MPermissions.requestReadWritePermission(this@AddMeasureActivity, 10072)
                        }
                    }
                )
            } else {
                pickPhoto()
            }
            dialog.dismiss()
        }
        // Once shown, the sheet is expanded, and skipCollapsed makes a downward drag dismiss it
        // instead of stopping halfway. The !! expects the Material sheet container to exist.
        dialog.setOnShowListener {
            val parent = dialog
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheet = BottomSheetBehavior.from(parent)
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.skipCollapsed = true
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }
    private fun setAgPhoto(){
        // Chooses between the placeholder and the photo by PhotoClass.checkPhoto. Glide loads the
        // stored path string.
        if(!PhotoClass.checkPhoto(measure.photo)){
            binding.amPhotoNo.visibility = View.VISIBLE
            binding.amPhotoL.visibility = View.GONE
            binding.amHelperText.setText(R.string.amNoPhotoText)
            Glide.with(this).load(R.drawable.am_photo_no).into(binding.amPhotoNo)
        }else {
            binding.amPhotoNo.visibility = View.GONE
            binding.amPhotoL.visibility = View.VISIBLE
            binding.amHelperText.setText(R.string.amHasPhotoText)
            Glide.with(this).load(measure.photo).into(binding.amPhoto)
        }
    }

    /**
     * The codes match those passed in addPhoto. A grant resumes the same action the button would
     * have taken, and an empty grantResults array (a cancelled request) is treated as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // camera permission request
            10071 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (makePhoto.generateFileUri()) {
                        makePhoto.getCamera(resultCamera)
                    }
                }else{
                    MPermissions.noPermissionsGranted(this, getString(R.string.permissionCameraRejected))
                }
            }
            // storage permission request
            10072 -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MPermissions.noPermissionsGranted(this, getString(R.string.permissionGalleryRejected))
                }else{
                    pickPhoto()
                }
            }
        }
    }

    /**
     * resultGallery copies into makePhoto.mFileTemp, so on the system photo picker path
     * generateFileUri is called first to prepare that file. Otherwise PhotoClass launches its own
     * gallery intent through the same launcher.
     */
    private fun pickPhoto() {
        if(PhotoClass2.isPhotoPickerAvailable()) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
            }
            makePhoto.generateFileUri()
            resultGallery.launch(intent)
        } else {
            makePhoto.selectFotoFromGallery(resultGallery)
        }
    }
}
