/*
 * Builds a home screen of nine fixed rows in a RecyclerView, where each row's position is also its
 * view type, so onCreateViewHolder and onBindViewHolder choose the layout and the filling by the
 * same number. Rows read their data on bind from helper classes and the SQLite handle passed in,
 * and load their images with Glide; most click handlers open another activity or dialog. Rows 0
 * and 1 share the mainSliderClass field: row 0 creates it and row 1 reads its needShowProBar flag,
 * so the pro bar stays hidden until row 0 has been bound. The calendar row is filled by
 * setCalendar, which queries tdcomplex twice and decorates a three-week MaterialCalendarView with
 * completed and planned days. updateCalendar and updatePrograms re-run those binds through
 * notifyItemChanged.
 */
package taltelin.mpilates.presentation.home

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.appodeal.ads.nativead.NativeAdViewNewsFeed
import com.bumptech.glide.Glide
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import taltelin.mpilates.AddMeasureActivity
import taltelin.mpilates.BreathingActivity
import taltelin.mpilates.FastWorkoutActivity
import taltelin.mpilates.HistoryActivity
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.PhotoGalleryActivity
import taltelin.mpilates.R
import taltelin.mpilates.StrengthHistoryActivity
import taltelin.mpilates.TrainingCompletedDataActivity
import taltelin.mpilates.TrainingStartActivity
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.ads.AdsMain
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.MData
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.strength.DialogStrength
import taltelin.mpilates.classes.strength.Strength
import taltelin.mpilates.classes.workout.DialogWorkoutsWeek
import taltelin.mpilates.classes.workout.ManiCalendarDecorator
import taltelin.mpilates.databinding.HomeMeasBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.HomeProgramsListAdapter
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.MainSliderClass2
import taltelin.mpilates.helpers.RecyclerViewFullPage
import taltelin.mpilates.helpers.Utils

/**
 * Takes an Activity because the rows start activities and dialogs from it. sqlDB may be null here,
 * but setCalendar dereferences it with !!, so binding row 4 with a null database throws.
 */
class MainHomeAdapter(private val context: Activity, val sqlDB: SQLiteDatabase?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // The count is fixed, so every row is always created. Rows 1 and 2 hide themselves at bind
        // time rather than leaving the list.
        return 9
        /*
        0   Programs
        1   PR o
        2   Ads
        3   Meas
        4   Cal
        5   Fast w.
        6   Str.
        7   Gallery
        8   Breath
         */
    }
    override fun getItemViewType(position: Int): Int {
        // Returning the position gives each row its own view type, so a recycled holder is only
        // reused for the same row and the casts in onBindViewHolder hold.
        return position
    }
    /**
     * Set only when row 0 binds and null before that, which makes the row 1 check false.
     */
    private var mainSliderClass: MainSliderClass2? = null
    /**
     * These four are created or read once per adapter. Rebinding a row reuses the same instances,
     * and sex and hasPro are plain values fixed at construction.
     */
    private val mData = MData(context)
    private val converter = Converter(context)
    private val sex = MParameters.getSex(context)
    val hasPro = Money.isProEnabled(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                (holder as HomePrograms).let {
                    // A new slider object is built on every bind of row 0. A rebind, such as the
                    // one after resetProgress, therefore gives both the list and the row 1 check
                    // fresh state.
                    mainSliderClass = MainSliderClass2(context)
                    it.fhProgramsVP.adapter = HomeProgramsListAdapter(context,mainSliderClass!!)
                    // Falls back to the first card when mainSliderClass is null.
                    it.fhProgramsVP.scrollToPosition(mainSliderClass?.activeCOmplexPos ?: 0)
                    // Divider between the horizontally scrolled program cards
                    val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                    ContextCompat.getDrawable(context, R.drawable.list_divider_vertical16)?.let { itemDecoration.setDrawable(it); }
                    // This block runs on every rebind, so old decorations are removed first;
                    // otherwise each bind would stack one more divider.
                    while (it.fhProgramsVP.itemDecorationCount > 0){
                        it.fhProgramsVP.removeItemDecorationAt(0);
                    }
                    it.fhProgramsVP.addItemDecoration(itemDecoration)
                    // The fling listener is cleared before each bind attaches another
                    // RecyclerViewFullPage to the same list.
                    it.fhProgramsVP.onFlingListener = null
                    RecyclerViewFullPage().attachToRecyclerView(it.fhProgramsVP)
                }
            }
            1 -> {
                (holder as HomePro).let {
                    // Depends on row 0 having been bound earlier in this adapter's life. A false
                    // or null result collapses the row.
                    if (mainSliderClass?.needShowProBar == true){
                        with(it.itemView){
                            visibility =View.VISIBLE
                            // The params are restored to full width and wrap height because the
                            // hidden branch shrinks them to 0 by 0, and the same holder can switch
                            // between the two states on rebind.
                            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        val complex = Complex(context, Complex.getActiveComplex(context))
                        it.mvPro2.text = String.format("%s\n%s.", context.getString(R.string.mvPro2), complex.name.uppercase(Locale.getDefault()))
                        Glide.with(context).load(R.drawable.ww3).into(it.mvProButt)
                        Glide.with(context).load(R.drawable.dialog_home_pro).into(it.mvProBG)
                        it.mvProb1.setOnClickListener { MoneyActivity.start(context) }
                        it.mvProb2.setOnClickListener {
                            // After progress is reset in the database, rows 0 and 1 are both
                            // notified so the slider is rebuilt and the pro bar condition is
                            // checked again.
                            Complex.resetProgress(context, sqlDB)
                            notifyItemChanged(0)
                            notifyItemChanged(1)
                        }
                    }else{
                        with(it.itemView){
                            visibility = View.GONE
                            // GONE alone would still leave a slot in the list, so the params are
                            // also set to 0 by 0 to collapse the row.
                            layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                }
            }
            2 -> {
                (holder as AdsVH).let {
                    // The Boolean result of showNativeAds picks between the same show and collapse
                    // pattern used by row 1.
                    if (AdsMain.showNativeAds(context, it.fhAds)){
                        with(it.itemView){
                            visibility =View.VISIBLE
                            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }else{
                        with(it.itemView){
                            visibility = View.GONE
                            layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                }
            }
            3 -> {
                (holder as HomeMeas).let {
                    // The empty state is chosen only when none of the four has-flags is set. If
                    // any one is set, the measurements layout and the BMI view show instead.
                    if (!mData.hasBedra && !mData.hasGryd && !mData.hasTalia && !mData.hasWeight){
                        it.binding.fhMeasurementsL.visibility = View.GONE
                        it.binding.ghMeasND1.visibility = View.VISIBLE
                        Glide.with(context).load(R.drawable.nd_meas).into(it.binding.ghMeasND1)
                        it.binding.ghMeasND2.visibility = View.VISIBLE
                    }else{
                        it.binding.fhMeasurementsL.visibility = View.VISIBLE
                        it.binding.ghMeasND1.visibility = View.GONE
                        it.binding.ghMeasND2.visibility = View.GONE
                        it.binding.bmiView.setValue(mData.getBmi())
                    }
                    // Each value falls back to "— " when its flag is unset, but the unit suffix is
                    // appended in both cases, so a missing value reads as a dash followed by the
                    // unit. The first three use getValueEmpty with sufL; weight uses getValWe with
                    // sufW.
                    it.binding.fhBlock2Chest.text = MUtils2.setSpan(context, if (mData.hasGryd) converter.getValueEmpty(mData.gryd, false) else "— ", R.style.NumberBig2, " " + converter.sufL, R.style.Body)
                    it.binding.fhBlock2Waist.text = MUtils2.setSpan(context, if (mData.hasTalia) converter.getValueEmpty(mData.talia, false) else "— ", R.style.NumberBig2, " " + converter.sufL, R.style.Body)
                    it.binding.fhBlock2Hips.text = MUtils2.setSpan(context, if (mData.hasBedra) converter.getValueEmpty(mData.bedra, false) else "— ", R.style.NumberBig2, " " + converter.sufL, R.style.Body)
                    it.binding.fhBlock2Weight.text = MUtils2.setSpan(context, if (mData.hasWeight)  converter.getValWe(mData.weight, false) else "— ", R.style.NumberBig2, " " + converter.sufW, R.style.Body)
                    // HistoryActivity receives 1 here and 0 from the calendar row.
                    it.binding.fhAddMeasurement.setOnClickListener { AddMeasureActivity.start(context, -1) }
                    it.binding.fhHistory.setOnClickListener { HistoryActivity.start(context, 1) }
                }
            }
            4 -> {
                (holder as HomeProgress).let {
                    // setCalendar fills the counts, icon, comment and decorators. The listeners
                    // below are set again on every bind.
                    setCalendar(it)
                    it.fhCal.setTopbarVisible(false)
                    // All three targets open the same dialog. Its result callback calls
                    // updateCalendar, which rebinds this row so setCalendar runs again with the
                    // dialog's new value.
                    it.fhCalendar.setOnClickListener {
                        DialogWorkoutsWeek.showDialog(
                            context,
                            object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                                override fun result() {
                                    updateCalendar()
                                }
                            })
                    }
                    it.fhWorkoutsWeek.setOnClickListener {
                        DialogWorkoutsWeek.showDialog(
                            context,
                            object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                                override fun result() {
                                    updateCalendar()
                                }
                            })
                    }
                    it.fhWorkoutsWeekText.setOnClickListener {
                        DialogWorkoutsWeek.showDialog(
                            context,
                            object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                                override fun result() {
                                    updateCalendar()
                                }
                            })
                    }
                    it.fhViewHistory.setOnClickListener { HistoryActivity.start(context, 0) }
                }
            }
            5 -> {
                (holder as HomeFastWorkout).let {
                    // The picture depends on the sex value read at construction, as in row 7.
                    Glide.with(context)
                        .load(if (sex) R.drawable.man_custom1 else R.drawable.h_cus_w2)
                        .into(it.fhBlock4Icon)
                    it.fhFastWorkout.setOnClickListener{ FastWorkoutActivity.start(context) }
                }
            }
            6 -> {
                (holder as HomeStrength).let {
                    it.fhStrengthStart.setOnClickListener{ DialogStrength.init(context) }
                    it.fhStrengthHistory.setOnClickListener{ StrengthHistoryActivity.start(context) }
                    Glide.with(context).load(R.drawable.st_plank).into(it.fhStrengthI1)
                    Glide.with(context).load(R.drawable.st_abs).into(it.fhStrengthI2)
                    Glide.with(context).load(R.drawable.st_stand).into(it.fhStrengthI3)
                    // Results are looked up by keys 0, 1 and 2, one per slot. A missing key shows
                    // DTFormatter's zero length instead of a recorded time.
                    val strengthList = Strength.getStrengthList(context)
                    it.fhStrengthR1.text = if (strengthList.containsKey(0))
                        Utils.getTimeWrite(strengthList[0]!!.ldoing) else
                        DTFormatter.getLengthFormatted(context, 0,false)
                    it.fhStrengthR2.text = if (strengthList.containsKey(1)) Utils.getTimeWrite(strengthList[1]!!.ldoing) else DTFormatter.getLengthFormatted(context, 0,false)
                    it.fhStrengthR3.text = if (strengthList.containsKey(2)) Utils.getTimeWrite(strengthList[2]!!.ldoing) else DTFormatter.getLengthFormatted(context, 0,false)
                    // The strengthTypes array needs at least three entries, or the indexing below
                    // throws.
                    val types = context.resources.getStringArray(R.array.strengthTypes)
                    it.fhStrengthT1.text = types[0]
                    it.fhStrengthT2.text = types[1]
                    it.fhStrengthT3.text = types[2]
                    // The history link shows only when at least one of the three keys holds a
                    // result.
                    it.fhStrengthHistory.visibility = if (strengthList.containsKey(0) || strengthList.containsKey(1) || strengthList.containsKey(2)) View.VISIBLE else View.GONE
                }
            }
            7 -> {
                (holder as HomePhoto).let{
                    it.fhPhotoGallery.setOnClickListener{ PhotoGalleryActivity.start(context) }
                    Glide.with(context).load(if (sex) R.drawable.selfie_male else R.drawable.selfie_female).into(it.mvPhotoImg)
                }
            }
            8 -> {
                (holder as HomeBreathe).let{
                    it.fhBreathingL.setOnClickListener{ BreathingActivity.start(context) }
                    Glide.with(context).load(R.drawable.home_breathing2).into(it.fhBreathingImg)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each type maps to one layout, and row 3 alone uses view binding. Any other type
            // falls back to the programs layout, although getItemViewType only yields 0 to 8.
            0 ->  HomePrograms(LayoutInflater.from(context).inflate(R.layout.home_programs, parent, false))
            1 ->  HomePro(LayoutInflater.from(context).inflate(R.layout.home_show_pro, parent, false))
            2 ->  AdsVH(LayoutInflater.from(context).inflate(R.layout.native_ad, parent, false))
            3 ->  HomeMeas(HomeMeasBinding.inflate(LayoutInflater.from(context), parent, false))
            4 ->  HomeProgress(LayoutInflater.from(context).inflate(R.layout.home_progress, parent, false))
            5 ->  HomeFastWorkout(LayoutInflater.from(context).inflate(R.layout.home_fast_workout, parent, false))
            6 ->  HomeStrength(LayoutInflater.from(context).inflate(R.layout.home_strength, parent, false))
            7 ->  HomePhoto(LayoutInflater.from(context).inflate(R.layout.home_photo, parent, false))
            8 ->  HomeBreathe(LayoutInflater.from(context).inflate(R.layout.home_breathe, parent, false))
            else -> HomePrograms(LayoutInflater.from(context).inflate(R.layout.home_programs, parent, false))
        }
    }

    /**
     * Each holder looks its views up once, at creation, and is bound only by the row whose number
     * creates it in onCreateViewHolder.
     */
    inner class HomePrograms(view: View) : RecyclerView.ViewHolder(view) {
        var fhProgramsVP: RecyclerView = itemView.findViewById(R.id.fhProgramsVP)
    }
    inner class HomePro(view: View) : RecyclerView.ViewHolder(view) {
        var mvProBG: ImageView = itemView.findViewById(R.id.mvProBG)
        var mvProButt: ImageView = itemView.findViewById(R.id.mvProButt)
        var mvPro2: TextView = itemView.findViewById(R.id.mvPro2)
        var mvProb1: Button = itemView.findViewById(R.id.mvProb1)
        var mvProb2: TextView = itemView.findViewById(R.id.mvProb2)
    }
    inner class AdsVH(view: View) : RecyclerView.ViewHolder(view) {
        var fhAds: NativeAdViewNewsFeed = itemView.findViewById(R.id.fhAdsHome)
    }
    inner class HomeMeas(val binding: HomeMeasBinding) : RecyclerView.ViewHolder(binding.root)
    inner class HomeProgress(view: View) : RecyclerView.ViewHolder(view) {
        var fhCal: MaterialCalendarView = itemView.findViewById(R.id.fhCal)
        var fhCalendar: ImageView = itemView.findViewById(R.id.fhCalendar)
        var fhWorkoutsWeek: TextView = itemView.findViewById(R.id.fhWorkoutsWeek)
        var fhWorkoutsComment: TextView = itemView.findViewById(R.id.fhWorkoutsComment)
        var fhViewHistory: ImageView = itemView.findViewById(R.id.fhViewHistory)
        var fhWorkoutsWeekText: TextView = itemView.findViewById(R.id.fhWorkoutsWeekText)
    }
    inner class HomeFastWorkout(view: View) : RecyclerView.ViewHolder(view) {
        var fhFastWorkout: ConstraintLayout = itemView.findViewById(R.id.fhFastWorkout)
        var fhBlock4Icon: ImageView = itemView.findViewById(R.id.fhBlock4Icon)
    }
    inner class HomeStrength(view: View) : RecyclerView.ViewHolder(view) {
        var fhStrengthHistory: TextView = itemView.findViewById(R.id.fhStrengthHistory)
        var fhStrengthStart: Button = itemView.findViewById(R.id.fhStrengthStart)
        var fhStrengthT1: TextView = itemView.findViewById(R.id.fhStrengthT1)
        var fhStrengthT2: TextView = itemView.findViewById(R.id.fhStrengthT2)
        var fhStrengthT3: TextView = itemView.findViewById(R.id.fhStrengthT3)
        var fhStrengthR1: TextView = itemView.findViewById(R.id.fhStrengthR1)
        var fhStrengthR2: TextView = itemView.findViewById(R.id.fhStrengthR2)
        var fhStrengthR3: TextView = itemView.findViewById(R.id.fhStrengthR3)
        var fhStrengthI1: ImageView = itemView.findViewById(R.id.fhStrengthI1)
        var fhStrengthI2: ImageView = itemView.findViewById(R.id.fhStrengthI2)
        var fhStrengthI3: ImageView = itemView.findViewById(R.id.fhStrengthI3)
    }
    inner class HomePhoto(view: View) : RecyclerView.ViewHolder(view) {
        var fhPhotoGallery: ConstraintLayout = itemView.findViewById(R.id.fhPhotoGallery)
        var mvPhotoImg: ImageView = itemView.findViewById(R.id.mvPhotoImg)
    }
    inner class HomeBreathe(view: View) : RecyclerView.ViewHolder(view) {
        var fhBreathingL: ConstraintLayout = itemView.findViewById(R.id.fhBreathingL)
        var fhBreathingImg: ImageView = itemView.findViewById(R.id.fhBreathingImg)
    }


    //---------------Calendar
    fun setCalendar(binding: HomeProgress) {
        // Works from the Calendar that Utils.getCalendar("") returns. Setting it to the locale's
        // first day of the week gives the week start, adding 6 days gives the week end, and going
        // 13 days back from there gives the previous week's start. For a Monday-first week
        // beginning on the 8th, these are the 8th, the 14th and the 1st.
        val firstDayLocale: Calendar = Utils.getCalendar("")
        firstDayLocale[Calendar.DAY_OF_WEEK] = firstDayLocale.firstDayOfWeek
        val dateStartWeek = Utils.getDateLine(firstDayLocale, "-")
        firstDayLocale.add(Calendar.DAY_OF_MONTH, 6)
        val dateFinishWeek = Utils.getDateLine(firstDayLocale, "-")
        firstDayLocale.add(Calendar.DAY_OF_MONTH, -13)
        val date4weeks = Utils.getDateLine(firstDayLocale, "-")
        // Starts at the weekly target and is reduced by this week's counted workouts, leaving how
        // many are still due.
        var wwToday = DialogWorkoutsWeek.getWorkoutsWeek(context)
        // Counts rows with ldoing above 1 whose day falls in this week, with both bounds
        // inclusive. BETWEEN compares text, so it follows date order only if getDateLine writes
        // the same zero-padded year-month-day form that strftime returns.
        val c = sqlDB!!.rawQuery(
            "select count(*) as cn from tdcomplex where ldoing > 1 and" +
                    " strftime('%Y-%m-%d',mdate) between " +
                    " '" + dateStartWeek + "' and '" + dateFinishWeek + "'", null
        )
        var fwManyToday = 0
        if (c != null) {
            if (c.count > 0) {
                c.moveToFirst()
                fwManyToday = c.getInt(c.getColumnIndex("cn"))
                wwToday -= c.getInt(c.getColumnIndex("cn"))
            }
        }
        c?.close()
        // Clamped at zero so surplus workouts cannot go negative. With a target of 3 and 4 done,
        // wwToday ends at 0, the check icon shows and the text reads 4/3.
        wwToday = max(wwToday, 0)
        if (wwToday == 0) binding.fhCalendar.setImageResource(R.drawable.ic_check_yes) else binding.fhCalendar.setImageResource(
            R.drawable.ic_calendar
        )
        // Locale.US keeps the digits ASCII whatever the device locale.
        binding.fhWorkoutsWeek.text = String.format(Locale.US,"%d/%d", fwManyToday, DialogWorkoutsWeek.getWorkoutsWeek(context))
        // The range starts at the previous week's start and ends 20 days later, covering the
        // previous, current and next week. In the example above, that is the 1st through the 21st.
        val curentMonth: Calendar = Utils.getCalendar("")
        curentMonth[Calendar.DAY_OF_WEEK] = firstDayLocale.firstDayOfWeek
        curentMonth.add(Calendar.DAY_OF_MONTH, -7 + 0)
        val max = curentMonth.clone() as Calendar
        max.add(Calendar.DAY_OF_MONTH, 20)
        binding.fhCal.state().edit()
            .setMinimumDate(
                CalendarDay.from(
                    curentMonth[Calendar.YEAR], curentMonth[Calendar.MONTH] + 1,
                    curentMonth[Calendar.DAY_OF_MONTH]
                )
            )
            .setMaximumDate(
                CalendarDay.from(
                    max[Calendar.YEAR], max[Calendar.MONTH] + 1,
                    max[Calendar.DAY_OF_MONTH]
                )
            )
            .commit()
        binding.fhCal.setDateTextAppearance(R.style.CalendarText)
        binding.fhCal.setHeaderTextAppearance(R.style.CalendarHeader)
        binding.fhCal.setWeekDayTextAppearance(R.style.CalendarWeekday)
        // dates collects the completed days. calIDs and calTypes map each day to an id and a type
        // (0 completed, 1 planned), and the same two maps are passed to both decorators.
        val dates = HashSet<CalendarDay>()
        val calIDs = HashMap<CalendarDay, Int>()
        val calTypes = HashMap<CalendarDay, Int>()
        // Loads completed workouts from the previous week's start onward, the same day as the
        // calendar's minimum. The query has no upper bound and no ORDER BY.
        val cdd = sqlDB.rawQuery(
            "select _id, strftime('%Y-%m-%d',mdate) as mdate  from tdcomplex where ldoing > 1 and " +
                    " strftime('%Y-%m-%d',mdate) >= '" + date4weeks + "'", null
        )

        var daysPass = 0
        var last: Calendar? = null
        if (cdd != null) {
            if (cdd.count > 0) {
                cdd.moveToFirst()
                while (!cdd.isAfterLast) {
                    // Several rows on one day map to a single CalendarDay, and the maps keep the
                    // id of the last such row read.
                    val colDate: Calendar = Utils.getCalendar(cdd.getString(cdd.getColumnIndex("mdate")))
                    last = colDate
                    val item = CalendarDay.from(
                        colDate[Calendar.YEAR], colDate[Calendar.MONTH] + 1,
                        colDate[Calendar.DAY_OF_MONTH]
                    )
                    dates.add(item)
                    calIDs[item] = cdd.getInt(cdd.getColumnIndex("_id"))
                    calTypes[item] = 0 // for completed workout
                    cdd.moveToNext()
                }
                // last is the final row the cursor returned, which need not be the latest date
                // since the query sets no order. daysPass counts days from it to the reference
                // calendar and stays 0 when no row was found.
                if (last != null) {
                    daysPass = Utils.daysBetweenDates(last, Utils.getCalendar(""))
                }
            }
        }
        cdd?.close()
        val fcd = ManiCalendarDecorator(context, R.drawable.calendar_week_bg, dates, Color.WHITE, calIDs, calTypes)
        // Earlier decorators are removed first because every rebind adds new ones.
        binding.fhCal.removeDecorators()
        binding.fhCal.addDecorator(fcd)
        binding.fhWorkoutsComment.visibility = View.VISIBLE
        // nextDayD is the offset of the first planned day. More than 2 days passed shows the
        // missed message and plans from the reference day. Exactly 2 plans for that day, and 1
        // plans for the next day. 0, a negative value or no workouts hides the comment and plans
        // two days ahead.
        var nextDayD = 2
        if (daysPass > 2) {
            nextDayD = 0
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentMissed)
        } else if (daysPass == 2) {
            nextDayD = 0
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentToday)
        } else if (daysPass == 1) {
            nextDayD = 1
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentTommorow)
        } else {
            nextDayD = 2
            binding.fhWorkoutsComment.visibility = View.GONE
        }
        // When nothing was counted this week, wwToday still equals the target, and planning starts
        // on the reference day whatever daysPass chose.
        if (wwToday == DialogWorkoutsWeek.getWorkoutsWeek(context)) nextDayD = 0
        val nextDay = Utils.getCalendar("")
        nextDay.add(Calendar.DAY_OF_MONTH, nextDayD)
        // Moving max one day on lets before(max) accept the last shown day as well. With max on
        // the 21st, a planned day on the 21st is kept.
        max.add(Calendar.DAY_OF_MONTH, 1)
        // Planned workouts every second day until the end of the shown range
        val datesPlanned = HashSet<CalendarDay>()
        var idc = 0 // increment for planned workouts
        // Planned days fall on every second day from nextDay: starting on the 9th gives the 9th,
        // 11th, and so on through the 21st. Each gets the next idc and type 1; a planned day that
        // lands on a completed one overwrites that day's entries in calIDs and calTypes.
        while (nextDay.before(max)) {
            val item = CalendarDay.from(
                nextDay[Calendar.YEAR], nextDay[Calendar.MONTH] + 1,
                nextDay[Calendar.DAY_OF_MONTH]
            )
            datesPlanned.add(item)
            calIDs[item] = idc
            calTypes[item] = 1 //planned
            nextDay.add(Calendar.DAY_OF_MONTH, 2)
            idc = idc + 1
        }
        val fcdPlanned = ManiCalendarDecorator(context, R.drawable.calendar_planned_bg, datesPlanned, Color.BLACK, calIDs, calTypes)
        binding.fhCal.addDecorator(fcdPlanned)
        // A tap reads the day's id and type from fcd and ignores days with no entry. Type 0 opens
        // the completed workout's data, and any other type starts the next workout with that id.
        binding.fhCal.setOnDateChangedListener(OnDateSelectedListener { widget, date, isSelected ->
            if (fcd.ids[date] == null || fcd.types[date] == null) return@OnDateSelectedListener
            when (fcd.types[date]) {
                0 -> TrainingCompletedDataActivity.start(context, fcd.ids[date] ?: -1)
                else -> TrainingStartActivity.startNextWorkout(context, fcd.ids[date] ?: -1)
            }
        })
    }
    /**
     * Rebinding row 4 re-runs setCalendar, so both queries and all decorators are rebuilt.
     */
    fun updateCalendar() {
        notifyItemChanged(4)
    }
    /**
     * Both rows are refreshed together because row 1 reads the slider state that row 0's bind
     * creates.
     */
    fun updatePrograms() {
        notifyItemChanged(0)
        notifyItemChanged(1)
    }

}
