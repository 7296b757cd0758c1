/*
 * Reads the newest and previous body measurements from the tmeasures table once, at construction,
 * into public fields. For waist, hips and chest, a field stays -1 and its has-flag stays false
 * when no usable row exists, and the matching Prev field stays -1 when there is only one row.
 * Weight fields keep 0 in those cases. getBmi and getDataCondition read only these fields, so they
 * reflect the database as it was when the object was built.
 */
package taltelin.mpilates.classes.measure

import android.content.Context
import java.util.Calendar
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.Utils

class MData(private val context: Context) {
    enum class HomeDataCondition{ND, ADDED, OLD, NULL}
    var hasWaist = false
    var hasHips = false
    var hasChest = false
    var hasWeight = false
    var weight = 0f
    var weightPrev = 0f
    var mdate: Calendar? = null

    var chestPrev = -1
    var waistPrev = -1
    var hipsPrev = -1

    var waist = -1
    var hips = -1
    var chest = -1

    init {
        fillData()
    }
    /**
     * Returns -1 when no weight was loaded. Otherwise the height from MParameters is divided by
     * 100 and the weight is divided by it twice; for example, 70 with height 175 gives
     * 70/1.75/1.75 ≈ 22.9.
     */
    fun getBmi():Float{
        return if(hasWeight) {
            val h = MParameters.getHeight( context)/100f
            val bmi = weight/h/h
            bmi
        } else{
            -1f
        }
    }
    private fun fillData(){
        val db = PDBHelper(context)
        val m = db.readableDatabase
        //WAIST
        var cursor = m.rawQuery("select talia from tmeasures where talia != '' and talia!='-1' order by mdate desc limit 2", null)
        if(cursor.count > 0){
            cursor.moveToFirst()
            waist = Converter.getIntData(cursor.getString(cursor.getColumnIndex("talia")))
            hasWaist = true
            if(cursor.moveToNext()){
                waistPrev = Converter.getIntData(cursor.getString(cursor.getColumnIndex("talia")))
            }
        }
        cursor.close()
        //HIPS
        cursor = m.rawQuery("select bedra from tmeasures where bedra != '' and bedra!='-1'  order by mdate desc limit 2", null)
        if(cursor.count > 0){
            cursor.moveToFirst()
            hips = Converter.getIntData(cursor.getString(cursor.getColumnIndex("bedra")))
            hasHips = true
            if(cursor.moveToNext()){
                hipsPrev = Converter.getIntData(cursor.getString(cursor.getColumnIndex("bedra")))
            }
        }
        cursor.close()
        //CHEST
        cursor = m.rawQuery("select gryd from tmeasures where gryd != '' and gryd!='-1' order by mdate desc limit 2", null)
        if(cursor.count > 0){
            cursor.moveToFirst()
            chest = Converter.getIntData(cursor.getString(cursor.getColumnIndex("gryd")))
            hasChest = true
            if(cursor.moveToNext()){
                chestPrev = Converter.getIntData(cursor.getString(cursor.getColumnIndex("gryd")))
            }
        }
        cursor.close()
        //WEIGHT
        cursor = m.rawQuery("select weight, mdate from tmeasures where weight != '' and weight!='-1.0'  order by mdate desc limit 2", null)
        if(cursor.count > 0){
            cursor.moveToFirst()
            weight = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")))
            if(weight > 0) {
                hasWeight = true
                if (cursor.count == 2) {
                    cursor.moveToNext()
                    weightPrev = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")))
                }
            }
        }
        cursor.close()
        //DATE
        cursor = m.rawQuery("select mdate from tmeasures order by mdate desc limit 1" , null)
        if(cursor.count > 0){
            cursor.moveToFirst()
            mdate = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("mdate")))
        }
        cursor.close()
        m.close()
        db.close()
    }
    /**
     * Returns ND when nothing was loaded. Otherwise the day difference between mdate and the
     * calendar from Utils.getCalendar decides the result: 0 gives ADDED, more than 2 gives OLD,
     * and any other value, such as 1 or 2, gives NULL.
     */
    fun getDataCondition(): HomeDataCondition {
        if(!hasWeight && !hasWaist && !hasChest && !hasHips) return HomeDataCondition.ND
        val today = Utils.getCalendar("")
        val diff = Utils.daysBetweenDates(mdate, today)
        return if(diff == 0) HomeDataCondition.ADDED
        else if(diff > 2) HomeDataCondition.OLD
        else HomeDataCondition.NULL
    }
}
