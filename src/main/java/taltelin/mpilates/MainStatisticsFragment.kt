/*
 * Builds the statistics screen from a local SQLite database, using line charts and summary text
 * views. On each start, showCharts clears the four charts and turns the chart-type setting into a
 * start date. It then runs the workout, weight and body-measurement readers, and setTableLine
 * fills an all-time totals row. All of these share one cursor field, c: each reader assigns it,
 * walks it and closes it before returning. The database and converter are created in
 * onViewCreated, so that must run before onStart, and they are released in onDestroy.
 */
package taltelin.mpilates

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
import java.util.Calendar
import java.util.Locale
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.databinding.FragmentMainStatisticsBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.ChartsHelper
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.Utils

class MainStatisticsFragment : Fragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView; the
     * non-null getter below throws if the view is touched outside that window.
     */
    private var _binding: FragmentMainStatisticsBinding? = null
    private val binding get() = _binding!!
    /**
     * Chart-type code read from ChartsHelper in showCharts; the chart readers pass it to
     * ChartsHelper.getChartDate to format x-axis labels.
     */
    private var typeOfCharts: Int = 0
    /**
     * Lower date bound as a dash-separated year-month-day string, set by showCharts; the SQL
     * compares it as text against strftime output, which orders correctly because both share that
     * fixed-width format.
     */
    private var dateFrom: String = ""
    var sqlDB: SQLiteDatabase? = null
    /**
     * Single cursor reused by every query method; each method closes it on all of its return
     * paths, and onDestroy closes whatever is left.
     */
    var c: Cursor? = null
    var helper: PDBHelper? = null
    /**
     * Assigned in onViewCreated; the value formatters created below read it lazily when the chart
     * draws, not when they are built.
     */
    lateinit var converter: Converter

    /**
     * Plots three measurement columns from tmeasures since dateFrom as separate lines sharing one
     * x axis, then pads the y range around all plotted values.
     */
    private fun chartParams() {
        c = sqlDB!!.rawQuery(
            "select _id, strftime('%Y-%m-%d',mdate) as m_date, talia, bedra,  gryd" +
                    " from tmeasures where strftime('%Y-%m-%d',mdate) >= '" + dateFrom + "'" +
                    "order by mdate asc", null
        )
        val e1 = ArrayList<Entry>()
        val e2 = ArrayList<Entry>()
        val e3 = ArrayList<Entry>()
        val labels = ArrayList<String>()
        // Icon passed to the empty-state display when there is nothing to plot.
        var itemTypeFace: Int = R.drawable.stat_measurement

        // Sentinels for the shared y range; the first positive value below 1000 replaces min, and
        // any positive value replaces max.
        var min = 1000f
        var max = 0f
        // One x position per row, shared by all three series and the labels list; it advances only
        // when a row has at least one positive value, so rows with all zeros leave no gap on the
        // chart.
        var index = 0f
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                // Values of zero or less are treated as not measured and add no point to that
                // series.
                var talia = Converter.getIntData(c!!.getString(c!!.getColumnIndex("talia")))
                var hips = Converter.getIntData(c!!.getString(c!!.getColumnIndex("bedra")))
                var gryd = Converter.getIntData(c!!.getString(c!!.getColumnIndex("gryd")))

                val taliaF = talia.toFloat()
                if (talia > 0) {
                    e1.add(Entry(index, taliaF))
                    if (taliaF < min)
                        min = taliaF
                    if (taliaF > max)
                        max = taliaF
                }
                val hipsF = hips.toFloat()
                if (hips > 0) {
                    e2.add(Entry(index, hipsF))
                    if (hipsF < min)
                        min = hipsF
                    if (hipsF > max)
                        max = hipsF
                }
                val grydF = gryd.toFloat()
                if (gryd > 0) {
                    e3.add(Entry(index, grydF))
                    if (grydF < min)
                        min = grydF
                    if (grydF > max)
                        max = grydF
                }
                // Example: rows (talia, bedra, gryd) = (70,0,90), (0,0,0), (72,95,0) give x=0 and
                // x=1 only, with two labels; e1 holds x 0 and 1, e2 holds x 1, and e3 holds x 0.
                if (talia > 0 || hips > 0 || gryd > 0) {
                    index++
                    labels.add(
                        ChartsHelper.getChartDate(
                            Utils.getCalendar(
                                c!!.getString(
                                    c!!.getColumnIndex(
                                        "m_date"
                                    )
                                )
                            ), typeOfCharts
                        )
                    )
                }

                c!!.moveToNext()
            }
            // Enables the chart first; if all three series turn out empty, the call below switches
            // it back to the empty-state message and icon.
            ChartsHelper.setDataOnChartEnabled(
                requireActivity(),
                binding.stChartsParams,
                binding.stChartsParamsL,
                true, "",
                -1,
                2,
                80
            )
            // All values are already copied into the lists, so the cursor can be closed before the
            // chart is built.
            if (c != null)
                c!!.close()

            if (e1.size + e2.size + e3.size == 0) {
                ChartsHelper.setDataOnChartEnabled(
                    requireActivity(),
                    binding.stChartsParams,
                    binding.stChartsParamsL,
                    false,
                    getString(R.string.ndParams),
                    itemTypeFace,
                    2,
                    80
                )
                return
            }

            // The order of adding sets the legend order: the gryd series (chest title) comes
            // first, then waist, then hips, each with its own color resource.
            val lines: ArrayList<ILineDataSet> = ArrayList()
            var set1: LineDataSet
            if (e3.size > 0) {
                // The unit suffix comes from converter.unit: txt_sm when true, txt_ftin otherwise.
                val title =
                    String.format(
                        "%s, %s", getString(R.string.chest), getString(
                            if (converter.unit) R.string.txt_sm else R.string.txt_ftin
                        )
                    )

                set1 = LineDataSet(e3, title)
                ChartsHelper.prepareDataSet(context, set1, R.color.graphColor3)
                set1.setDrawFilled(false)
                lines.add(set1)
            }
            if (e1.size > 0) {
                val title =
                    String.format(
                        "%s, %s", getString(R.string.waist), getString(
                            if (converter.unit) R.string.txt_sm else R.string.txt_ftin
                        )
                    )

                set1 = LineDataSet(e1, title)
                ChartsHelper.prepareDataSet(context, set1, R.color.graphColor1)
                set1.setDrawFilled(false)
                lines.add(set1)
            }
            if (e2.size > 0) {
                val title =
                    String.format(
                        "%s, %s", getString(R.string.hips), getString(
                            if (converter.unit) R.string.txt_sm else R.string.txt_ftin
                        )
                    )

                set1 = LineDataSet(e2, title)
                ChartsHelper.prepareDataSet(context, set1, R.color.graphColor2)
                set1.setDrawFilled(false)
                lines.add(set1)
            }
            // Pads the axis by 3 on each side; for example, values from 68 to 95 give an axis of
            // 65 to 98. If the padded minimum is not positive, for instance when the lowest value
            // is 3 or less, the chart keeps its automatic range.
            min -= 3f
            max += 3f
            if (min > 0 && min < max) {
                binding.stChartsParams.axisLeft.axisMinimum = min
                binding.stChartsParams.axisLeft.axisMaximum = max
            }

            val data: LineData = LineData(lines)
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(f1: Float): String {
                    // Zero or negative values print nothing. Others are truncated to Int before
                    // conversion and get an inch mark appended in imperial units.
                    return if (f1 > 0) converter.getValueEmpty(f1.toInt(), false) + (if (converter.unit) "" else "\"") else ""
                }
            })
            binding.stChartsParams.axisLeft.setValueFormatter(object :
                ValueFormatter() {
                override fun getFormattedValue(f1: Float): String {
                    return if (f1 > 0) converter.getValueEmpty(f1.toInt(), false) + (if (converter.unit) "" else "\"") else ""
                }
            })
            // Converts each x position to an index into labels; positions outside the list get an
            // empty label.
            binding.stChartsParams.xAxis.setValueFormatter(object :
                ValueFormatter() {
                override fun getAxisLabel(f1: Float, axis: AxisBase): String {
                    val i: Int = f1.toInt()
                    return if (i >= 0 && i < labels.size) labels[i] else ""
                }
            })

            binding.stChartsParams.legend.isEnabled = true
            binding.stChartsParams.data = data
            return
        }
        // Reached only when the query returned no rows at all.
        if (c != null)
            c!!.close()
        ChartsHelper.setDataOnChartEnabled(
            requireActivity(),
            binding.stChartsParams,
            binding.stChartsParamsL,
            false,
            getString(R.string.ndParams),
            itemTypeFace,
            2,
            80
        )
        return
    }

    /**
     * Plots positive weights from tmeasures since dateFrom and fills the weight summary table with
     * count, min/max, average and the change from the first to the last reading in the period.
     */
    private fun chartWeight() {
        c = sqlDB!!.rawQuery(
            "select _id, strftime('%Y-%m-%d',mdate) as m_date, weight" +
                    " from tmeasures where strftime('%Y-%m-%d',mdate) >= '" + dateFrom + "'" +
                    "order by mdate asc", null
        )
        val e1 = ArrayList<Entry>()
        val labels = ArrayList<String>()
        var itemTypeFace: Int = R.drawable.stat_weight
        // Sentinels for the y range, replaced by the first positive weight below 1000 and by any
        // positive weight.
        var min = 1000f
        var max = 0f
        var avg = 0f
        var weight = 0f
        // The first and last positive weights in date order, used for the change figure; -1 means
        // none was found yet.
        var weightLast = -1f
        var weightFirst = -1f
        var weightFirstMeasureFound = false

        var index = 0f
        var wCount = 0
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()

            while (!c!!.isAfterLast) {
                // Rows whose weight is zero or less are skipped entirely: they add no point, no
                // label and no index step.
                weight = Converter.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))
                if (weight > 0) {
                    wCount++
                    e1.add(Entry(index++, weight))
                    labels.add(
                        ChartsHelper.getChartDate(
                            Utils.getCalendar(
                                c!!.getString(
                                    c!!.getColumnIndex(
                                        "m_date"
                                    )
                                )
                            ), typeOfCharts
                        )
                    )
                    if (weight < min) {
                        min = weight
                    }
                    if (weight > max) {
                        max = weight
                    }
                    avg += weight
                    if (!weightFirstMeasureFound) {
                        weightFirstMeasureFound = true
                        weightFirst = weight
                    }

                    weightLast = weight

                }
                c!!.moveToNext()
            }
            if (c != null) {
                c!!.close()
            }

            ChartsHelper.setDataOnChartEnabled(
                requireActivity(),
                binding.stChartsWeight,
                binding.stChartsWeightL,
                true, "",
                -1,
                2,
                80
            )
            // Shown first, then hidden again below if no positive weight was found.
            binding.fssWeightData.visibility = View.VISIBLE
            if (e1.size == 0) {
                binding.fssWeightData.visibility = View.GONE
                ChartsHelper.setDataOnChartEnabled(
                    requireActivity(),
                    binding.stChartsWeight,
                    binding.stChartsWeightL,
                    false,
                    getString(R.string.ndWeight),
                    itemTypeFace,
                    2,
                    80
                )
                return
            }
            // wCount is at least 1 here, because it grows together with e1 and an empty e1
            // returned above.
            avg = avg / (wCount)
            // A sign of "-" means the weight went down; for example, first 72.4 and last 70.9 give
            // "-" followed by the formatted absolute difference of 1.5.
            val weightChange = when {
                weightFirst > weightLast -> "-"
                weightFirst < weightLast -> "+"
                else ->
                    ""
            }

            //add data to table
            if (wCount <= 1) {
                binding.fssWeightData.visibility = View.GONE
            } else {
                binding.fssWeightData.visibility = View.VISIBLE
                binding.fssMeasurements.text = wCount.toString()
                binding.fssMinWeight.text = String.format(
                    "%s/%s",
                    converter.getValWe(min, false),
                    converter.getValWe(max, true)
                )
                binding.fssAvgWeight.text = converter.getValWe(avg, true)
                binding.fssWeightChange.text = String.format(
                    "%s%s",
                    if (!weightChange.equals("")) weightChange else "",
                    converter.getValWe(Math.abs(weightFirst - weightLast), true)
                )
                // When the first and last weights are equal, the field shows a lone "-" instead of
                // a formatted zero.
                if (weightChange.equals("")) {
                    binding.fssWeightChange.text = "-"
                }
            }//end fill table
            // Pads by half a unit; for example, weights from 70.9 to 72.4 give an axis of 70.4 to
            // 72.9. It is skipped when the padded minimum is not positive.
            min -= .5f
            max += .5f
            if (min > 0 && min < max) {
                binding.stChartsWeight.axisLeft.axisMinimum = min
                binding.stChartsWeight.axisLeft.axisMaximum = max
            }
            // The title unit is chosen with MParameters.getUnit(context), txt_kg when true and
            // txt_lb otherwise, while the value text goes through converter.getValWe.
            val title =
                String.format(
                    "%s, %s",
                    getString(R.string.weight),
                    getString(if (MParameters.getUnit(context)) R.string.txt_kg else R.string.txt_lb)
                )
            val set1: LineDataSet
            set1 = LineDataSet(e1, title)
            ChartsHelper.prepareDataSet(context, set1, R.color.white)
            val data = LineData(set1)

            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(f1: Float): String {
                    return if (f1 > 0) converter.getValWe(f1, false) else ""
                }
            })
            binding.stChartsWeight.axisLeft.setValueFormatter(object :
                ValueFormatter() {
                override fun getFormattedValue(f1: Float): String {
                    return if (f1 > 0) converter.getValWe(f1, false) else ""
                }
            })
            binding.stChartsWeight.xAxis.setValueFormatter(object :
                ValueFormatter() {
                override fun getAxisLabel(f1: Float, axis: AxisBase): String {
                    val i: Int = f1.toInt()
                    return if (i >= 0 && i < labels.size) labels[i] else ""
                }
            })
            binding.stChartsWeight.data = data
            return
        }
        if (c != null)
            c!!.close()
        ChartsHelper.setDataOnChartEnabled(
            requireActivity(),
            binding.stChartsWeight,
            binding.stChartsWeightL,
            false,
            getString(R.string.ndWeight),
            itemTypeFace,
            2,
            80
        )
        binding.fssWeightData.visibility = View.GONE
        return
    }

    /**
     * Charts workout length and calories from tdcomplex rows that have ldoing above zero since
     * dateFrom. The inner query keeps the newest 100 rows and the outer query puts them back in
     * ascending order, so at most 100 points run from oldest to newest.
     */
    private fun chartWorkouts() {
        val e1 = java.util.ArrayList<Entry>()
        val e2 = java.util.ArrayList<Entry>()
        val labels = java.util.ArrayList<String>()
        c = sqlDB!!.rawQuery(
            "select * from (select    _id," +
                    "    mdate," +
                    "    strftime('%Y-%m-%d',mdate) as m_date," +
                    "    ldoing," +
                    "    lcalory" +
                    " from tdcomplex" +
                    " where ldoing > 0 and strftime('%Y-%m-%d',mdate) >= '" + dateFrom + "'" +
                    " order by mdate desc limit 100) order by mdate asc", null
        )
        var maxValue = -1f
        var maxValueCalory = -1f
        var minValue = 99999f
        var entry: Float
        var totalDays = 0
        var totalTime = 0
        var index = 0f
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()

            while (!c!!.isAfterLast) {
                //e1
                entry = c!!.getInt(c!!.getColumnIndex("ldoing")).toFloat()
                totalTime += entry.toInt()
                if (entry > maxValue) {
                    maxValue = entry
                }
                if (entry < minValue) {
                    minValue = entry
                }
                e1.add(Entry(index, entry))
                //e2
                entry = c!!.getFloat(c!!.getColumnIndex("lcalory"))
                if (entry > maxValueCalory) {
                    maxValueCalory = entry
                }
                e2.add(Entry(index, entry))
                // index and totalDays both advance once per row, so totalDays equals the row count
                // and labels.size.
                index++
                totalDays++
                labels.add(
                    ChartsHelper.getChartDate(
                        Utils.getCalendar(
                            c!!.getString(
                                c!!.getColumnIndex(
                                    "m_date"
                                )
                            )
                        ), typeOfCharts
                    )
                )

                c!!.moveToNext()
            }

            // Both charts are enabled together because they are fed from the same rows.
            ChartsHelper.setDataOnChartEnabled(
                requireActivity(),
                binding.stChartsWorkouts,
                binding.stChartsWorkoutsL,
                true,
                "",
                -1,
                1,
                90
            )
            ChartsHelper.setDataOnChartEnabled(
                requireActivity(),
                binding.stChartsCalory,
                binding.stChartsCaloryL,
                true,
                "",
                -1,
                1,
                90
            )

            if (c != null)
                c!!.close()

            //table
            binding.fssWorkoitsData1.visibility = View.VISIBLE

            // Integer division truncates; for example, totalTime 5000 over 3 rows gives an average
            // of 1666.
            var average = 0
            if (totalDays > 0)
                average = totalTime / totalDays
            binding.fssWorkoutsChart.text = totalDays.toString()
            binding.fssTotalTime.text =
                if (totalTime == 0) "— " + getString(R.string.minutesShort) else DTFormatter.getLength(
                    requireContext(),
                    totalTime,
                    false,
                    true
                )
            // Shows min/max in whole minutes, truncated; for example, 150 and 3000 give "2/50".
            // When both are under 60, a dash is shown instead. Locale.US keeps the digits ASCII.
            binding.stChartsWorkoutsMinMax.text =
                if (minValue.toInt() / 60 == 0 && maxValue.toInt() / 60 == 0) "— " + getString(R.string.minutesShort) else String.format(
                    Locale.US,
                    "%d/%d %s.",
                    minValue.toInt() / 60,
                    maxValue.toInt() / 60,
                    getString(R.string.minutesShort)
                )
            binding.stChartsWorkoutsAvg.text = if (average == 0) "— " + getString(R.string.minutesShort) else DTFormatter.getLength(
                requireContext(),
                average,
                false,
                true
            )

            //chart1
            val set1 = LineDataSet(e1, "")
            val set = ChartsHelper.prepareDataSet(context, set1, R.color.white)
            val data: LineData = LineData(set)
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(f: Float): String {
                    // Points below 1 get no label; other values are truncated to Int and formatted
                    // by Utils.getTimeWrite.
                    return if (f < 1) "" else Utils.getTimeWrite(f.toInt())
                }
            })
            binding.stChartsWorkouts.axisLeft.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(f: Float): String {
                    return if (f <= 0) "" else Utils.getTimeWrite(f.toInt())
                }
            })

            binding.stChartsWorkouts.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getAxisLabel(f: Float, axis: AxisBase): String {
                    val i: Int = f.toInt()
                    return if (i >= 0 && i < labels.size) labels[i] else ""
                }
            })
            // Pads the axis by 30 above and below, with the minimum clamped at 0; for example, min
            // 40 and max 1800 give 10 to 1830, and min 20 gives 0 to 1830.
            binding.stChartsWorkouts.axisLeft.axisMaximum = maxValue + 30
            var minVal = minValue - 30
            if (minVal < 0)
                minVal = 0f
            binding.stChartsWorkouts.axisLeft.axisMinimum = minVal
            binding.stChartsWorkouts.data = data
            binding.stChartsWorkouts.invalidate()

            //chart2 calory
            val set2 = LineDataSet(e2, "")
            val set22 = ChartsHelper.prepareDataSet(context, set2, R.color.white)
            val dataCalory: LineData = LineData(set22)
            dataCalory.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(f: Float): String {
                    return if (f < 1) "" else String.format(Locale.US, "%.1f", f)
                }
            })
            binding.stChartsCalory.axisLeft.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(f: Float): String {
                    return if (f <= 0) "" else String.format(Locale.US, "%.1f", f)
                }
            })
            binding.stChartsCalory.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getAxisLabel(f: Float, axis: AxisBase): String {
                    val i: Int = f.toInt()
                    return if (i >= 0 && i < labels.size) labels[i] else ""
                }
            })
            // The calorie axis top sits 20% above the highest value; no minimum is set here, so
            // the chart picks it.
            binding.stChartsCalory.axisLeft.axisMaximum = maxValueCalory * 1.2f
            binding.stChartsCalory.data = dataCalory
            binding.stChartsCalory.invalidate()
            return
        }

        // No rows since dateFrom: both charts show their empty states with their own icons, and
        // the workout table is hidden.
        ChartsHelper.setDataOnChartEnabled(
            activity,
            binding.stChartsWorkouts,
            binding.stChartsWorkoutsL,
            false,
            getString(R.string.ndWorkouts),
            R.drawable.stat_workout,
            1,
            90
        )
        ChartsHelper.setDataOnChartEnabled(
            activity,
            binding.stChartsCalory,
            binding.stChartsCaloryL,
            false,
            getString(R.string.ndWorkoutsCalory),
            R.drawable.stst_calory,
            1,
            90
        )
        binding.fssWorkoitsData1.visibility = View.GONE
        if (c != null)
            c!!.close()
        return
    }

    /**
     * All-time totals from tdcomplex with a fixed lower date bound that ignores dateFrom. cnt
     * counts only rows with ldoing above 1, while ssm and csumm sum every row.
     */
    private fun setTableLine() {
        c = sqlDB!!.rawQuery(
            "select " +
                    "   sum(ldoing) as ssm," +
                    "   sum(case when ldoing>1 then 1 else 0 end) as cnt," +
                    "   sum (lcalory) as csumm from tdcomplex" +
                    "  where mdate >='2015-01-01'", null
        )
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            // Total calories are shown rounded to a whole number.
            binding.fmsCalories.text = String.format(
                Locale.US,
                "%.0f",
                c!!.getFloat(c!!.getColumnIndex("csumm"))
            )
            binding.fmsActNum.text =
                c!!.getInt(c!!.getColumnIndex("cnt")).toString()
            binding.fmsLength.text =
                DTFormatter.getLength(requireContext(), c!!.getInt(c!!.getColumnIndex("ssm")), true, true)
        }
        if (c != null)
            c!!.close()
    }

    /**
     * Clears the old chart data, derives dateFrom from the stored chart type, then rebuilds all
     * four charts; it runs from onStart and again after the settings dialog closes.
     */
    private fun showCharts() {
        ChartsHelper.clearChart(binding.stChartsWorkouts)
        ChartsHelper.clearChart(binding.stChartsCalory)
        ChartsHelper.clearChart(binding.stChartsWeight)
        ChartsHelper.clearChart(binding.stChartsParams)


        //0 last 30 days, 1 last week, 2 current month, 3 from 2016
        typeOfCharts = ChartsHelper.getChartType(requireContext());
        // A type outside 0..3 leaves dateFrom at its previous value, or empty on the first run.
        when (typeOfCharts) {
            0 -> {
                val cal = Utils.getCalendar("")
                // Calendar.add rolls over month and year boundaries; for type 2, setting DATE to 1
                // starts from the first day of the current month.
                cal.add(Calendar.DATE, -30)
                dateFrom = Utils.getDateLine(cal, "-")
            }
            1 -> {
                val cal = Utils.getCalendar("")
                cal.add(Calendar.DATE, -7)
                dateFrom = Utils.getDateLine(cal, "-")
            }
            2 -> {
                val cal = Utils.getCalendar("")
                cal.set(Calendar.DATE, 1)
                dateFrom = Utils.getDateLine(cal, "-")
            }
            3 -> {
                dateFrom = "2016-01-01"
            }
        }
        // Runs one after another, because each method reassigns the shared cursor and closes it
        // before the next one starts.
        chartWorkouts()
        chartWeight()
        chartParams()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainStatisticsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Resources are released here rather than in onDestroyView, so the database stays open across
     * view recreation and the null check on helper prevents a second open.
     */
    override fun onDestroy() {
        super.onDestroy()
        c?.close()
        sqlDB?.close()
        helper?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reloads all data each time the fragment starts, so changes made in other activities appear
     * on return.
     */
    override fun onStart() {
        super.onStart()
        showCharts()
        setTableLine()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper and readable database are created only once per fragment instance.
        if (helper == null) {
            helper = PDBHelper(requireContext())
            sqlDB = helper!!.readableDatabase
        }
        converter = Converter(requireContext())

        // Chart styling is applied once per view, before any data is set.
        ChartsHelper.prepareChart(requireContext(), binding.stChartsWorkouts)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsWeight)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsParams)
        ChartsHelper.prepareChart(requireContext(), binding.stChartsCalory)

        binding.fsChartsHistory.setOnClickListener {
            // Only the charts are refreshed after the dialog; the totals row does not depend on
            // the chart type.
            ChartsHelper.dialogConfigurateCharts(requireActivity()) {
                showCharts()
            }
        }
        binding.stChartsWeightAdd.setOnClickListener {
            AddMeasureActivity.start(requireActivity(), -1)
        }
        binding.stChartsParamsAdd.setOnClickListener {
            AddMeasureActivity.start(requireActivity(), -1)
        }
        binding.fmsData1.setOnClickListener {
            HistoryActivity.start(requireActivity(), 0);
        }
        binding.fmsAchCreate.setOnClickListener {
            AchievementsActivity.start(requireActivity())
        }
        // The ads container is always hidden.
        binding.fsAdsL.visibility = View.GONE
    }
}
