/*
 * Reads workout sessions and body measurements from the app's SQLite database and draws four line
 * charts (workout duration, calories, weight, and chest/waist/hips sizes) along with summary text
 * and all-time totals. onViewCreated opens the readable database once, builds the Converter and
 * sets up the charts. onStart then calls showCharts, which works out the start date for the chosen
 * period and fills each chart, and then calls setTableLine for the totals. The chart methods share
 * the single cursor field c, and each one opens and closes it in turn. They also read typeOfCharts
 * and dateFrom, so showCharts must set both before any chart is filled.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.util.Calendar.DATE
import java.util.Locale
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.ads.AdsMain
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.databinding.FragmentStatisticsBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.ChartsHelper
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.Utils

class Statistics : Fragment() {

    private var _binding: FragmentStatisticsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated only if still null, so a recreated view reuses the same helper and
     * database; both are closed only in onDestroy.
     */
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    /**
     * Shared by every query method: each one reassigns it with a new rawQuery and closes it before
     * returning, so the methods must run one after another.
     */
    var c: Cursor? = null

    /**
     * Set from ChartsHelper.getChartType in showCharts; it picks the period (0 to 3) and is passed
     * to getChartDate for every x-axis label.
     */
    private var typeOfCharts = 0
    /**
     * Compared as text against strftime('%Y-%m-%d', mdate) in SQL, so it must use the same
     * zero-padded year-month-day layout as the type 3 literal '2016-01-01'.
     */
    private var dateFrom = ""
    /**
     * Assigned in onViewCreated; the value formatters below call it later, when the chart draws.
     */
    lateinit var converter: Converter

    /**
     * Plots the chest, waist and hips columns of tmeasures since dateFrom as up to three lines on
     * one chart that share a single Y axis range.
     */
    private fun chartParams() {
        c = sqlDB!!.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date," +
                " talia, bedra,  gryd from tmeasures where strftime('%Y-%m-%d',mdate) >= '" + dateFrom +
                "'order by mdate asc", null)

        var talia: Int
        var bedra: Int
        var grud: Int
        var counter = 0
        val tal = ArrayList<Entry>()
        val bed = ArrayList<Entry>()
        val grd = ArrayList<Entry>()
        val date = ArrayList<String>()
        // Shared by all three series, so the Y axis spans the smallest and largest size of any of
        // them; 1000 and 0 are starting values that the first real value replaces.
        var minT = 1000f
        var maxT = 0f

        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                while (!c!!.isAfterLast) {
                    talia = Converter.getIntData(c!!.getString(c!!.getColumnIndex("talia")))
                    bedra = Converter.getIntData(c!!.getString(c!!.getColumnIndex("bedra")))
                    grud = Converter.getIntData(c!!.getString(c!!.getColumnIndex("gryd")))
                    // Only positive values become points, so a row can add to some series and not
                    // others; all points from one row share the same x, the current counter.
                    if (talia > 0) {
                        tal.add(Entry(counter.toFloat(), talia.toFloat()))
                        if (talia < minT) {
                            minT = talia.toFloat()
                        }
                        if (talia > maxT) {
                            maxT = talia.toFloat()
                        }
                    }
                    if (bedra > 0) {
                        bed.add(Entry(counter.toFloat(), bedra.toFloat()))
                        if (bedra < minT) {
                            minT = bedra.toFloat()
                        }
                        if (bedra > maxT) {
                            maxT = bedra.toFloat()
                        }
                    }
                    if (grud > 0) {
                        grd.add(Entry(counter.toFloat(), grud.toFloat()))
                        if (grud < minT) {
                            minT = grud.toFloat()
                        }
                        if (grud > maxT) {
                            maxT = grud.toFloat()
                        }
                    }
                    // The x slot and its date label advance only when at least one value is
                    // positive, which keeps date[i] matched to x = i. Example: rows (waist 70),
                    // (all zero), (hips 95) give x 0 and 1 and two labels.
                    if (grud > 0 || bedra > 0 || talia > 0) {
                        counter++
                        date.add(ChartsHelper.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
                    }
                    c!!.moveToNext()
                }

                ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsParams, binding.stChartsParamsL, true, "", -1, 1, 80)

                c?.close()

                if (grd.size + tal.size + bed.size == 0) {
                    ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsParams, binding.stChartsParamsL, false, getString(R.string.fwlND), R.drawable.stat_meas2, 1, 80)
                    return
                }

                val dataSets = java.util.ArrayList<ILineDataSet>()

                if (grd.size > 0) {
                    // The unit in the legend comes from converter.unit: true gives the txt_sm
                    // string, false gives txt_ftin.
                    val dataSet = LineDataSet(grd, String.format("%s, %s", getString(R.string.chest), getString(if (converter.unit) R.string.txt_sm else R.string.txt_ftin)))
                    ChartsHelper.prepareDataSet(context, dataSet, R.color.graphColor3)
                    dataSet.setDrawFilled(false)
                    dataSets.add(dataSet)
                }
                if (tal.size > 0) {
                    val dataSet1 = LineDataSet(tal, String.format("%s, %s", getString(R.string.waist), getString(if (converter.unit) R.string.txt_sm else R.string.txt_ftin)))
                    ChartsHelper.prepareDataSet(context, dataSet1, R.color.graphColor1)
                    dataSet1.setDrawFilled(false)
                    dataSets.add(dataSet1)
                }
                if (bed.size > 0) {
                    val dataSet2 = LineDataSet(bed, String.format("%s, %s", getString(R.string.hips), getString(if (converter.unit) R.string.txt_sm else R.string.txt_ftin)))
                    ChartsHelper.prepareDataSet(context, dataSet2, R.color.graphColor2)
                    dataSet2.setDrawFilled(false)
                    dataSets.add(dataSet2)
                }
                // Pads the range by 3 on each side, for example 60..95 becomes 57..98. Limits are
                // applied only if the padded minimum is still positive and below the maximum;
                // otherwise the chart's own scaling stays.
                minT -= 3f
                maxT += 3f

                if (minT > 0 && minT < maxT) {
                    binding.stChartsParams.axisLeft.axisMinimum = minT
                    binding.stChartsParams.axisLeft.axisMaximum = maxT
                }
                val data = LineData(dataSets)
                data.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Labels each positive point through converter.getValueEmpty with a
                        // double-quote suffix; zero or negative values get no label.
                        return if (value > 0) converter.getValueEmpty(value.toInt(), false) + "\"" else ""
                    }
                })

                binding.stChartsParams.axisLeft.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value > 0) converter.getValueEmpty(value.toInt(), false) + "\"" else ""
                    }
                }
                binding.stChartsParams.getXAxis().setValueFormatter(object : ValueFormatter() {

                    // Maps a tick's x back to its date label; ticks outside the range of recorded
                    // points get an empty label.
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val i = value.toInt()
                        return if (i >= 0 && i < date.size) date[i] else ""
                    }
                })
                binding.stChartsParams.legend.isEnabled = true

                binding.stChartsParams.data = data
            } else {
                c?.close()
                ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsParams, binding.stChartsParamsL, false, getString(R.string.fwlND), R.drawable.stat_meas2, 1, 80)
            }
        } else {
            c?.close()
            ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsParams, binding.stChartsParamsL, false, getString(R.string.fwlND), R.drawable.stat_meas2, 1, 80)
        }
    }

    /**
     * Plots positive weights from tmeasures since dateFrom and fills the summary with the count,
     * min/max, average and the change from the first to the last weighing.
     */
    private fun chartWeight() {
        val data: LineData
        c = sqlDB!!.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, weight from tmeasures where strftime('%Y-%m-%d',mdate) >= '$dateFrom'order by mdate asc", null)
        val weight = ArrayList<Entry>()
        val date = ArrayList<String>()
        var counter = 0
        var weight1: Float
        var firstW = -1f
        var lastW = -1f
        var minW = 1000f
        var maxW = 0F
        var avgW = 0F
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                while (!c!!.isAfterLast) {
                    // Only positive weights are kept, and the label is added together with the
                    // point, so the x value equals the index in date.
                    weight1 = Converter.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))
                    if (weight1 > 0) {
                        weight.add(Entry(counter.toFloat(), weight1))
                        date.add(ChartsHelper.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
                        counter++
                        if (weight1 < minW) {
                            minW = weight1
                        }
                        if (weight1 > maxW) {
                            maxW = weight1
                        }
                        avgW += weight1
                        // firstW is taken from the first positive weight; lastW is overwritten on
                        // every point, so it ends as the last one.
                        if (counter == 1) {
                            firstW = weight1
                        }
                        lastW = weight1
                    }
                    c!!.moveToNext()
                }
                c?.close()
                ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsWeight, binding.stChartsWeightL, true, "", -1, 1, 80)
                // Worked out before the empty check; with no positive weights both stay -1 and the
                // sign is "".
                val minusOrPLus = if (firstW > lastW) "-" else if (firstW < lastW) "+" else ""
                binding.fssWeightData.visibility = View.VISIBLE
                // Rows existed but none had a positive weight, so the summary is hidden and the
                // no-data state is shown.
                if (weight.size == 0) {
                    binding.fssWeightData.visibility = View.GONE
                    ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsWeight, binding.stChartsWeightL, false, getString(R.string.fwlND), R.drawable.stat_weigh2, 1, 80)
                    return
                }
                // counter is at least 1 here because weight is not empty. Example: 70, 72, 71
                // gives an average of 71 and a change of "+1" (first 70, last 71).
                avgW /= counter.toFloat()
                // A single weighing hides the summary block; from two weighings on it is filled.
                if (counter <= 1) {
                    binding.fssWeightData.visibility = View.GONE
                } else {
                    binding.fssWeightData.visibility = View.VISIBLE
                    binding.fssMeasurements.text = counter.toString()
                    binding.fssMinWeight.text = String.format("%s/%s", converter.getValWe(minW, false), converter.getValWe(maxW, true))
                    binding.fssAvgWeight.text = converter.getValWe(avgW, true)
                    binding.fssWeightChange.text = String.format("%s%s", minusOrPLus, converter.getValWe(Math.abs(firstW - lastW), true))
                    // Equal first and last weights show "-" instead of an unsigned zero change.
                    if (minusOrPLus == "") binding.fssWeightChange.text = "-"
                }
                // Pads by 0.5, so 70..72 becomes 69.5..72.5; the same positive-and-ordered check
                // as in chartParams decides whether the limits are applied.
                minW -= 0.5f
                maxW += 0.5f
                if (minW > 0 && minW < maxW) {
                    binding.stChartsWeight.axisLeft.axisMinimum = minW
                    binding.stChartsWeight.axisLeft.axisMaximum = maxW
                }

                // The unit comes from MParameters.getUnit here, not from converter: true gives kg,
                // false gives lb.
                val dataSet = LineDataSet(weight, String.format("%s, %s", getString(R.string.weight), getString(if (MParameters.getUnit(context)) R.string.txt_kg else R.string.txt_lb)))
                ChartsHelper.prepareDataSet(context, dataSet, R.color.white)
                // Spreads a one-element array into LineData's vararg constructor.
                data = LineData(*arrayOf<ILineDataSet>(dataSet))
                data.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value > 0) {
                            converter.getValWe(value, false)
                        } else ""
                    }
                })

                binding.stChartsWeight.axisLeft.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value > 0) {
                            converter.getValWe(value, false)
                        } else ""
                    }
                }
                binding.stChartsWeight.getXAxis().setValueFormatter(object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val i = value.toInt()
                        return if (i >= 0 && i < date.size) date[i] else ""
                    }
                })
                binding.stChartsWeight.data = data
            } else {
                c?.close()
                ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsWeight, binding.stChartsWeightL, false, getString(R.string.fwlND), R.drawable.stat_weigh2, 1, 80)
                binding.fssWeightData.visibility = View.GONE
            }
        } else {
            c?.close()
            ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsWeight, binding.stChartsWeightL, false, getString(R.string.fwlND), R.drawable.stat_weigh2, 1, 80)
            binding.fssWeightData.visibility = View.GONE
        }
    }

    /**
     * Plots the duration (ldoing) and calories (lcalory) of tdcomplex sessions with ldoing > 0
     * since dateFrom on two charts that share one list of date labels.
     */
    private fun chartWorkouts() {
        // Starting values for the min/max search; the first row replaces them because every row
        // here has ldoing > 0.
        var maxW = -1F
        var minW = 99999F
        var maxC = -1F
        val durataion = ArrayList<Entry>()
        val calories = ArrayList<Entry>()
        val date = ArrayList<String>()
        var counter = 0
        var total = 0
        var avg = 0
        // Ascending order with limit 100 keeps the earliest 100 sessions in the period, not the
        // latest.
        c = sqlDB!!.rawQuery("select " +
                "   _id," +
                "   strftime('%Y-%m-%d',mdate) as m_date," +
                "   ldoing," +
                "   lcalory from tdcomplex where " +
                "ldoing > 0 " +
                "and strftime('%Y-%m-%d',mdate) >= '" + dateFrom + "'" +
                "order by " +
                "mdate asc limit 100", null)
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                while (!c!!.isAfterLast) {
                    // Durations are in seconds, as the division by 60 for the minute labels below
                    // shows; the total is summed as whole seconds.
                    val dur = c!!.getInt(c!!.getColumnIndex("ldoing")).toFloat()
                    total += dur.toInt()
                    if (dur > maxW) maxW = dur
                    if (dur < minW) minW = dur
                    durataion.add(Entry(counter.toFloat(), dur))
                    val cal = c!!.getFloat(c!!.getColumnIndex("lcalory"))
                    if (cal > maxC) maxC = cal
                    calories.add(Entry(counter.toFloat(), cal))
                    counter++
                    avg++
                    date.add(ChartsHelper.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
                    c!!.moveToNext()
                }
                ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsWorkouts, binding.stChartsWorkoutsL, true, "", -1, 1, 90)
                ChartsHelper.setDataOnChartEnabled(requireActivity() as Activity, binding.stChartsCalory, binding.stChartsCaloryL, true, "", -1, 1, 90)

                c?.close()
                // avg counts the rows, the same as counter, so this is integer division. Example:
                // 1800, 2700 and 2000 give 6500 / 3 = 2166.
                val averageDuration = if (avg == 0) 0 else total / avg
                binding.fssWorkoitsData1.visibility = View.VISIBLE
                binding.fssWorkoutsChart.text = counter.toString()
                binding.fssTotalTime.text = DTFormatter.getLength(requireContext(), total, false, true)
                // Whole minutes, truncated, with Locale.US: 1800 and 2700 seconds show as "30/45".
                binding.stChartsWorkoutsMinMax.text = String.format(Locale.US, "%d/%d %s.", (minW.toInt() / 60), (maxW.toInt() / 60), getString(R.string.minutesShort))
                binding.stChartsWorkoutsAvg.text = DTFormatter.getLength(requireContext(), averageDuration, false, true)
                val ds1 = ChartsHelper.prepareDataSet(context, LineDataSet(durataion, ""), R.color.white)

                val data = LineData(ds1)
                data.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Each point is labelled with Utils.getTimeWrite of its seconds; values
                        // below 1 are left blank.
                        return if (value < 1) "" else Utils.getTimeWrite(value.toInt())
                    }
                })
                binding.stChartsWorkouts.axisLeft.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value <= 0) "" else Utils.getTimeWrite(value.toInt())
                    }
                }
                binding.stChartsWorkouts.getXAxis().setValueFormatter(object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val i = value.toInt()
                        return if (i >= 0 && i < date.size) date[i] else ""
                    }
                })
                // Adds 30 seconds above the maximum and 30 below the minimum, with the minimum
                // clamped at 0. Example: 1800..2700 gives an axis of 1770..2730.
                binding.stChartsWorkouts.axisLeft.axisMaximum = maxW + 30
                minW -= 30f
                if (minW < 0) minW = 0f
                binding.stChartsWorkouts.axisLeft.axisMinimum = minW
                binding.stChartsWorkouts.data = data
                binding.stChartsWorkouts.invalidate()


                val data1 = LineData(ChartsHelper.prepareDataSet(context, LineDataSet(calories, ""), R.color.white))
                data1.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Calories are shown with one decimal and Locale.US, so the decimal
                        // separator is always a dot.
                        return if (value < 1) "" else String.format(Locale.US, "%.1f", value)
                    }
                })
                binding.stChartsCalory.axisLeft.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value <= 0) "" else String.format(Locale.US, "%.1f", value)
                    }
                }
                binding.stChartsCalory.getXAxis().setValueFormatter(object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val i = value.toInt()
                        return if (i >= 0 && i < date.size) date[i] else ""
                    }
                })
                // Leaves 20% headroom above the highest calorie value; the axis minimum is left to
                // the chart.
                binding.stChartsCalory.axisLeft.axisMaximum = maxC * 1.2f
                binding.stChartsCalory.data = data1
                binding.stChartsCalory.invalidate()
            } else {
                c?.close()
                // No sessions in the period: both charts show the fslND text with their own
                // images, and the summary block is hidden.
                ChartsHelper.setDataOnChartEnabled(activity as Activity?, binding.stChartsWorkouts, binding.stChartsWorkoutsL, false, getString(R.string.fslND), R.drawable.stat_workout, 1, 90)
                ChartsHelper.setDataOnChartEnabled(activity as Activity?, binding.stChartsCalory, binding.stChartsCaloryL, false, getString(R.string.fslND), R.drawable.stst_cal2, 1, 90)
                binding.fssWorkoitsData1.visibility = View.GONE
            }
        } else {
            ChartsHelper.setDataOnChartEnabled(activity as Activity?, binding.stChartsWorkouts, binding.stChartsWorkoutsL, false, getString(R.string.fslND), R.drawable.stat_workout, 1, 90)
            ChartsHelper.setDataOnChartEnabled(activity as Activity?, binding.stChartsCalory, binding.stChartsCaloryL, false, getString(R.string.fslND), R.drawable.stst_cal2, 1, 90)
            binding.fssWorkoitsData1.visibility = View.GONE
            c?.close()
        }
    }

    /**
     * Fills the all-time totals from every tdcomplex row with mdate on or after '2015-01-01',
     * whatever period is chosen for the charts.
     */
    private fun setTableLine() {
        // cnt counts only sessions with ldoing > 1, while ssm and csumm add up every matching row.
        c = sqlDB!!.rawQuery("select    sum(ldoing) as ssm,    sum(case when ldoing>1 then 1 else 0 end) as cnt,    sum (lcalory) as csumm from tdcomplex " +
                " where mdate >='2015-01-01'", null)
        if (c != null) {
            // An aggregate query without GROUP BY returns one row even when no rows match.
            if (c!!.count > 0) {
                c!!.moveToFirst()
                // "%.0f" rounds the calorie total to a whole number.
                binding.fssCalory.text = String.format(Locale.US, "%.0f", c!!.getFloat(c!!.getColumnIndex("csumm")))
                binding.fssWorkouts.text = c!!.getInt(c!!.getColumnIndex("cnt")).toString()
                binding.fssTime.text = DTFormatter.getLength(requireContext(), c!!.getInt(c!!.getColumnIndex("ssm")), true, true)
            }
        }
        c?.close()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * The helper and database outlive individual views (see onViewCreated), so they are closed
     * only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        c?.close()
        sqlDB?.close()
        helper?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any later use of binding throws until onCreateView runs
        // again.
        _binding = null
    }

    /**
     * Runs each time the fragment becomes visible, so data added through the AddMeasure or History
     * screens appears on return. showCharts runs before setTableLine because both reuse the cursor
     * c.
     */
    override fun onStart() {
        super.onStart()
        showCharts()
        setTableLine()
    }

    /**
     * Every chart is cleared first so data from an earlier period does not stay on a chart that
     * ends up in the no-data state.
     */
    private fun showCharts() {
        ChartsHelper.clearChart(binding.stChartsWorkouts)
        ChartsHelper.clearChart(binding.stChartsCalory)
        ChartsHelper.clearChart(binding.stChartsWeight)
        ChartsHelper.clearChart(binding.stChartsParams)
        typeOfCharts = ChartsHelper.getChartType(requireContext())
        // Type 0 starts 30 days back, type 1 starts 7 days back, type 2 starts on the first day of
        // the current month, and type 3 starts at a fixed date. Any other value leaves dateFrom as
        // the previous call set it.
        when (typeOfCharts) {
            0 -> {
                val mC = Utils.getCalendar("")
                mC.add(DATE, -30)
                dateFrom = Utils.getDateLine(mC, "-")
            }
            1 -> {
                val mC = Utils.getCalendar("")
                mC.add(DATE, -7)
                dateFrom = Utils.getDateLine(mC, "-")
            }
            2 -> {
                val mC = Utils.getCalendar("")
                mC[DATE] = 1
                dateFrom = Utils.getDateLine(mC, "-")
            }
            3 -> dateFrom = "2016-01-01"
        }
        // These run one after another because each reassigns and closes the shared cursor.
        chartWorkouts()
        chartWeight()
        chartParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis operators keep an existing helper and database when the view is recreated
        // while the fragment instance lives on.
        helper = helper ?: PDBHelper(requireContext())
        sqlDB = sqlDB ?: helper!!.readableDatabase
        converter = Converter(requireContext())
        ChartsHelper.prepareChart(requireContext(), binding.stChartsWorkouts)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsWeight)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsParams)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsCalory)
        binding.fsChartsSettings.setOnClickListener {
            // The dialog callback reruns showCharts so a new period applies at once; the totals
            // line does not depend on the period, so it is not refreshed.
            ChartsHelper.dialogConfigurateCharts(requireActivity() as Context) { showCharts() }
        }
        // Both add buttons open the same AddMeasure screen with the same argument.
        binding.stChartsWeightAdd.setOnClickListener { AddMeasure.start(requireActivity(), -1) }
        binding.stChartsParamsAdd.setOnClickListener { AddMeasure.start(requireActivity(), -1) }
        binding.fsChartsHistory.setOnClickListener {
            History.start(requireActivity() as Activity, 0)
        }

        // The ad container is shown only when AdsMain.showNativeAds returns true; otherwise it
        // takes no space.
        if (AdsMain.showNativeAds(requireContext(), binding.fsAds)) {
            binding.fsAdsL.visibility = View.VISIBLE
        } else binding.fsAdsL.visibility = View.GONE
    }

}
