/*
 * Builds the home screen as a fixed list of nine cards, where each position is its own view type.
 * onCreateViewHolder inflates one layout per position, and onBindViewHolder fills it with data and
 * click handlers. Position 0 creates a MainSliderClass2 and stores it in mainSliderClass, and
 * position 1 reads that object to decide whether its card is shown, so binding position 0 has to
 * come first. setCalendar runs two queries on tdcomplex to count this week's workouts and to mark
 * done and planned days on a three-week calendar. updateCalendar rebinds the calendar card, and
 * updatePrograms rebinds the first two cards.
 */
package taltelin.mpilates.helpers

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

import com.bumptech.glide.Glide
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import taltelin.mpilates.AddMeasureActivity
import taltelin.mpilates.BreathingActivity
import taltelin.mpilates.HistoryActivity
import taltelin.mpilates.MainActivity
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.PhotoGalleryActivity
import taltelin.mpilates.R
import taltelin.mpilates.StrengthHistoryActivity
import taltelin.mpilates.TrainingCompletedDataActivity
import taltelin.mpilates.TrainingStartActivity
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.MData
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.strength.DialogStrength
import taltelin.mpilates.classes.strength.Strength
import taltelin.mpilates.classes.workout.DialogWorkoutsWeek
import taltelin.mpilates.classes.workout.ManiCalendarDecorator
import taltelin.mpilates.databinding.HomeMeasBinding

/**
 * The Activity is used to start screens, to load images and to be cast to MainActivity for the
 * quick-workout card. sqlDB is nullable, but setCalendar dereferences it with !!, so binding the
 * calendar card at position 4 needs a non-null database.
 */
class HomeListAdapter(private val context: Activity, val sqlDB: SQLiteDatabase?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mData: MData = MData(context)
    private val converter: Converter = Converter(context)
    /**
     * The sex flag is read once when the adapter is built and then picks between image variants in
     * the fast-workout and photo cards, so a changed setting shows only in a new adapter.
     */
    private val sex = MParameters.getSex(context)
    val hasPro = Money.isProEnabled(context)
    /**
     * This stays null until position 0 is bound and is replaced on every later bind of that row;
     * position 1 keeps its card hidden while it is null.
     */
    private var mainSliderClass: MainSliderClass2? = null

    /**
     * The view type equals the position: 0 falls to the else branch (programs), 1 is the pro card,
     * 2 the ad slot, 3 measurements, 4 calendar progress, 5 fast workout, 6 strength, 7 photo and
     * 8 breathing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.home_show_pro, parent, false)
                HomePro(view)
            }
            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.native_ad, parent, false)
                AdsVH(view)
            }
            3 -> {
                val binding = HomeMeasBinding.inflate(LayoutInflater.from(context), parent, false)
                HomeMeas(binding)
            }
            4 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.home_progress, parent, false)
                HomeProgress(view)
            }
            5 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.home_fast_workout, parent, false)
                HomeFastWorkout(view)
            }
            6 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.home_strength, parent, false)
                HomeStrength(view)
            }
            7 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.home_photo, parent, false)
                HomePhoto(view)
            }
            8 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.home_breathe, parent, false)
                HomeBreathe(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.home_programs, parent, false)
                HomePrograms(view)
            }
        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only ever reused for
     * the same row and each bind branch can cast the holder to its class directly.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The count is fixed at nine, covering positions 0 to 8, one per view type listed in
     * onCreateViewHolder.
     */
    override fun getItemCount(): Int {
        return 9
    }

    /**
     * Every bind sets the click listeners again and reloads data, so a notifyItemChanged on a row
     * refreshes all of that row's content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val pro = holder as HomePro
                // The card is shown only after position 0 has created the slider object and its
                // needShowProBar is true. To hide the row, it also gets 0x0 layout params so that
                // it takes no space in the list.
                if (mainSliderClass != null && mainSliderClass!!.needShowProBar) {
                    holder.itemView.visibility = View.VISIBLE
                    // The layout params are restored here because the same holder may have been
                    // collapsed to 0x0 by an earlier bind.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    val activeCOmplex = Complex.getActiveComplex(context)
                    val progs = Complex(context, activeCOmplex)
                    // The text is the mvPro2 string plus the active program's name, uppercased
                    // with the default locale, on a second line.
                    pro.mvPro2.text = String.format("%s\n%s.", context.getString(R.string.mvPro2), progs.name.uppercase(Locale.getDefault()))
                    Glide.with(context).load(R.drawable.ww5).into(pro.mvProButt)
                    Glide.with(context).load(R.drawable.dialog_home_pro).into(pro.mvProBG)
                    pro.mvProb1.setOnClickListener { MoneyActivity.start(context) }
                    // After the progress reset, rows 0 and 1 are rebound, so a new
                    // MainSliderClass2 is built and the pro card checks needShowProBar again.
                    pro.mvProb2.setOnClickListener {
                        Complex.resetProgress(context, sqlDB)
                        notifyItemChanged(0)
                        notifyItemChanged(1)
                    }
                } else {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
            // The ad slot is collapsed to zero size each time it is bound, the same way the pro
            // card is hidden.
            2 -> {
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
            // The calendar icon, the counter and the counter label open the same weekly-target
            // dialog. Its result calls updateCalendar, which rebinds this row and reruns
            // setCalendar with the new target.
            4 -> {
                val progress = holder as HomeProgress
                setCalendar(progress)
                progress.fhCal.setTopbarVisible(false)
                progress.fhCalendar.setOnClickListener {
                    DialogWorkoutsWeek.showDialog(context, object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                        override fun result() {
                            updateCalendar()
                        }
                    })
                }
                progress.fhWorkoutsWeek.setOnClickListener {
                    DialogWorkoutsWeek.showDialog(context, object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                        override fun result() {
                            updateCalendar()
                        }
                    })
                }
                progress.fhWorkoutsWeekText.setOnClickListener {
                    DialogWorkoutsWeek.showDialog(context, object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                        override fun result() {
                            updateCalendar()
                        }
                    })
                }
                progress.fhViewHistory.setOnClickListener { HistoryActivity.start(context, 0) }
            }
            3 -> {
                val binding = (holder as HomeMeas).binding
                // If none of the four measurements exists, the data layout is replaced by a
                // placeholder image and text. Otherwise the BMI view gets mData.bmi.
                if (!mData.hasBedra && !mData.hasGryd && !mData.hasTalia && !mData.hasWeight) {
                    binding.fhMeasurementsL.visibility = View.GONE
                    binding.ghMeasND1.visibility = View.VISIBLE
                    Glide.with(context).load(R.drawable.nd_meas).into(binding.ghMeasND1)
                    binding.ghMeasND2.visibility = View.VISIBLE
                } else {
                    binding.fhMeasurementsL.visibility = View.VISIBLE
                    binding.ghMeasND1.visibility = View.GONE
                    binding.ghMeasND2.visibility = View.GONE
                    binding.bmiView.setValue(mData.bmi)
                }
                // Each value shows the converted number when it exists and a dash otherwise.
                // Chest, waist and hips share the suffix converter.sufL, while weight uses
                // converter.sufW.
                binding.fhBlock2Chest.setText(MUtils2.setSpan(
                        context,
                        if (mData.hasGryd) converter.getValueEmpty(mData.gryd, false) else "— ",
                        R.style.NumberBig2, " " + converter.sufL, R.style.Body))
                binding.fhBlock2Waist.setText(MUtils2.setSpan(
                        context,
                        if (mData.hasTalia) converter.getValueEmpty(mData.talia, false) else "— ",
                        R.style.NumberBig2, " " + converter.sufL, R.style.Body))
                binding.fhBlock2Hips.setText(MUtils2.setSpan(
                        context,
                        if (mData.hasBedra) converter.getValueEmpty(mData.bedra, false) else "— ",
                        R.style.NumberBig2, " " + converter.sufL, R.style.Body))
                binding.fhBlock2Weight.setText(MUtils2.setSpan(
                        context,
                        if (mData.hasWeight) converter.getValWe(mData.weight, false) else "— ",
                        R.style.NumberBig2, " " + converter.sufW, R.style.Body))

                binding.fhAddMeasurement.setOnClickListener { AddMeasureActivity.start(context, -1) }
                binding.fhHistory.setOnClickListener { HistoryActivity.start(context, 1) }
            }
            // Each bind of this row creates a new MainSliderClass2 and a new inner adapter, then
            // scrolls to activeCOmplexPos, or to 0 when the slider gives none.
            0 -> {
                val vPrograms = holder as HomePrograms
                val homeProgramsListAdapter: HomeProgramsListAdapter
                mainSliderClass = MainSliderClass2(context)
                homeProgramsListAdapter = HomeProgramsListAdapter(context, mainSliderClass!!)
                vPrograms.fhProgramsVP.adapter = homeProgramsListAdapter
                vPrograms.fhProgramsVP.scrollToPosition(mainSliderClass?.activeCOmplexPos ?: 0)
                val itemDecorator: DividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                ContextCompat.getDrawable(context, R.drawable.list_divider_empty)?.let {
                    itemDecorator.setDrawable(it)
                }
                // Existing decorations are removed first so that repeated binds do not stack
                // dividers on the inner list.
                while (vPrograms.fhProgramsVP.itemDecorationCount > 0) vPrograms.fhProgramsVP.removeItemDecorationAt(0)
                vPrograms.fhProgramsVP.addItemDecoration(itemDecorator)

                // a snap helper can only be attached when no fling listener is set
                vPrograms.fhProgramsVP.onFlingListener = null

                // A new snap helper is attached on every bind, which works only because the fling
                // listener was cleared just above.
                val snapHelper = RecyclerViewFullPage()
                snapHelper.attachToRecyclerView(vPrograms.fhProgramsVP)
            }
            5 -> {
                val hf = holder as HomeFastWorkout
                Glide.with(context).load(if (sex) R.drawable.man_custom1 else R.drawable.h_cus_w2).into(hf.fhBlock4Icon)
                // The click handler casts the context to MainActivity, so it throws
                // ClassCastException if the adapter is hosted by any other Activity.
                hf.fhFastWorkout.setOnClickListener { (context as MainActivity).selectExercises() }
            }
            6 -> {
                val hs = holder as HomeStrength
                hs.fhStrengthStart.setOnClickListener { DialogStrength.init(context) }
                hs.fhStrengthHistory.setOnClickListener { StrengthHistoryActivity.Companion.start(context) }
                Glide.with(context).load(R.drawable.st_plank).into(hs.fhStrengthI1)
                Glide.with(context).load(R.drawable.st_abs).into(hs.fhStrengthI2)
                Glide.with(context).load(R.drawable.st_stand).into(hs.fhStrengthI3)
                // Strength results are looked up by keys 0, 1 and 2, in the same order as the
                // first three titles of R.array.strengthTypes. A missing key shows a formatted
                // zero length instead of a time.
                val strengthList = Strength.getStrengthList(context)
                hs.fhStrengthR1.text = if (strengthList.containsKey(0)) Utils.getTimeWrite(strengthList[0]!!.ldoing) else DTFormatter.getLengthFormatted(context, 0, false)
                hs.fhStrengthR2.text = if (strengthList.containsKey(1)) Utils.getTimeWrite(strengthList[1]!!.ldoing) else DTFormatter.getLengthFormatted(context, 0, false)
                hs.fhStrengthR3.text = if (strengthList.containsKey(2)) Utils.getTimeWrite(strengthList[2]!!.ldoing) else DTFormatter.getLengthFormatted(context, 0, false)
                val titles = context.resources.getStringArray(R.array.strengthTypes)
                hs.fhStrengthT1.text = titles[0]
                hs.fhStrengthT2.text = titles[1]
                hs.fhStrengthT3.text = titles[2]
                // The history link shows only when at least one of the three strength results
                // exists.
                hs.fhStrengthHistory.visibility = if (strengthList.containsKey(0) || strengthList.containsKey(1) || strengthList.containsKey(2)) View.VISIBLE else View.GONE
            }
            7 -> {
                val hp = holder as HomePhoto
                hp.fhPhotoGallery.setOnClickListener { PhotoGalleryActivity.start(context) }
                Glide.with(context).load(if (sex) R.drawable.selfie_male else R.drawable.selfie_female).into(hp.mvPhotoImg)
            }
            8 -> {
                val hb = holder as HomeBreathe
                hb.fhBreathingL.setOnClickListener { BreathingActivity.start(context) }
                Glide.with(context).load(R.drawable.home_breathing2).into(hb.fhBreathingImg)
            }
        }
    }

    /**
     * Fills the progress card from the two workout queries. Worked example, with weeks starting on
     * Monday and the reference day from Utils.getCalendar a Wednesday the 10th: begin is Monday
     * the 8th, end is Sunday the 14th, and end minus 13 days gives Monday the 1st, the start of
     * the previous week.
     */
    fun setCalendar(binding: HomeProgress) {
        val beginFormatted: String
        val endFormatted: String
        val s60DaysFormatted: String

        //sum days done
        val compareCal: Calendar = Utils.getCalendar("")
        compareCal[Calendar.DAY_OF_WEEK] = compareCal.firstDayOfWeek
        beginFormatted = Utils.getDateLine(compareCal, "-")
        compareCal.add(Calendar.DAY_OF_MONTH, 6)
        endFormatted = Utils.getDateLine(compareCal, "-")
        compareCal.add(Calendar.DAY_OF_MONTH, -13)
        s60DaysFormatted = Utils.getDateLine(compareCal, "-")
        var needWorkouts = DialogWorkoutsWeek.getWorkoutsWeek(context)
        var workoutWeek = 0
        // Only rows with ldoing above 1 count as done. The dates are compared as YYYY-MM-DD
        // strings, which order the same way as the dates, and BETWEEN includes both ends of the
        // week.
        var query = "select count(*) as cn from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between  '" + beginFormatted +
                "' and '" + endFormatted + "'"
        var c = sqlDB!!.rawQuery(query, null)
        // count(*) returns a single row, which is read once both for the displayed counter and to
        // reduce the remaining target.
        if (c != null && c.count > 0) {
            c.moveToFirst()
            workoutWeek = c.getInt(c.getColumnIndex("cn"))
            needWorkouts -= c.getInt(c.getColumnIndex("cn"))
        }
        c?.close()
        // The remaining count is clamped at zero. Example: with a target of 3 and 4 done,
        // needWorkouts is -1, so additional is 0, the check icon shows and the text reads 4/3.
        val additional = Math.max(needWorkouts, 0)
        //done icon
        if (additional == 0) {
            binding.fhCalendar.setImageResource(R.drawable.ic_check_yes)
        } else {
            binding.fhCalendar.setImageResource(R.drawable.ic_calendar)
        }
        //done text
        binding.fhWorkoutsWeek.text = String.format(Locale.US, "%d/%d", workoutWeek, DialogWorkoutsWeek.getWorkoutsWeek(context))
        //calendar
        val startDate = Utils.getCalendar("")
        // The visible range starts on the first day of the previous week and spans 21 days. In the
        // example that is Monday the 1st to Sunday the 21st. One is added to the month because
        // Calendar months count from zero and the CalendarDay.from calls here are passed a 1-based
        // month.
        startDate[Calendar.DAY_OF_WEEK] = compareCal.firstDayOfWeek
        startDate.add(Calendar.DAY_OF_MONTH, -7)
        val endDate = startDate.clone() as Calendar
        endDate.add(Calendar.DAY_OF_MONTH, 20)
        //show as max 3 weeks
        val cs = CalendarDay.from(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DAY_OF_MONTH))
        val ce = CalendarDay.from(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH))
        binding.fhCal.state().edit().setMinimumDate(cs).setMaximumDate(ce).commit()
        binding.fhCal.setDateTextAppearance(R.style.CalendarText)
        binding.fhCal.setHeaderTextAppearance(R.style.CalendarHeader)
        binding.fhCal.setWeekDayTextAppearance(R.style.CalendarWeekday)
        //calendar done workouts
        val dates = HashSet<CalendarDay>()
        val ids: HashMap<CalendarDay, Int> = HashMap()
        val types: HashMap<CalendarDay, Int> = HashMap()
        // Loads every done workout from the start of the previous week onward, in date order, so
        // that after the loop cd holds the latest done day.
        query = "select _id, strftime('%Y-%m-%d',mdate) as mdate from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) >= '$s60DaysFormatted' order by strftime('%Y-%m-%d',mdate)"
        c = sqlDB.rawQuery(query, null)
        var days = 0
        if (c != null && c.count > 0) {
            var cd: Calendar? = null
            c.moveToFirst()
            while (!c.isAfterLast) {
                // When several rows fall on the same day, the day is added to the set once and the
                // id of the last row read for that day wins.
                cd = Utils.getCalendar(c.getString(c.getColumnIndex("mdate")))
                val day = CalendarDay.from(cd[Calendar.YEAR], cd[Calendar.MONTH] + 1, cd[Calendar.DAY_OF_MONTH])
                dates.add(day)
                ids[day] = c.getInt(c.getColumnIndex("_id"))
                types[day] = 0
                c.moveToNext()
            }
            // days is the gap between the latest done day and the reference day. It stays 0 when
            // no rows come back.
            if (cd != null) days = Utils.daysBetweenDates(cd, Utils.getCalendar(""))
        }
        c?.close()
        val dc = ManiCalendarDecorator(context, R.drawable.calendar_week_bg, dates
                , Color.WHITE, ids, types)
        binding.fhCal.removeDecorators()
        binding.fhCal.addDecorator(dc)
        binding.fhWorkoutsComment.visibility = View.VISIBLE
        val firstPlanned: Int
        // Example: with the last workout three or more days ago, the missed message shows and
        // planning starts at the reference day. Two days gives the today message, and one day the
        // tomorrow message with planning one day later. Zero, which includes having no workouts at
        // all, hides the comment and starts planning two days later.
        if (days > 2) {
            firstPlanned = 0
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentMissed)
        } else if (days == 2) {
            firstPlanned = 0
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentToday)
        } else if (days == 1) {
            firstPlanned = 1
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentTommorow)
        } else {
            firstPlanned = 2
            binding.fhWorkoutsComment.visibility = View.GONE
        }

        // If nothing has been done this week (additional still equals the weekly target), planned
        // days start at the reference day whatever the gap is. Example: a target of 3 with 0 done
        // gives daysToShow 0.
        val daysToShow = if (additional != DialogWorkoutsWeek.getWorkoutsWeek(context)) firstPlanned else 0

        // planned workouts: every second day from today up to the end of the visible range
        val today = Utils.getCalendar("")
        today.add(Calendar.DAY_OF_MONTH, daysToShow)
        // The end is pushed one day forward so that the strict before() check below still includes
        // the last visible day.
        endDate.add(Calendar.DAY_OF_MONTH, 1)
        val dates2 = HashSet<CalendarDay>()
        var pos = 0
        // Planned days are stored in the same ids and types maps as done days, with type 1 and a
        // running index. A planned day that falls on a done day overwrites that day's id and type.
        while (today.before(endDate)) {
            val day = CalendarDay.from(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
            dates2.add(day)
            ids[day] = pos
            types[day] = 1
            today.add(Calendar.DAY_OF_MONTH, 2)
            pos++
        }
        binding.fhCal.addDecorator(ManiCalendarDecorator(context, R.drawable.calendar_planned_bg, dates2
                , Color.BLACK, ids, types))
        // A date is handled only when both an id and a type are found for it through dc. Type 0
        // opens the completed workout by its row id, and any other type starts the next workout
        // with the stored value.
        binding.fhCal.setOnDateChangedListener { widget, date, selected ->
            if (dc.ids[date] != null && dc.types[date] != null) {
                val type = dc.types[date]
                if (type == null || type != 0) TrainingStartActivity.startNextWorkout(context, dc.ids[date] ?: -1)
                else TrainingCompletedDataActivity.start(context, dc.ids[date] ?: -1)
            }
        }
    }

    inner class AdsVH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * This holder keeps the generated view binding instead of looking up views by id.
     */
    inner class HomeMeas(val binding: HomeMeasBinding) : RecyclerView.ViewHolder(binding.root)
    inner class HomeBreathe(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fhBreathingImg: ImageView = itemView.findViewById(R.id.fhBreathingImg)
        var fhBreathingL: ConstraintLayout = itemView.findViewById(R.id.fhBreathingL)
    }

    inner class HomePhoto(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mvPhotoImg: ImageView = itemView.findViewById(R.id.mvPhotoImg)
        var fhPhotoGallery: ConstraintLayout = itemView.findViewById(R.id.fhPhotoGallery)
    }

    inner class HomeStrength(itemView: View) : RecyclerView.ViewHolder(itemView) {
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

    inner class HomeFastWorkout(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fhFastWorkout: ConstraintLayout = itemView.findViewById(R.id.fhFastWorkout)
        var fhBlock4Icon: ImageView = itemView.findViewById(R.id.fhBlock4Icon)
    }

    /**
     * The views here are filled by setCalendar and by the three listeners that open the
     * weekly-target dialog.
     */
    inner class HomeProgress(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fhCal: MaterialCalendarView = itemView.findViewById(R.id.fhCal)
        var fhCalendar: ImageView = itemView.findViewById(R.id.fhCalendar)
        var fhWorkoutsWeek: TextView = itemView.findViewById(R.id.fhWorkoutsWeek)
        var fhWorkoutsWeekText: TextView = itemView.findViewById(R.id.fhWorkoutsWeekText)
        var fhWorkoutsComment: TextView = itemView.findViewById(R.id.fhWorkoutsComment)
        var fhViewHistory: ImageView = itemView.findViewById(R.id.fhViewHistory)
    }

    inner class HomePrograms(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fhProgramsVP: RecyclerView = itemView.findViewById(R.id.fhProgramsVP)

    }

    inner class HomePro(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mvProBG: ImageView = itemView.findViewById(R.id.mvProBG)
        var mvProButt: ImageView = itemView.findViewById(R.id.mvProButt)
        var mvPro2: TextView = itemView.findViewById(R.id.mvPro2)
        var mvProb1: Button = itemView.findViewById(R.id.mvProb1)
        var mvProb2: TextView = itemView.findViewById(R.id.mvProb2)
    }

    /**
     * Rebinding position 4 reruns setCalendar, including both database queries and the decorator
     * rebuild.
     */
    fun updateCalendar() {
        notifyItemChanged(4)
    }

    /**
     * Position 0 is rebound to build a new slider object, and position 1 so that the pro card
     * checks its needShowProBar again.
     */
    fun updatePrograms() {
        notifyItemChanged(0)
        notifyItemChanged(1)
    }
}
