/*
 * Binds each row of a measurement-history cursor to a list item. Each item shows the date, a photo
 * marker and up to four positive measurements (weight, chest, waist, hips) packed into four slots.
 * It also shows a month heading when the row's month or year differs from the previous row's, and
 * the weight change against the next row. getView moves the shared cursor to its row, peeks at
 * neighbouring rows and moves back, so every read depends on the cursor being repositioned in that
 * order. Month-heading decisions are cached per position in an array sized once from the cursor
 * count.
 */
package taltelin.mpilates.classes.measure

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import java.util.Calendar
import kotlin.math.abs
import taltelin.mpilates.R
import taltelin.mpilates.databinding.ListHistoryMeasurementBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.Utils

class MeasurementsListAdapter internal constructor(val context: Context, private val mCursor: Cursor) : BaseAdapter() {
    companion object {
        private const val SECTIONED_STATE = 1
        private const val REGULAR_STATE = 2
    }

    /**
     * Reassigned on every getView call, so it always refers to the binding of the row most
     * recently bound.
     */
    lateinit var binding: ListHistoryMeasurementBinding
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val converter: Converter

    // Cached per-row state: 0 = unknown, SECTIONED_STATE = starts a new month, REGULAR_STATE = same month as previous row
    private val mRowStates: IntArray

    override fun getCount(): Int {
        return mCursor.count
    }

    override fun getItem(position: Int): Any {
        return Unit
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Pairs a value with its kind; its position in the row's list decides which of the four slots
     * it fills.
     */
    inner class DataTypeData(val value: Float, val type: DataType)

    enum class DataType {
        WEIGHT, CHEST, WAIST, HIPS
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val date: Calendar?

        mCursor.moveToPosition(position)
        // New views store their binding under the R.id.lhmData1 tag so recycled views can fetch it
        // instead of inflating again.
        if (convertView == null) {
            binding = ListHistoryMeasurementBinding.inflate(inflater, parent, false)
            view = binding.root
            view.setTag(R.id.lhmData1, binding) //Cacheing
        } else {
            view = convertView
            binding = convertView.getTag(R.id.lhmData1) as ListHistoryMeasurementBinding
        }
        date = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")))
        // The row id is kept on the date view's tag because getItemId always returns 0.
        binding.lwDate.tag = mCursor.getInt(mCursor.getColumnIndex("_id"))
        binding.lwDate.text = DTFormatter.getDMT(date!!)
        binding.lwPhoto.visibility = if (hasPhoto(mCursor.getString(mCursor.getColumnIndex("photo")))) View.VISIBLE else View.INVISIBLE

        // Data
        val dataTypeData = mutableListOf<DataTypeData>()

        // Only values above zero get a slot, and they are added in a fixed order. With weight 0,
        // chest 90 and waist 70, chest takes slot 1 and waist takes slot 2.
        val weight = Converter.getDoubleData(mCursor.getString(mCursor.getColumnIndex("weight")))
        if (weight > 0F) {
            dataTypeData.add(DataTypeData(weight, DataType.WEIGHT))
        }
        val gryd = Converter.getIntData(mCursor.getString(mCursor.getColumnIndex("gryd"))).toFloat()
        if (gryd > 0F) {
            dataTypeData.add(DataTypeData(gryd, DataType.CHEST))
        }
        val talia = Converter.getIntData(mCursor.getString(mCursor.getColumnIndex("talia"))).toFloat()
        if (talia > 0F) {
            dataTypeData.add(DataTypeData(talia, DataType.WAIST))
        }
        val bedra = Converter.getIntData(mCursor.getString(mCursor.getColumnIndex("bedra"))).toFloat()
        if (bedra > 0F) {
            dataTypeData.add(DataTypeData(bedra, DataType.HIPS))
        }


        val lhmDataContainers = listOf(binding.lhmData1L, binding.lhmData2L, binding.lhmData3L, binding.lhmData4L)
        val lhmDataValues = listOf(binding.lhmData1, binding.lhmData2, binding.lhmData3, binding.lhmData4)
        val lhmDataTexts = listOf(binding.lhmData1Text, binding.lhmData2Text, binding.lhmData3Text, binding.lhmData4Text)
        val lhmDataIcons = listOf(binding.lhmData1Icon, binding.lhmData2Icon, binding.lhmData3Icon, binding.lhmData4Icon)
        val lhmDataChanges = listOf(binding.lhmData1Change, binding.lhmData2Change, binding.lhmData3Change, binding.lhmData4Change)
        val lhmDataChangeIcons = listOf(binding.lhmData1ChangeIcon, binding.lhmData2ChangeIcon, binding.lhmData3ChangeIcon, binding.lhmData4ChangeIcon)


        // Recycled views keep the previous row's visibility, so all slots are hidden first and
        // then only the filled ones are shown again.
        lhmDataContainers.forEachIndexed { index, _ ->
            lhmDataContainers[index].visibility = View.INVISIBLE
        }
        dataTypeData.forEachIndexed { index, dataTypeData ->

            if (dataTypeData.type == DataType.WEIGHT) {
                lhmDataContainers[index].setBackgroundResource(R.drawable.home_meas_weight)
                lhmDataContainers[index].visibility = View.VISIBLE
                lhmDataValues[index].text = converter.getValWe(dataTypeData.value, true)
                lhmDataTexts[index].text = context.getString(R.string.weight)
                lhmDataIcons[index].setImageResource(R.drawable.body_weight)
            }
            if (dataTypeData.type == DataType.CHEST) {
                lhmDataContainers[index].setBackgroundResource(R.drawable.home_meas_chest)
                lhmDataContainers[index].visibility = View.VISIBLE
                lhmDataValues[index].text = converter.getValueEmpty(dataTypeData.value.toInt(), true)
                lhmDataTexts[index].text = context.getString(R.string.chest)
                lhmDataIcons[index].setImageResource(R.drawable.body_chest)
            }
            if (dataTypeData.type == DataType.WAIST) {
                lhmDataContainers[index].setBackgroundResource(R.drawable.home_meas_waist)
                lhmDataContainers[index].visibility = View.VISIBLE
                lhmDataValues[index].text = converter.getValueEmpty(dataTypeData.value.toInt(), true)
                lhmDataTexts[index].text = context.getString(R.string.waist)
                lhmDataIcons[index].setImageResource(R.drawable.body_waist)
            }
            if (dataTypeData.type == DataType.HIPS) {
                lhmDataContainers[index].setBackgroundResource(R.drawable.home_meas_hips)
                lhmDataContainers[index].visibility = View.VISIBLE
                lhmDataValues[index].text = converter.getValueEmpty(dataTypeData.value.toInt(), true)
                lhmDataTexts[index].text = context.getString(R.string.hips)
                lhmDataIcons[index].setImageResource(R.drawable.body_hips)
            }
        }
        // The second row of slots is shown only when there are three or more values. With exactly
        // two values it is GONE, not INVISIBLE, so it takes no space.
        binding.lhmDataRow2.visibility = if (dataTypeData.size > 2) View.VISIBLE else View.GONE

        // GrupMonth
        val calendarCheck = date[Calendar.MONTH]
        // A cached state is reused as is. A zero entry means the row was never computed and falls
        // into the block below.
        var isDiff = mRowStates[position] == SECTIONED_STATE
        if (mRowStates[position] != SECTIONED_STATE && mRowStates[position] != REGULAR_STATE) {
            if (position == 0) isDiff = true else {
                // Moves the shared cursor to the previous row to read its date. The cursor must be
                // moved back before the next-row lookup below.
                mCursor.moveToPosition(position - 1)
                // Date
                try {
                    val dateLast = Utils.getCalendar(mCursor.getString(mCursor.getColumnIndex("mdate")))
                     // Year is compared too, so the same month in two different years still starts
                     // a new section. If the previous date can't be parsed, isDiff stays false and
                     // the row is cached as REGULAR_STATE.
                     isDiff = calendarCheck != dateLast[Calendar.MONTH] || date[Calendar.YEAR] != dateLast[Calendar.YEAR]
                } catch (ignored: Exception) {
                }
                mCursor.moveToPosition(position)
            }
            mRowStates[position] = if (isDiff) SECTIONED_STATE else REGULAR_STATE
        }
        binding.lwSeparator.visibility = if (isDiff) View.VISIBLE else View.GONE

        // The last row has no following row, so it shows no change.
        if (position + 1 < mCursor.count) {
            mCursor.moveToPosition(position + 1)
            val nextWeight = Converter.getDoubleData(mCursor.getString(mCursor.getColumnIndex("weight")))
            mCursor.moveToPosition(position)

            // The change is written only into slot 1. This is correct because weight is added
            // first whenever it is positive, so it always fills slot 1 when this branch runs.
            if (nextWeight > 0.0 && weight > 0.0) {
                binding.lhmData1Change.visibility = View.VISIBLE
                binding.lhmData1ChangeIcon.visibility = View.VISIBLE
                // For a current weight of 70.5 and a next weight of 72.0, weightDif is -1.5. That
                // shows 1.5 with the down arrow. A zero difference shows the up arrow.
                val weightDif = weight - nextWeight
                binding.lhmData1Change.text = converter.getValWe(abs(weightDif), true)
                binding.lhmData1ChangeIcon.setImageResource(if (weightDif < 0) R.drawable.arrow_small_down else R.drawable.arrow_smll_up)
            } else {
                binding.lhmData1Change.visibility = View.INVISIBLE
                binding.lhmData1ChangeIcon.visibility = View.INVISIBLE
            }
        } else {
            binding.lhmData1Change.visibility = View.INVISIBLE
            binding.lhmData1ChangeIcon.visibility = View.INVISIBLE
        }
        //Month
        if (isDiff) {
            binding.lwSeparator.text = DTFormatter.getMY(date)
        }

        return view
    }

    private fun hasPhoto(photo: String?): Boolean {
        // Null and the empty string both count as no photo.
        return if (photo != null && photo != "") true else false
    }

    init {
        // Sized from the cursor count at construction, with every entry starting at 0, meaning not
        // yet computed.
        mRowStates = IntArray(count)
        converter = Converter(context)
    }
}
