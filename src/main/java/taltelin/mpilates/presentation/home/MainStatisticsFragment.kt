/*
 * Builds a statistics screen from a local training database: four line charts (workout duration,
 * calories, body weight and body measurements), summary texts under them and a block of all-time
 * totals. onCreateView inflates the layout and gathers its views into an ExerciseBinding kept in
 * binding. onViewCreated then opens the database through TrainingDatabaseHelper, creates the
 * WrapperHolder converter, sets up the charts, wires four add buttons and decides whether the ad
 * shows. Each onStart reads the chosen period from shared preferences, turns it into startDate and
 * runs its queries one after another through the shared cursor field, filling charts and texts
 * from each result. The database and helper stay open until onDestroy, while binding is dropped in
 * onDestroyView.
 */
package taltelin.mpilates.presentation.home

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import com.appodeal.ads.nativead.NativeAdViewNewsFeed
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.sentry.android.replay.capture.l
import taltelin.mpilates.R
import unnamed.AdVisibility
import unnamed.ChartAxisFormatter
import unnamed.ChartDateFormatter
import unnamed.ChartUtils
import unnamed.ChartValueFormatter
import unnamed.ExerciseBinding
import unnamed.CalendarUtils
import unnamed.ClickListener
import unnamed.DateConverter
import unnamed.TrainingDatabaseHelper
import unnamed.ViewBindingUtils
import unnamed.WrapperHolder
import unnamed.BaseFragment
import unnamed.isMetric
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Call order matters: onStart dereferences binding, database and converter, which onCreateView and
 * onViewCreated must have set first, so every query depends on the view having been created.
 */
class MainStatisticsFragment : BaseFragment() {
    /**
     * Formats weights for the summary texts, and its first value picks the unit label of the
     * measurement series. Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var converter: WrapperHolder
    /**
     * Replaced each time onViewCreated runs, after the previous helper is closed; onDestroy closes
     * the last one.
     */
    var dbHelper: TrainingDatabaseHelper? = null
    /**
     * Readable database taken from dbHelper; every query in onStart goes through it with !!, so
     * onViewCreated must have opened it first.
     */
    var database: SQLiteDatabase? = null
    /**
     * A single cursor field is reused by each query in onStart; each section closes its result
     * before the next query reassigns the field, and onDestroy closes whatever is left.
     */
    var cursor: Cursor? = null
    /**
     * Period selector read in onStart from the key "getChartType"; the four handled values are
     * listed there, and it is also passed to ChartUtils.formatDateLabel for every x-axis label.
     */
    var chartType = 0
    /**
     * Lower date bound spliced into the SQL and compared as text with strftime('%Y-%m-%d', mdate),
     * so it only orders correctly in that same zero-padded year-month-day shape. A chartType
     * outside the handled values leaves it as it was after the previous onStart.
     */
    var startDate = ""
    /**
     * Set in onCreateView only when every required view is found, cleared in onDestroyView;
     * onStart and onViewCreated dereference it with !!.
     */
    var binding: ExerciseBinding? = null

    /**
     * Builds the binding by hand: each view is found by ID under rootView and cast to its expected
     * nullable type, and the first missing one aborts the whole method.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val rootView: View = inflater.inflate(R.layout.fragment_main_statistics, container, false)
        // The same pattern repeats for every ID below: if the view is absent, a message naming the
        // resource is passed to l.g and the method returns null, so the fragment ends up with no
        // view and binding stays null. Every view listed here must exist in the layout for the
        // screen to appear.
        val fmsAchCreate = ViewBindingUtils.findChildViewById(R.id.fmsAchCreate, rootView) as LinearLayout?
        if (fmsAchCreate == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsAchCreate)))
            return null
        }
        val fmsAchGl = ViewBindingUtils.findChildViewById(R.id.fmsAchGl, rootView) as Guideline?
        if (fmsAchGl == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsAchGl)))
            return null
        }
        val fmsAchText = ViewBindingUtils.findChildViewById(R.id.fmsAchText, rootView) as TextView?
        if (fmsAchText == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsAchText)))
            return null
        }
        val fmsAchTitle = ViewBindingUtils.findChildViewById(R.id.fmsAchTitle, rootView) as TextView?
        if (fmsAchTitle == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsAchTitle)))
            return null
        }
        val fmsActNum = ViewBindingUtils.findChildViewById(R.id.fmsActNum, rootView) as TextView?
        if (fmsActNum == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsActNum)))
            return null
        }
        val fmsActNumText = ViewBindingUtils.findChildViewById(R.id.fmsActNumText, rootView) as TextView?
        if (fmsActNumText == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsActNumText)))
            return null
        }
        val fmsCalories = ViewBindingUtils.findChildViewById(R.id.fmsCalories, rootView) as TextView?
        if (fmsCalories == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsCalories)))
            return null
        }
        val fmsData1 = ViewBindingUtils.findChildViewById(R.id.fmsData1, rootView) as CardView?
        if (fmsData1 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsData1)))
            return null
        }
        val fmsData2 = ViewBindingUtils.findChildViewById(R.id.fmsData2, rootView) as CardView?
        if (fmsData2 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsData2)))
            return null
        }
        val fmsData3 = ViewBindingUtils.findChildViewById(R.id.fmsData3, rootView) as CardView?
        if (fmsData3 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsData3)))
            return null
        }
        val fmsLength = ViewBindingUtils.findChildViewById(R.id.fmsLength, rootView) as TextView?
        if (fmsLength == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsLength)))
            return null
        }
        val fmsLengthText = ViewBindingUtils.findChildViewById(R.id.fmsLengthText, rootView) as TextView?
        if (fmsLengthText == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fmsLengthText)))
            return null
        }
        // A view of a different type under this ID makes the as-cast throw ClassCastException
        // rather than yield null; only a missing view reaches the null branch.
        val fsAds = ViewBindingUtils.findChildViewById(R.id.fsAds, rootView) as NativeAdViewNewsFeed?
        if (fsAds == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fsAds)))
            return null
        }
        val fsAdsL = ViewBindingUtils.findChildViewById(R.id.fsAdsL, rootView) as LinearLayout?
        if (fsAdsL == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fsAdsL)))
            return null
        }
        val fsChartsHistory = ViewBindingUtils.findChildViewById(R.id.fsChartsHistory, rootView) as ConstraintLayout?
        if (fsChartsHistory == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fsChartsHistory)))
            return null
        }
        val fssAvgWeight = ViewBindingUtils.findChildViewById(R.id.fssAvgWeight, rootView) as TextView?
        if (fssAvgWeight == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fssAvgWeight)))
            return null
        }
        val fssMeasurements = ViewBindingUtils.findChildViewById(R.id.fssMeasurements, rootView) as TextView?
        if (fssMeasurements == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fssMeasurements)))
            return null
        }
        val fssMinWeight = ViewBindingUtils.findChildViewById(R.id.fssMinWeight, rootView) as TextView?
        if (fssMinWeight == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fssMinWeight)))
            return null
        }
        val fssTotalTime = ViewBindingUtils.findChildViewById(R.id.fssTotalTime, rootView) as TextView?
        if (fssTotalTime == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fssTotalTime)))
            return null
        }
        val fssWeightChange = ViewBindingUtils.findChildViewById(R.id.fssWeightChange, rootView) as TextView?
        if (fssWeightChange == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fssWeightChange)))
            return null
        }
        val fssWeightData = ViewBindingUtils.findChildViewById(R.id.fssWeightData, rootView) as ConstraintLayout?
        if (fssWeightData == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fssWeightData)))
            return null
        }
        val fssWorkoitsData1 = ViewBindingUtils.findChildViewById(R.id.fssWorkoitsData1, rootView) as ConstraintLayout?
        if (fssWorkoitsData1 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fssWorkoitsData1)))
            return null
        }
        val fssWorkoutsChart = ViewBindingUtils.findChildViewById(R.id.fssWorkoutsChart, rootView) as TextView?
        if (fssWorkoutsChart == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fssWorkoutsChart)))
            return null
        }
        val guideline = ViewBindingUtils.findChildViewById(R.id.guideline, rootView) as Guideline?
        if (guideline == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.guideline)))
            return null
        }
        val guideline2 = ViewBindingUtils.findChildViewById(R.id.guideline2, rootView) as Guideline?
        if (guideline2 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.guideline2)))
            return null
        }
        val imageView10 = ViewBindingUtils.findChildViewById(R.id.imageView10, rootView) as ImageView?
        if (imageView10 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView10)))
            return null
        }
        val imageView11 = ViewBindingUtils.findChildViewById(R.id.imageView11, rootView) as ImageView?
        if (imageView11 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView11)))
            return null
        }
        val imageView12 = ViewBindingUtils.findChildViewById(R.id.imageView12, rootView) as ImageView?
        if (imageView12 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView12)))
            return null
        }
        val imageView13 = ViewBindingUtils.findChildViewById(R.id.imageView13, rootView) as ImageView?
        if (imageView13 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView13)))
            return null
        }
        val imageView14 = ViewBindingUtils.findChildViewById(R.id.imageView14, rootView) as ImageView?
        if (imageView14 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView14)))
            return null
        }
        val imageView15 = ViewBindingUtils.findChildViewById(R.id.imageView15, rootView) as ImageView?
        if (imageView15 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView15)))
            return null
        }
        val imageView16 = ViewBindingUtils.findChildViewById(R.id.imageView16, rootView) as ImageView?
        if (imageView16 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView16)))
            return null
        }
        val imageView17 = ViewBindingUtils.findChildViewById(R.id.imageView17, rootView) as ImageView?
        if (imageView17 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView17)))
            return null
        }
        val imageView9 = ViewBindingUtils.findChildViewById(R.id.imageView9, rootView) as ImageView?
        if (imageView9 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imageView9)))
            return null
        }
        val stCaloriesText = ViewBindingUtils.findChildViewById(R.id.stCaloriesText, rootView) as TextView?
        if (stCaloriesText == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stCaloriesText)))
            return null
        }
        // MPAndroidChart LineChart; the four LineChart views found here are what onViewCreated
        // configures and onStart fills with data.
        val stChartsCalory = ViewBindingUtils.findChildViewById(R.id.stChartsCalory, rootView) as LineChart?
        if (stChartsCalory == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsCalory)))
            return null
        }
        val stChartsCaloryL = ViewBindingUtils.findChildViewById(R.id.stChartsCaloryL, rootView) as LinearLayout?
        if (stChartsCaloryL == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsCaloryL)))
            return null
        }
        val stChartsParams = ViewBindingUtils.findChildViewById(R.id.stChartsParams, rootView) as LineChart?
        if (stChartsParams == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsParams)))
            return null
        }
        val stChartsParamsAdd = ViewBindingUtils.findChildViewById(R.id.stChartsParamsAdd, rootView) as LinearLayout?
        if (stChartsParamsAdd == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsParamsAdd)))
            return null
        }
        val stChartsParamsL = ViewBindingUtils.findChildViewById(R.id.stChartsParamsL, rootView) as LinearLayout?
        if (stChartsParamsL == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsParamsL)))
            return null
        }
        val stChartsWeight = ViewBindingUtils.findChildViewById(R.id.stChartsWeight, rootView) as LineChart?
        if (stChartsWeight == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsWeight)))
            return null
        }
        val stChartsWeightAdd = ViewBindingUtils.findChildViewById(R.id.stChartsWeightAdd, rootView) as LinearLayout?
        if (stChartsWeightAdd == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsWeightAdd)))
            return null
        }
        val stChartsWeightL = ViewBindingUtils.findChildViewById(R.id.stChartsWeightL, rootView) as LinearLayout?
        if (stChartsWeightL == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsWeightL)))
            return null
        }
        val stChartsWorkouts = ViewBindingUtils.findChildViewById(R.id.stChartsWorkouts, rootView) as LineChart?
        if (stChartsWorkouts == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsWorkouts)))
            return null
        }
        val stChartsWorkoutsAvg = ViewBindingUtils.findChildViewById(R.id.stChartsWorkoutsAvg, rootView) as TextView?
        if (stChartsWorkoutsAvg == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsWorkoutsAvg)))
            return null
        }
        val stChartsWorkoutsL = ViewBindingUtils.findChildViewById(R.id.stChartsWorkoutsL, rootView) as LinearLayout?
        if (stChartsWorkoutsL == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsWorkoutsL)))
            return null
        }
        val stChartsWorkoutsMinMax = ViewBindingUtils.findChildViewById(R.id.stChartsWorkoutsMinMax, rootView) as TextView?
        if (stChartsWorkoutsMinMax == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.stChartsWorkoutsMinMax)))
            return null
        }
        val textView10 = ViewBindingUtils.findChildViewById(R.id.textView10, rootView) as TextView?
        if (textView10 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView10)))
            return null
        }
        val textView11 = ViewBindingUtils.findChildViewById(R.id.textView11, rootView) as TextView?
        if (textView11 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView11)))
            return null
        }
        val textView12 = ViewBindingUtils.findChildViewById(R.id.textView12, rootView) as TextView?
        if (textView12 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView12)))
            return null
        }
        val textView13 = ViewBindingUtils.findChildViewById(R.id.textView13, rootView) as TextView?
        if (textView13 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView13)))
            return null
        }
        val textView6 = ViewBindingUtils.findChildViewById(R.id.textView6, rootView) as TextView?
        if (textView6 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView6)))
            return null
        }
        val textView7 = ViewBindingUtils.findChildViewById(R.id.textView7, rootView) as TextView?
        if (textView7 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView7)))
            return null
        }
        val textView8 = ViewBindingUtils.findChildViewById(R.id.textView8, rootView) as TextView?
        if (textView8 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView8)))
            return null
        }
        val textView9 = ViewBindingUtils.findChildViewById(R.id.textView9, rootView) as TextView?
        if (textView9 == null) {
            l.g("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView9)))
            return null
        }
        // Arguments are positional, so their order must match the ExerciseBinding constructor;
        // swapping two views of the same type still compiles but binds the wrong view. The cast
        // requires the layout's root to be a NestedScrollView, otherwise it throws.
        binding = ExerciseBinding(
            rootView as NestedScrollView,
            fmsAchCreate,
            fmsActNum,
            fmsCalories,
            fmsLength,
            fsAds,
            fsAdsL,
            fsChartsHistory,
            fssAvgWeight,
            fssMeasurements,
            fssMinWeight,
            fssTotalTime,
            fssWeightChange,
            fssWeightData,
            fssWorkoitsData1,
            fssWorkoutsChart,
            stChartsCalory,
            stChartsCaloryL,
            stChartsParams,
            stChartsParamsAdd,
            stChartsParamsL,
            stChartsWeight,
            stChartsWeightAdd,
            stChartsWeightL,
            stChartsWorkouts,
            stChartsWorkoutsAvg,
            stChartsWorkoutsL,
            stChartsWorkoutsMinMax
        )
        // Reached only after every lookup succeeded; onViewCreated runs next with this view.
        return rootView
    }

    /**
     * Closes in dependency order: the open cursor first, then the database, then the helper that
     * opened it. This runs once per fragment instance, unlike onDestroyView, so the database
     * outlives a recreated view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (cursor != null) cursor!!.close()
        if (database != null) database!!.close()
        if (dbHelper != null) dbHelper!!.close()
    }

    /**
     * Releases the view references held in binding so detached views are not kept alive while the
     * fragment has no view; the database stays open until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Rebuilds every chart and text on each start, so returning to the screen picks up new rows
     * and a changed period. The sections run in a fixed order (duration and calories, weight,
     * measurements, totals), each one reusing cursor and closing it before the next.
     */
    override fun onStart() {
        super.onStart()
        with(binding!!) {
            ChartUtils.clearChart(chartDuration)
            ChartUtils.clearChart(chartCalories)
            ChartUtils.clearChart(chartWeight)
            ChartUtils.clearChart(chartParams)

            // Mode 0 is Context.MODE_PRIVATE; a missing key yields 0, the first case below.
            chartType = requireContext().getSharedPreferences("myprefs", 0).getInt("getChartType", 0)

            when (chartType) {
                0  //last 30 days
                -> {
                    val ccal = CalendarUtils.toCalendar("")
                    ccal.add(Calendar.DATE, -30)
                    startDate = CalendarUtils.formatDate(ccal, "-")
                }

                1  //1 week
                -> {
                    val ccal = CalendarUtils.toCalendar("")
                    // Calendar.add rolls across month and year borders, e.g. 3 January minus 7
                    // days gives 27 December of the previous year.
                    ccal.add(Calendar.DATE, -7)
                    startDate = CalendarUtils.formatDate(ccal, "-")
                }

                2  //current month
                -> {
                    val ccal = CalendarUtils.toCalendar("")
                    // Setting DAY_OF_MONTH to 1 keeps the month and year, e.g. 17 May becomes 1
                    // May of the same year.
                    ccal[Calendar.DAY_OF_MONTH] = 1
                    startDate = CalendarUtils.formatDate(ccal, "-")
                }

                // Uses a fixed lower bound, so rows dated before 2016-01-01 are still left out in
                // this mode.
                3  //all time
                -> startDate = "2016-01-01"
            }

            // Start values chosen so the first row replaces both: any positive duration exceeds
            // -1, and any duration below 99999 lowers the minimum.
            var maxDuration = -1f
            var minDuration = 99999f
            var sumDuration = 0
            var cntDuration = 0
            var avgDuration = 0
            var totalDuration = 0

            // cnt is the x position shared by the duration and calorie entries and also the index
            // into labels, so both charts and the date formatter line up point by point.
            var cnt = 0
            var maxCaloryVal = -1f
            val labels = ArrayList<String>()
            val caloryvals = ArrayList<Entry>()
            val vals = ArrayList<Entry>()
            // Only rows with ldoing above zero dated on or after startDate, oldest first and at
            // most 100; for a long period the charts therefore hold the first 100 workouts from
            // startDate onward.
            cursor = database!!.rawQuery(
                "select    _id,    strftime('%Y-%m-%d',mdate) as m_date,    ldoing,    lcalory from tdcomplex where ldoing > 0 and strftime('%Y-%m-%d',mdate) >= '" + startDate +
                        "'order by mdate asc limit 100", null
            )
            // A non-empty result fills both charts and the duration summary; an empty result
            // switches both charts to their no-data state and hides the summary.
            if (cursor != null && cursor!!.count > 0) {
                cursor!!.moveToFirst()
                while (!cursor!!.isAfterLast) {
                    // getColumnIndex looks columns up by name, so the aliases read here (ldoing,
                    // lcalory, m_date) must match the select list of the query.
                    val res = cursor!!.getInt(cursor!!.getColumnIndex("ldoing"))
                    sumDuration += res
                    cntDuration++

                    val maxVal = res.toFloat()
                    // Running extremes over ldoing, e.g. values 1200, 900 and 1800 give min 900
                    // and max 1800.
                    if (maxVal > maxDuration) maxDuration = maxVal
                    if (maxVal < minDuration) minDuration = maxVal

                    totalDuration += res
                    // Entries hold the raw ldoing value; only the min/max text below divides it by
                    // 60.
                    vals.add(Entry(cnt.toFloat(), maxVal))

                    val res2 = cursor!!.getFloat(cursor!!.getColumnIndex("lcalory"))
                    if (res2 > maxCaloryVal) maxCaloryVal = res2
                    caloryvals.add(Entry(cnt.toFloat(), res2))

                    // Incremented after both entries used it and before the label is added, so
                    // label n belongs to the entries at x = n.
                    cnt++
                    labels.add(
                        ChartUtils.formatDateLabel(
                            CalendarUtils.toCalendar(
                                cursor!!.getString(cursor!!.getColumnIndex("m_date"))
                            ), chartType
                        )
                    )
                    cursor!!.moveToNext()
                }

                // The data branch calls showChartState with true and no message or drawable, while
                // the else branch passes false with a no-data string and an icon, so this flag
                // selects between the two states of the chart and its layout.
                ChartUtils.showChartState(
                    requireActivity(),
                    chartDuration,
                    durationLayout,
                    true,
                    "",
                    -1,
                    90
                )

                ChartUtils.showChartState(
                    requireActivity(),
                    chartCalories,
                    caloriesLayout,
                    true,
                    "",
                    -1,
                    90
                )

                // Closed once all rows are read; the weight section reassigns the field next.
                if (cursor != null) cursor!!.close()
                durationData.visibility = View.VISIBLE
                // Integer division drops the fraction, e.g. a sum of 500 over 3 workouts gives
                // 166.
                avgDuration =
                    if (cntDuration == 0) 0 else sumDuration / cntDuration

                // Equals the number of rows read, since cnt grows once per row.
                durationCount.text = cnt.toString()
                // A zero total shows an em dash followed by the short minutes string; otherwise
                // DateConverter.convertDuration formats the sum.
                totalTime.text =
                    if (totalDuration == 0) "\u2014 " + getString(R.string.minutesShort)
                    else DateConverter.convertDuration(
                        requireContext(),
                        totalDuration,
                        false,
                        true
                    )
                // Both extremes are divided by 60 with integer division: min 150 and max 1800 give
                // "2/30" followed by the minutes string and a period, while 45 and 59 both give 0
                // and show the em dash instead.
                minMaxTime.text =
                    if (minDuration.toInt() / 60 == 0 && maxDuration.toInt() / 60 == 0)
                        "\u2014 " + getString(R.string.minutesShort)
                    else
                        String.format(
                            Locale.US, "%d/%d %s.", minDuration.toInt() / 60,
                            maxDuration.toInt() / 60,
                            getString(R.string.minutesShort)
                        )
                avgTime.text =
                    if (avgDuration == 0) "\u2014 " + getString(R.string.minutesShort)
                    else DateConverter.convertDuration(
                        requireContext(),
                        avgDuration,
                        false,
                        true
                    )


                val set1 = LineDataSet("", vals)


                // Colors the duration line and gives it its fill drawable; the calorie and weight
                // sets below use the same helper with their own colors.
                ChartUtils.styleDataSet(context, set1, R.color.colorPrimary, R.drawable.chart_workouts_bg)

                val data = LineData(set1)
                // The integer passed to each formatter differs between point values, the y axis
                // and the x axis and between charts; labels supplies the date text for each x
                // index.
                data.setValueFormatter(ChartValueFormatter(0))
                chartDuration.axisLeft.valueFormatter = ChartValueFormatter(1)
                chartDuration.xAxis.valueFormatter =
                    ChartDateFormatter(2, labels)
                // Pads the y range by 30 on both sides without going below zero: min 20 and max
                // 1800 give 0 to 1830, while min 600 lifts the bottom to 570.
                chartDuration.axisLeft.axisMaximum = maxDuration + 30f
                chartDuration.axisLeft.axisMinimum =
                    if (minDuration - 30f >= 0f) minDuration - 30f else 0f
                chartDuration.data = data
                chartDuration.invalidate()


                // calories chart
                val set3 = LineDataSet("", caloryvals)
                ChartUtils.styleDataSet(
                    context,
                    set3,
                    R.color.bodyHips,
                    R.drawable.chart_calories_bg
                )

                val data3 = LineData(set3)
                data3.setValueFormatter(ChartValueFormatter(2))
                chartCalories.axisLeft.valueFormatter = ChartValueFormatter(3)
                chartCalories.xAxis.valueFormatter =
                    ChartDateFormatter(3, labels)
                // Leaves 20% headroom above the highest calorie value, e.g. 250 gives an axis
                // maximum of 300; no minimum is set for this chart.
                chartCalories.axisLeft.axisMaximum = maxCaloryVal * 1.2f
                chartCalories.data = data3
                chartCalories.invalidate()
            } else {
                // No qualifying workouts in the period: both charts show their no-data message and
                // icon, and the duration summary block is hidden.
                ChartUtils.showChartState(
                    activity,
                    chartDuration,
                    durationLayout,
                    false,
                    getString(R.string.ndWorkouts),
                    R.drawable.stat_workout,
                    90
                )
                ChartUtils.showChartState(
                    activity,
                    chartCalories,
                    caloriesLayout,
                    false,
                    getString(R.string.ndWorkoutsCalory),
                    R.drawable.stst_calory,
                    90
                )
                durationData.visibility = View.GONE
                if (cursor != null) cursor!!.close()
            }


            // weight
            cursor = database!!.rawQuery(
                "select _id, strftime('%Y-%m-%d',mdate) as m_date, weight from tmeasures where strftime('%Y-%m-%d',mdate) >= '" + startDate + "'" +
                        "order by mdate asc", null
            )
            // This query returns every measurement row in the period with no limit, including rows
            // without a weight; filtering happens in the loop.
            if (cursor != null && cursor!!.count > 0) {
                cursor!!.moveToFirst()
                var cntweight = 0
                var firstWeight = -1f
                var lastWeight = -1f
                val weightvals = ArrayList<Entry>()
                val labelsWeight = ArrayList<String>()
                // Start values so the first kept weight replaces both, provided it lies between 0
                // and 1000.
                var maxVal = 0f
                var minVal = 1000f
                var weightSum = 0f
                var avgWeight = 0f
                while (!cursor!!.isAfterLast) {
                    val _weight =
                        WrapperHolder.parseFloatOrNegative(cursor!!.getString(cursor!!.getColumnIndex("weight")))

                    // Only positive parsed weights are kept; other rows add neither an entry nor a
                    // label, which keeps labelsWeight aligned with weightvals by index.
                    if (_weight > 0) {
                        val res = _weight.toDouble()
                        weightvals.add(
                            Entry(
                                cntweight.toFloat(),
                                res.toFloat()
                            )
                        )
                        labelsWeight.add(
                            ChartUtils.formatDateLabel(
                                CalendarUtils.toCalendar(
                                    cursor!!.getString(cursor!!.getColumnIndex("m_date"))
                                ), chartType
                            )
                        )
                        if (res < minVal) minVal = res.toFloat()
                        if (res > maxVal) maxVal = res.toFloat()
                        weightSum += res.toFloat()
                        // Rows arrive oldest first, so firstWeight is the earliest kept reading
                        // and lastWeight the latest.
                        if (cntweight == 0) firstWeight = res.toFloat()
                        lastWeight = res.toFloat()
                        cntweight++
                    }
                    cursor!!.moveToNext()
                }


                cursor!!.close()
                // Switched to the chart state first and overridden below when no row held a usable
                // weight.
                ChartUtils.showChartState(
                    requireActivity(),
                    chartWeight,
                    weightLayout,
                    true,
                    "",
                    -1,
                    80
                )

                weightData.visibility = View.VISIBLE
                // Rows were returned but none had a positive weight, so the no-data state replaces
                // the chart state set above.
                if (weightvals.size == 0) {
                    weightData.visibility = View.GONE
                    ChartUtils.showChartState(
                        requireActivity(),
                        chartWeight,
                        weightLayout,
                        false,
                        getString(R.string.ndWeight),
                        R.drawable.stat_weight,
                        80
                    )
                } else {
                    // Mean of the kept weights, e.g. 70, 69 and 68.5 give 207.5 / 3 ≈ 69.17.
                    avgWeight = weightSum / cntweight
                    var prefixWeightChange = ""
                    // Sign reflects direction over the period: first 70 and last 68.5 give "-"
                    // followed by the formatted 1.5; equal readings leave the prefix empty.
                    if (firstWeight > lastWeight) prefixWeightChange =
                        "-" else if (firstWeight < lastWeight) prefixWeightChange = "+"

                    // A single reading still gets a chart below, but the min/max, average and
                    // change texts are hidden since they need at least two values.
                    if (cntweight <= 1) {
                        weightData.visibility = View.GONE
                    } else {
                        weightData.visibility = View.VISIBLE
                        //Setting texts
                        weightCount.text =
                            cntweight.toString()
                        weightMinMax.text = String.format(
                            "%s/%s",
                            converter.formatWeight(minVal, false),
                            converter.formatWeight(maxVal, true)
                        )
                        weightAvg.text = converter.formatWeight(avgWeight, true)
                        weightChange.text = String.format(
                            "%s%s",
                            prefixWeightChange,
                            converter.formatWeight(
                                Math.abs(firstWeight - lastWeight),
                                true
                            )
                        )
                        // With equal first and last readings the change text shows just "-".
                        if (prefixWeightChange == "")
                            weightChange.text = "-"
                    }
                    //END Setting texts

                    if (minVal - 2 > 0 && minVal - 2f < maxVal + 2f) {
                        // Bounds are set only when minVal exceeds 2, padding 2 units on each side:
                        // 60 and 65 give 58 to 67; otherwise the axis keeps whatever range it
                        // already had.
                        chartWeight.axisLeft.axisMinimum = minVal - 2
                        chartWeight.axisLeft.axisMaximum = maxVal + 2f
                    }

                    //Prepare DATA
                    val set = LineDataSet(
                        String.format(
                            "%s, %s",
                            getString(R.string.weight),
                            if (context.isMetric()) getString(R.string.txt_kg) else getString(R.string.txt_lb)
                        ), weightvals
                    )
                    // The unit in the set label above comes from context.isMetric(), while the
                    // measurement series below pick their unit from converter.first.
                    ChartUtils.styleDataSet(context, set, R.color.bodyWeight, R.drawable.chart_weight_bg)
                    val data = LineData(set)
                    data.setValueFormatter(ChartAxisFormatter(this@MainStatisticsFragment, 2))
                    chartWeight.axisLeft.valueFormatter = ChartAxisFormatter(this@MainStatisticsFragment, 3)
                    chartWeight.xAxis.valueFormatter = ChartDateFormatter(1, labelsWeight)
                    chartWeight.data = data
                }

            } else {
                // No measurement rows in the period, so the weight chart shows its no-data state.
                if (cursor != null) cursor!!.close()
                ChartUtils.showChartState(
                    requireActivity(),
                    chartWeight,
                    weightLayout,
                    false,
                    getString(R.string.ndWeight),
                    R.drawable.stat_weight,
                    80
                )
                weightData.visibility = View.GONE
            }
            //END weight

            cursor =
                database!!.rawQuery(
                    "select _id, strftime('%Y-%m-%d',mdate) as m_date, talia, bedra," +
                            "  gryd from tmeasures where strftime('%Y-%m-%d',mdate) >= '" + startDate + "'" +
                            "order by mdate asc", null
                )
            // Reset so the measurement series get their own x positions starting at 0.
            cnt = 0
            if (cursor != null && cursor!!.count > 0) {
                cursor!!.moveToFirst()
                // Shared across all three series so the y range fits every body part drawn.
                var minMeasure = 1000f
                var maxMeasure = 0f
                val measureTalia = ArrayList<Entry>()
                val measureBedra = ArrayList<Entry>()
                val measureGryd = ArrayList<Entry>()
                val labelsMeasure = ArrayList<String>()
                while (!cursor!!.isAfterLast) {
                    // Each of the three columns is parsed separately; a value counts only when it
                    // is above zero.
                    var tal: Int = WrapperHolder.parseIntOrNegative(
                        cursor!!.getString(
                            cursor!!.getColumnIndex(
                                "talia"
                            )
                        )
                    )
                    var bed: Int = WrapperHolder.parseIntOrNegative(
                        cursor!!.getString(
                            cursor!!.getColumnIndex(
                                "bedra"
                            )
                        )
                    )
                    var gryd1: Int = WrapperHolder.parseIntOrNegative(
                        cursor!!.getString(
                            cursor!!.getColumnIndex(
                                "gryd"
                            )
                        )
                    )

                    // Each series adds a point only for its own positive values, at the current x
                    // position.
                    if (tal > 0) {
                        val ftal = tal.toFloat()
                        measureTalia.add(
                            Entry(
                                cnt.toFloat(),
                                ftal
                            )
                        )
                        if (ftal < minMeasure) minMeasure = ftal
                        if (ftal > maxMeasure) maxMeasure = ftal
                    }
                    if (bed > 0) {
                        val ftal = bed.toFloat()
                        measureBedra.add(
                            Entry(
                                cnt.toFloat(),
                                ftal
                            )
                        )
                        if (ftal < minMeasure) minMeasure = ftal
                        if (ftal > maxMeasure) maxMeasure = ftal
                    }
                    if (gryd1 > 0) {
                        val ftal = gryd1.toFloat()
                        measureGryd.add(
                            Entry(
                                cnt.toFloat(),
                                ftal
                            )
                        )
                        if (ftal < minMeasure) minMeasure = ftal
                        if (ftal > maxMeasure) maxMeasure = ftal
                    }

                    // One x slot per row with at least one positive value. Example: rows (waist
                    // 70, hips 0, chest 90), (0, 0, 0), (71, 96, 0) give x 0 with waist 70 and
                    // chest 90; the second row is skipped; x 1 has waist 71 and hips 96.
                    // labelsMeasure therefore has one entry per x slot.
                    if (tal > 0 || bed > 0 || gryd1 > 0) {
                        cnt++
                        labelsMeasure.add(
                            ChartUtils.formatDateLabel(
                                CalendarUtils.toCalendar(
                                    cursor!!.getString(cursor!!.getColumnIndex("m_date"))
                                ), chartType
                            )
                        )
                    }

                    cursor!!.moveToNext()
                }
                ChartUtils.showChartState(
                    requireActivity(),
                    chartParams,
                    paramsLayout,
                    true,
                    "",
                    -1,
                    80
                )
                if (cursor != null) cursor!!.close()
                // Rows existed but none held a positive value, so the no-data state replaces the
                // chart state set just above.
                if (measureGryd.size + measureTalia.size + measureBedra.size == 0) {
                    ChartUtils.showChartState(
                        requireActivity(),
                        chartParams,
                        paramsLayout,
                        false,
                        getString(R.string.ndParams),
                        R.drawable.stat_measurement,
                        80
                    )
                } else {

                    // Series are added in the order chest, waist, hips, and only when they have
                    // points, so the legend lists only the body parts that were measured.
                    val dss = ArrayList<LineDataSet>()

                    if (measureGryd.size > 0) {
                        val set = LineDataSet(
                            String.format(
                                "%s, %s",
                                getString(R.string.chest),
                                if (converter.first as Boolean) getString(R.string.txt_sm) else getString(
                                    R.string.txt_ftin
                                )
                            ), measureGryd
                        )
                        ChartUtils.styleDataSet(context, set, R.color.bodyChest, -1)
                        // Point values are not drawn on the measurement lines.
                        set.setDrawValues(false)
                        dss.add(set)
                    }
                    if (measureTalia.size > 0) {
                        val set = LineDataSet(
                            String.format(
                                "%s, %s",
                                getString(R.string.waist),
                                if (converter.first as Boolean) getString(R.string.txt_sm) else getString(
                                    R.string.txt_ftin
                                )
                            ), measureTalia
                        )
                        ChartUtils.styleDataSet(context, set, R.color.bodyWaist, -1)
                        set.setDrawValues(false)
                        dss.add(set)
                    }
                    if (measureBedra.size > 0) {
                        val set = LineDataSet(
                            String.format(
                                "%s, %s",
                                getString(R.string.hips),
                                if (converter.first as Boolean) getString(R.string.txt_sm) else getString(
                                    R.string.txt_ftin
                                )
                            ), measureBedra
                        )

                        ChartUtils.styleDataSet(context, set, R.color.bodyHips, -1)
                        set.setDrawValues(false)
                        dss.add(set)
                    }

                    // Pads the combined range by 3 on each side when the minimum exceeds 3: waist
                    // 70, chest 90 and hips 95 give 67 to 98.
                    if (minMeasure - 3f > 0 && minMeasure - 3f < maxMeasure + 3f) {
                        chartParams.axisLeft.axisMinimum = minMeasure - 3
                        chartParams.axisLeft.axisMaximum = maxMeasure + 3f
                    }
                    val data = LineData(dss)
                    data.setValueFormatter(ChartAxisFormatter(this@MainStatisticsFragment, 0))
                    chartParams.axisLeft.valueFormatter = ChartAxisFormatter(this@MainStatisticsFragment, 1)
                    chartParams.xAxis.valueFormatter = ChartDateFormatter(0, labelsMeasure)
                    // The legend is enabled so the up to three series can be told apart.
                    chartParams.legend.isEnabled = true
                    chartParams.data = data
                }

            } else {
                if (cursor != null) cursor!!.close()
                ChartUtils.showChartState(
                    requireActivity(),
                    chartParams,
                    paramsLayout,
                    false,
                    getString(R.string.ndParams),
                    R.drawable.stat_measurement,
                    80
                )
            }


            // all-time totals
            cursor = database!!.rawQuery(
                "select    sum(ldoing) as ssm," +
                        "    sum(case when ldoing>1 then 1 else 0 end) as cnt," +
                        "    sum (lcalory) as csumm from tdcomplex" +
                        "  where mdate >='2015-01-01'", null
            )
            // Totals ignore startDate and the chosen period, using a fixed bound compared directly
            // with mdate. The count column only counts rows whose ldoing exceeds 1, stricter than
            // the ldoing > 0 filter used for the charts.
            if (cursor != null && cursor!!.count > 0) {
                cursor!!.moveToFirst()
                // Locale.US with %.0f rounds the calorie sum to a whole number and keeps ASCII
                // digits.
                caloriesSum.text =
                    String.format(
                        Locale.US,
                        "%.0f", cursor!!.getFloat(cursor!!.getColumnIndex("csumm"))
                    )
                completedCount.text =
                    cursor!!.getInt(cursor!!.getColumnIndex("cnt")).toString()
                totalMinutes.text =
                    DateConverter.convertDuration(
                        requireContext(),
                        cursor!!.getInt(cursor!!.getColumnIndex("ssm")),
                        true,
                        true
                    )
            }
            // Closed whether or not a row was read, leaving no open result once onStart ends.
            if (cursor != null) cursor!!.close()

        }
    }

    /**
     * Runs after onCreateView returned a view and before onStart, so the database and converter
     * are ready for onStart's queries.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes any database and helper kept from an earlier view of this same fragment instance,
        // since onDestroyView leaves them open and this method runs again when the view is
        // recreated.
        database?.close()
        dbHelper?.close()
        dbHelper =
            TrainingDatabaseHelper(requireContext())
        // The database is kept in its field for the queries in each onStart.
        database = dbHelper!!.readableDatabase
        converter = WrapperHolder(requireContext())
        with(binding!!) {
            // Chart configuration happens once per view; onStart only clears and refills the data.
            ChartUtils.setupChart(requireContext(), chartDuration)
            ChartUtils.setupChart(requireContext(), chartWeight)
            ChartUtils.setupChart(requireContext(), chartParams)
            ChartUtils.setupChart(requireContext(), chartCalories)
            // All four add buttons share ClickListener with this fragment, told apart by the index
            // 0 to 3 passed to it.
            workoutsAdd.setOnClickListener(ClickListener(this@MainStatisticsFragment, 0))
            paramsAdd.setOnClickListener(ClickListener(this@MainStatisticsFragment, 1))
            weightAdd.setOnClickListener(ClickListener(this@MainStatisticsFragment, 2))
            measureAdd.setOnClickListener(ClickListener(this@MainStatisticsFragment, 3))
            // showNativeAd receives the ad view and returns whether it shows; when false the
            // container is set to GONE so it takes no space.
            val show = AdVisibility.showNativeAd(requireContext(), adView)
            if(show) {
                adLayout.visibility = View.VISIBLE
            } else {
                adLayout.visibility = View.GONE
            }
        }
    }
}
