/*
 * Builds a home screen list with eight rows, each with its own view type, and fills each row from
 * its own data source. getItemViewType returns the position itself, so onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder fills that row and sets click listeners
 * that open other activities or dialogs. Rows share one piece of state: row 0 writes
 * mainSliderClass and row 1 reads it to decide whether the upgrade banner shows. The banner and ad
 * rows collapse to zero size when they have nothing to show. The weekly-workouts dialog triggers
 * notifyDataSetChanged, which rebinds every row and rebuilds its data.
 */
package taltelin.mpilates.presentation.home.main

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appodeal.ads.nativead.NativeAdViewNewsFeed
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.abs
import taltelin.mpilates.AddMeasureActivity
import taltelin.mpilates.FastWorkoutActivity
import taltelin.mpilates.HistoryActivity
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.PhotoGalleryActivity
import taltelin.mpilates.R
import taltelin.mpilates.StrengthHistoryActivity
import taltelin.mpilates.classes.ads.AdsMain
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.MData
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.strength.DialogStrength
import taltelin.mpilates.classes.strength.GetStrangthDataUseCase
import taltelin.mpilates.classes.strength.GetStrangthDataUseCase.Status
import taltelin.mpilates.classes.strength.Strength
import taltelin.mpilates.classes.workout.DialogWorkoutsWeek
import taltelin.mpilates.databinding.HomeFastWorkoutBinding
import taltelin.mpilates.databinding.HomeMeasBinding
import taltelin.mpilates.databinding.HomePhotoBinding
import taltelin.mpilates.databinding.HomeProgressBinding
import taltelin.mpilates.databinding.HomeShowProBinding
import taltelin.mpilates.databinding.HomeStrengthBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.RecyclerViewFullPage
import taltelin.mpilates.helpers.Utils
import taltelin.mpilates.presentation.home.main.GetHAProgressUseCase.CalItemState
import taltelin.mpilates.presentation.home.main.GetHAProgressUseCase.ProgressStatus

/**
 * Adapter for the fixed home list. sqlDB is nullable, but binding the progress row needs it
 * non-null, because that branch unwraps it with !!.
 */
class MainHomeAdapter(private val context: Activity,
                      val sqlDB: SQLiteDatabase?
                      ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single MData instance serves every bind of the measurements row, giving current values,
     * previous values and the data condition.
     */
    private val mData = MData(context)
    /**
     * Formats lengths and weights and provides the unit suffixes sufL and sufW used after each
     * measurement value.
     */
    private val converter = Converter(context)
    /**
     * Set only when row 0 binds and read by row 1. While it is still null, the upgrade banner
     * stays hidden.
     */
    private var mainSliderClass: HAProgramsData? = null

    /**
     * Each view type maps to one layout and one holder class. The programs and ad rows look up
     * views with findViewById, and the other rows use generated bindings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> {
                HomePrograms(inflater.inflate(R.layout.home_programs, parent, false))
            }
            1 -> {
                HomePro(HomeShowProBinding.inflate(inflater, parent, false))
            }
            2 -> {
                AdsVH(inflater.inflate(R.layout.native_ad, parent, false))
            }
            3 -> {
                HomeMeas(HomeMeasBinding.inflate(inflater, parent, false))
            }
            4 -> {
                HomeProgress(HomeProgressBinding.inflate(inflater, parent, false))
            }
            5 -> {
                HomeFastWorkout(HomeFastWorkoutBinding.inflate(inflater, parent, false))
            }
            6 -> {
                HomeStrength(HomeStrengthBinding.inflate(inflater, parent, false))
            }
            7 -> {
                HomePhoto(HomePhotoBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Only types outside 0..7 reach this fallback, and getItemViewType does not
                // produce those while the count stays at 8.
                HomePrograms(inflater.inflate(R.layout.home_programs, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed row count that matches the eight view types. Adding a row needs a new type here,
        // in onCreateViewHolder and in onBindViewHolder.
        return 8
    }

    /**
     * Dispatches on the holder's view type, not on position. The two are the same here because
     * getItemViewType returns the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                //home_programs
                (holder as HomePrograms).apply {
                    // Each bind builds a new programs data object and a new inner adapter, so a
                    // notifyDataSetChanged also reloads the program slider. This assignment is
                    // what row 1 later reads.
                    mainSliderClass = HAProgramsData(context)
                    fhProgramsVP.adapter = HAProgramsAdapter(context, mainSliderClass!!)
                    // Starts the slider on the active item. When activeCOmplexPos is null it falls
                    // back to the first item.
                    fhProgramsVP.scrollToPosition(mainSliderClass?.activeCOmplexPos?:0)
                    val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
                    ContextCompat.getDrawable(context, R.drawable.list_divider_vertical16)?.let {
                        itemDecoration.setDrawable(it)
                    }
                    // Removes any earlier decorations before adding the new one, so repeated binds
                    // of the same holder do not stack extra dividers.
                    while (fhProgramsVP.itemDecorationCount > 0) {
                        fhProgramsVP.removeItemDecorationAt(0)
                    }
                    fhProgramsVP.addItemDecoration(itemDecoration)
                    // Clears the fling listener left by a helper attached on an earlier bind, so
                    // the new helper can take over the slider's flings.
                    fhProgramsVP.onFlingListener = null
                    val centerSnapHelper = RecyclerViewFullPage()
                    centerSnapHelper.attachToRecyclerView(fhProgramsVP)
                }
            }
            1 -> {
                //home_show_pro
                val homePro = holder as HomePro
                // The comparison with true makes a null mainSliderClass count as "do not show".
                // The banner therefore appears only after row 0 has bound and asked for it.
                if(mainSliderClass?.needShowProBar == true){
                    holder.itemView.visibility = VISIBLE
                    // Restoring full-width, wrap-content params matters because the same holder
                    // may have been shrunk to 0x0 on an earlier bind.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                    homePro.binding.fhProCreate.setOnClickListener {
                        MoneyActivity.start(context)
                    }
                }else{
                    holder.itemView.visibility = GONE
                    // Setting visibility to GONE alone would leave the row's params in place, so
                    // 0x0 params make the row take no space in the list.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
                }
            }
            2 -> {
                //home_show_ads
                val adsVH = holder as AdsVH
                // The call both loads the native ad into the view and reports whether an ad is
                // shown. Its result alone decides whether the row expands or collapses.
                if (AdsMain.showNativeAds(context, adsVH.fhAds)) {
                    holder.itemView.visibility = VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    holder.itemView.visibility = GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
                }
            }
            3 -> {
                //home_meas
                (holder as HomeMeas).binding.apply {
                    with(fhBlock2Chest) {
                        // Shows the chest value with a number style and the length suffix with a
                        // body style. When there is no chest value it shows a dash instead.
                        text = MUtils2.setSpan(
                            this@MainHomeAdapter.context,
                            if (mData.hasChest) converter.getValueEmpty(mData.chest, false) else "- ",
                            R.style.NumberBig2,
                            " " + converter.sufL,
                            R.style.Body
                        )
                    }
                    // The change line is hidden when there is no value, when the previous value is
                    // the -1 marker for none, or when nothing changed. For example, chest 90 with
                    // previous 92 gives -2, so it shows 2 with a down arrow.
                    if (!mData.hasChest || mData.chestPrev == -1 || mData.chest - mData.chestPrev == 0) {
                        fhBlock2ChestChange.visibility = GONE
                        fhBlock2ChestChangeIcon.visibility = GONE
                    } else {
                        val changeVal = mData.chest - mData.chestPrev
                        fhBlock2ChestChange.visibility = VISIBLE
                        fhBlock2ChestChangeIcon.visibility = VISIBLE
                        fhBlock2ChestChange.text = converter.getValueEmpty(abs(changeVal), true)
                        // A negative difference means the value went down. A positive one shows
                        // the up arrow, and zero never gets this far.
                        fhBlock2ChestChangeIcon.setImageResource(if (changeVal < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)
                    }
                    with(fhBlock2Waist) {
                        text = MUtils2.setSpan(
                            this@MainHomeAdapter.context,
                            if (mData.hasWaist) converter.getValueEmpty(mData.waist, false) else "- ",
                            R.style.NumberBig2,
                            " " + converter.sufL,
                            R.style.Body
                        )
                    }
                    // Same rule as chest: -1 in waistPrev means no earlier value, and a zero
                    // difference hides the change line.
                    if (!mData.hasWaist || mData.waistPrev == -1 || mData.waist - mData.waistPrev == 0) {
                        fhBlock2WaistChange.visibility = GONE
                        fhBlock2WaistChangeIcon.visibility = GONE
                    } else {
                        val changeVal = mData.waist - mData.waistPrev
                        fhBlock2WaistChange.visibility = VISIBLE
                        fhBlock2WaistChangeIcon.visibility = VISIBLE
                        fhBlock2WaistChange.text = converter.getValueEmpty(abs(changeVal), true)
                        fhBlock2WaistChangeIcon.setImageResource(if (changeVal < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)
                    }
                    with(fhBlock2Hips) {
                        text = MUtils2.setSpan(
                            this@MainHomeAdapter.context,
                            if (mData.hasHips) converter.getValueEmpty(mData.hips, false) else "- ",
                            R.style.NumberBig2,
                            " " + converter.sufL,
                            R.style.Body
                        )
                    }
                    // Same rule for hips, using -1 as the no-previous marker.
                    if (!mData.hasHips || mData.hipsPrev == -1 || mData.hips - mData.hipsPrev == 0) {
                        fhBlock2HipsChange.visibility = GONE
                        fhBlock2HipsChangeIcon.visibility = GONE
                    } else {
                        val changeVal = mData.hips - mData.hipsPrev
                        fhBlock2HipsChange.visibility = VISIBLE
                        fhBlock2HipsChangeIcon.visibility = VISIBLE
                        fhBlock2HipsChange.text = converter.getValueEmpty(abs(changeVal), true)
                        fhBlock2HipsChangeIcon.setImageResource(if (changeVal < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)
                    }
                    // Weight is formatted with getValWe and the weight suffix rather than the
                    // length helpers.
                    with(fhBlock2Weight) {
                        text = MUtils2.setSpan(
                            this@MainHomeAdapter.context,
                            if (mData.hasWeight) converter.getValWe(mData.weight, false) else "- ",
                            R.style.NumberBig2,
                            " " + converter.sufW,
                            R.style.Body
                        )
                    }
                    // Weight is a float, and here 0f rather than -1 marks a missing previous
                    // value. Weight 70.5 with previous 72.0 gives -1.5, shown as 1.5 with a down
                    // arrow.
                    if (!mData.hasWeight || mData.weightPrev == 0f || mData.weight - mData.weightPrev == 0f) {
                        fhBlock2WeightChange.visibility = GONE
                        fhBlock2WeightChangeIcon.visibility = GONE
                    } else {
                        val changeVal = mData.weight - mData.weightPrev
                        fhBlock2WeightChange.visibility = VISIBLE
                        fhBlock2WeightChangeIcon.visibility = VISIBLE
                        fhBlock2WeightChange.text = converter.getValWe(abs(changeVal), true)
                        fhBlock2WeightChangeIcon.setImageResource(if (changeVal < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)
                    }
                    // BMI is shown only when a weight exists, because getBmi is called only in
                    // this branch.
                    if (mData.hasWeight) {
                        fhBlock2BmiL.visibility = VISIBLE
                        bmiView.setValue(mData.getBmi())
                        fhBlock2BmiInfo.setOnClickListener {
                            val builder = MaterialAlertDialogBuilder(context)
                            builder.setTitle(context.getString(R.string.bmiTitle))
                            builder.setMessage(context.getString(R.string.bmiText))
                            // The single button just cancels the dialog, so it only gives
                            // information.
                            builder.setPositiveButton(context.getString(R.string.continueMe)) { dialog, _ -> dialog.cancel() }
                            builder.show()
                        }
                    } else {
                        fhBlock2BmiL.visibility = GONE
                    }
                    fhAddMeasurement.setOnClickListener {
                        // The -1 argument is passed as is to the add-measurement screen.
                        AddMeasureActivity.start(context, -1)
                    }
                    fhHistory.setOnClickListener {
                        // Opens history with argument 1. The progress row opens the same activity
                        // with 0.
                        HistoryActivity.start(context, 1)
                    }
                    // Each data condition sets both the icon and the text. NULL hides the info
                    // line entirely.
                    when(mData.getDataCondition()) {
                        MData.HomeDataCondition.ND -> {
                            fhBlock2InfoL.visibility = VISIBLE
                            fhBlock2InfoIcon.setImageResource(R.drawable.home_info_nd)
                            fhBlock2InfoText.text = context.getString(R.string.homeInfoND)
                        }
                        MData.HomeDataCondition.OLD -> {
                            fhBlock2InfoL.visibility = VISIBLE
                            fhBlock2InfoIcon.setImageResource(R.drawable.home_info_old)
                            fhBlock2InfoText.text = context.getString(R.string.homeInfoOld)
                        }
                        MData.HomeDataCondition.ADDED -> {
                            fhBlock2InfoL.visibility = VISIBLE
                            fhBlock2InfoIcon.setImageResource(R.drawable.home_info_added)
                            fhBlock2InfoText.text = context.getString(R.string.homeInfoAdded)
                        }
                        MData.HomeDataCondition.NULL-> {
                            fhBlock2InfoL.visibility = GONE
                        }
                    }
                }
            }
            4 -> {
                //home_progress
                (holder as HomeProgress).binding.apply {
                    // Tapping the counter or the title opens the same weekly-target dialog. Its
                    // result callback rebinds the whole list, so the counter and calendar reflect
                    // the change.
                    fhBlock3WW.setOnClickListener {
                        DialogWorkoutsWeek.showDialog(context, object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                            override fun result() {
                                notifyDataSetChanged()
                            }
                        })
                    }
                    fhBlock3Title.setOnClickListener {
                        DialogWorkoutsWeek.showDialog(context, object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                            override fun result() {
                                notifyDataSetChanged()
                            }
                        })
                    }
                    // The use case is rebuilt on every bind, so week counts, calendar items and
                    // the last workout are read again each time the row is bound.
                    val ghapuc = GetHAProgressUseCase(context, this@MainHomeAdapter.sqlDB!!)
                    // Shows completed over target for the week. For example, 3 done of a 5-workout
                    // target reads "3/5".
                    fhBlock3WW.text = "${ghapuc.workoutsThisWeek}/${ghapuc.workoutsWeek}"
                    // These four lists are parallel, with index i meaning the same day slot in
                    // each, so their order must stay D1 to D7 in all of them.
                    val daysId = listOf(fhBlock3D1Day, fhBlock3D2Day, fhBlock3D3Day, fhBlock3D4Day, fhBlock3D5Day, fhBlock3D6Day, fhBlock3D7Day)
                    val weeksId = listOf(fhBlock3D1Week, fhBlock3D2Week, fhBlock3D3Week, fhBlock3D4Week, fhBlock3D5Week, fhBlock3D6Week, fhBlock3D7Week)
                    val statusesId = listOf(fhBlock3D1Status, fhBlock3D2Status, fhBlock3D3Status, fhBlock3D4Status, fhBlock3D5Status, fhBlock3D6Status, fhBlock3D7Status)
                    val linearsId = listOf(fhBlock3D1, fhBlock3D2, fhBlock3D3, fhBlock3D4, fhBlock3D5, fhBlock3D6, fhBlock3D7)
                    // Reads indexes 0 to 6 of calItems, so the use case must supply at least seven
                    // items or this throws.
                    for (i in 0..6) {
                        val calItem = ghapuc.calItems[i]
                        Log.d("sosme7", "${calItem.weekDay} - ${calItem.isToday}")
                        daysId[i].text = calItem.date.toString()
                        weeksId[i].text = calItem.weekDay
                        // Today's slot gets the highlighted background, and its date, weekday and
                        // status icon turn white. The other slots use the body color.
                        linearsId[i].background = ContextCompat.getDrawable(context, if(calItem.isToday) R.drawable.home_progress_day_today else R.drawable.home_progress_day)
                        daysId[i].setTextColor(ContextCompat.getColor(context, if (calItem.isToday) R.color.white else R.color.Body))
                        weeksId[i].setTextColor(ContextCompat.getColor(context, if (calItem.isToday) R.color.white else R.color.Body))
                        // The tint stays on the ImageView when the image resource changes below,
                        // so completed and planned icons both get this color.
                        statusesId[i].setColorFilter(ContextCompat.getColor(context, if (calItem.isToday) R.color.white else R.color.Body), PorterDuff.Mode.SRC_IN)
                        when(calItem.calItemState) {
                            CalItemState.COMPLETED -> {
                                statusesId[i].visibility = VISIBLE
                                statusesId[i].setImageResource(R.drawable.home_progress_status_completed)
                            }
                            CalItemState.PLANNED -> {
                                statusesId[i].visibility = VISIBLE
                                statusesId[i].setImageResource(R.drawable.home_progress_status_planned)
                            }
                            CalItemState.EMPTY -> {
                                // An EMPTY day hides its status icon entirely, and the tint set
                                // above has no visible effect.
                                statusesId[i].visibility = GONE
                            }
                        }
                    }
                    // These branches change only the icon and text. The info layout's visibility
                    // is not changed here.
                    when(ghapuc.progressStatus) {
                        ProgressStatus.PLAN_TODAY -> {
                            fhBlock3InfoIcon.setImageResource(R.drawable.home_progress_plan)
                            fhBlock3InfoText.text = context.getString(R.string.homeProgressPLan)
                        }
                        ProgressStatus.COMPLETED_YESTERDAY -> {
                            fhBlock3InfoIcon.setImageResource(R.drawable.home_progress_rest)
                            fhBlock3InfoText.text = context.getString(R.string.homeProgressRest)
                        }
                        ProgressStatus.COMPLETED_TODAY -> {
                            fhBlock3InfoIcon.setImageResource(R.drawable.home_info_added)
                            fhBlock3InfoText.text = context.getString(R.string.homeProgressCompleted)
                        }
                    }
                    // The lambda ends in an assignment and so returns Unit, not null. The run
                    // branch, which hides the history block, therefore fires only when there is no
                    // last workout.
                    ghapuc.lastWorkoutData?.let{
                        fhBlock3HistoryMore.setOnClickListener {
                            HistoryActivity.start(context, 0)
                        }
                        fhBlock3HistoryL.visibility = VISIBLE
                        fhBlock3HistoryImg.setImageResource(it.imgId)
                        fhBlock3HistoryName.text = it.name
                        fhBlock3HistoryTime2.text = it.time
                        fhBlock3HistoryTime1.text = it.date
                        // The workout length goes through Utils.getTimeWrite for display, while
                        // kcal is shown as a plain number.
                        fhBlock3HistoryLength2.text = Utils.getTimeWrite(it.length)
                        fhBlock3HistoryKcal2.text = it.kcal.toString()
                    }?: run{
                        fhBlock3HistoryL.visibility = GONE
                    }

                }
            }
            5 -> {
                //home_fast_Workout
                (holder as HomeFastWorkout).binding.fhFastWorkout.setOnClickListener {
                    FastWorkoutActivity.start(context)
                }
            }
            6 -> {
                //home_strength
                (holder as HomeStrength).binding.apply {
                    fhStrengthStart.setOnClickListener {
                        DialogStrength.init(context)
                    }
                    fhStrengthHistory.setOnClickListener {
                        StrengthHistoryActivity.start(context)
                    }
                    Glide.with(context).load(R.drawable.st_plank).into(fhStrengthI1)
                    Glide.with(context).load(R.drawable.st_abs).into(fhStrengthI2)
                    Glide.with(context).load(R.drawable.st_stand).into(fhStrengthI3)
                    val strengths = Strength.getStrengthList(context)
                    // Each of the three result slots reads map keys 0, 1 and 2. A missing key
                    // shows a length of 0 instead of failing on the !! unwrap.
                    fhStrengthR1.text = DTFormatter.getLength(context,  (if(strengths.containsKey(0)) strengths[0]!!.ldoing else 0), true)
                    fhStrengthR2.text = DTFormatter.getLength(context,  (if(strengths.containsKey(1)) strengths[1]!!.ldoing else 0), true)
                    fhStrengthR3.text =DTFormatter.getLength(context,  (if(strengths.containsKey(2)) strengths[2]!!.ldoing else 0), true)
                    // Type labels come from a string array indexed 0 to 2, so the array needs at
                    // least three entries.
                    val types = context.resources.getStringArray(R.array.strengthTypes)
                    fhStrengthT1.text = types[0]
                    fhStrengthT2.text = types[1]
                    fhStrengthT3.text = types[2]
                    // The history link appears once any of the three tests has a stored result.
                    fhStrengthHistory.visibility = if (strengths.containsKey(0) || strengths.containsKey(1) || strengths.containsKey(2)) VISIBLE else GONE
                    fhStrengthInfo.setOnClickListener {
                        val builder = MaterialAlertDialogBuilder(context)
                            builder.setTitle(context.getString(R.string.strength_test))
                            builder.setMessage(context.getString(R.string.strength_test_Info))
                            builder.setPositiveButton(context.getString(R.string.continueMe)) { dialog, _ -> dialog.cancel() }
                            builder.show()
                    }
                    // Its status picks one of four states for the strength info line, and NONE
                    // hides the line.
                    val gsduc = GetStrangthDataUseCase(context)
                    when(gsduc.status){
                        Status.NONE -> {
                            fhStrengthInfoL.visibility = GONE
                        }
                        Status.NEED_TEST_NONE -> {
                            fhStrengthInfoL.visibility = VISIBLE
                            fhStrengthInfoIcon.setImageResource(R.drawable.home_progress_rest)
                            fhStrengthInfoText.text = context.getString(R.string.homeStrengthNeedNone)
                        }
                        Status.NEED_TEST -> {
                            fhStrengthInfoL.visibility = VISIBLE
                            fhStrengthInfoIcon.setImageResource(R.drawable.home_progress_rest)
                            fhStrengthInfoText.text = context.getString(R.string.homeStrengthNeed)
                        }
                        Status.TEST_DONE -> {
                            fhStrengthInfoL.visibility = VISIBLE
                            fhStrengthInfoIcon.setImageResource(R.drawable.home_progress_plan)
                            // TEST_DONE shows a message only when a type name and a positive time
                            // exist. Otherwise the info line is hidden even though the branch
                            // first made it visible.
                            if(gsduc.type.isNotEmpty() && gsduc.time > 0){
                                // A gain is added in brackets only when timeDiff is positive. A
                                // zero or negative difference adds nothing, so 60 with a diff of
                                // 10 reads as "type: 60 (+10)" in formatted lengths.
                                val diffText = if(gsduc.timeDiff > 0) " (+${DTFormatter.getLength(context,  (gsduc.timeDiff), true)})" else ""
                                fhStrengthInfoText.text = context.getString(R.string.homeStrengthOk) + "\n${gsduc.type}: ${DTFormatter.getLength(context,  (gsduc.time), true)}$diffText"
                            }else{
                                fhStrengthInfoL.visibility = GONE
                            }
                        }
                    }
                }
            }
            7 -> {
                //home_photo
                (holder as HomePhoto).binding.fhPhotoCreate.setOnClickListener {
                    PhotoGalleryActivity.start(context)
                }
            }
        }
    }

    /**
     * Returning the position gives each of the eight rows its own type. Each type therefore has
     * its own pool of holders, and a holder is only rebound at its own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Inner class, so it keeps a reference to the adapter. It looks up the slider with
     * findViewById instead of a binding.
     */
    inner class HomePrograms(view: View) : RecyclerView.ViewHolder(view) {
        var fhProgramsVP: RecyclerView = view.findViewById(R.id.fhProgramsVP)
    }

    inner class HomePro(val binding: HomeShowProBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the native ad view that AdsMain.showNativeAds fills when row 2 binds.
     */
    inner class AdsVH(view: View) : RecyclerView.ViewHolder(view) {
        var fhAds: NativeAdViewNewsFeed = view.findViewById(R.id.fhAdsHome)
    }

    inner class HomeMeas(val binding: HomeMeasBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HomeProgress(val binding: HomeProgressBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HomeFastWorkout(val binding: HomeFastWorkoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HomeStrength(val binding: HomeStrengthBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HomePhoto(val binding: HomePhotoBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Evaluated once when the adapter is constructed, after the fields above, so it does not
     * follow later changes while this adapter lives.
     */
    val hasPro: Boolean = Money.isProEnabled(context)
}
