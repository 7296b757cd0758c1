/*
 * Decides when to show the Google Play in-app review prompt. Callers first arm a flag in the
 * "myprefs" preferences with conditionToShowCompleted, and a later doReview call consumes it. That
 * call goes on only when the usage, connectivity and time-since-last-prompt checks all pass. Usage
 * counts come from two database tables, and the time of the last finished review flow is kept in
 * the same preferences file, which throttles further prompts.
 */
package taltelin.mpilates.classes.rate

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.Utils

class NativeReviewManager(val activity: Activity) {
    val hasPro = Money.isProEnabled(activity)
    companion object{
        private const val KEY_CONDITION_COMPLETED = "keyConditionCompletedReview01"
        private const val KEY_REVIEW_HAPPENED = "keyreviewHapenned"
        // 120 hours is 5 days.
        private const val HOURS_BETWEEN_REVIEW_ASK = 120//every 5 days
    }
    /**
     * The armed flag is cleared before any other check, so each arming allows exactly one attempt
     * even if the attempt is rejected.
     */
    fun doReview(){
        if(isConditionToShowCompleted()){
            conditionToShowClear()
            // Pro users bypass the usage check; other users need at least two measurements or at
            // least two workouts. For example, one measurement and three workouts passes, because
            // both counts must be under 2 to reject.
            if(!hasPro && getMeasCount() < 2 && getWorkoutsCompleted() < 2) {
                Log.d("sosReview", "doReviewKegelTrain conditions to show not completed 1"); return
            }
            Log.d("sosReview", "doReviewKegelTrain conditions to show completed 1")
            // Example: a stored review time 120 hours ago yields 120, which is not below the
            // limit, so the prompt proceeds; with no stored time the method returns 999 and the
            // check passes.
            if(!checkConnection() || hoursPassedFromLastReview() < HOURS_BETWEEN_REVIEW_ASK){
                Log.d("sosReview", "doReviewKegelTrain conditions to show not completed 2"); return
            }
            Log.d("sosReview", "doReviewKegelTrain conditions to show completed 2")
            askForReview()
        }
    }
    /**
     * Arms the one-shot flag that the next doReview call checks and clears.
     */
    fun conditionToShowCompleted(){
        val preferences = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(KEY_CONDITION_COMPLETED, true)
        editor.apply()
    }
    private fun conditionToShowClear(){
        val preferences = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(KEY_CONDITION_COMPLETED, false)
        editor.apply()
    }
    private fun isConditionToShowCompleted():Boolean{
        return activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean(KEY_CONDITION_COMPLETED, false)
    }

    /**
     * A count(*) query always returns a single row, so k ends up as the number of rows in
     * tdcomplex. Each call opens and closes its own database helper.
     */
    private fun getWorkoutsCompleted():Int{
        var k = 0
        val dbHelper = PDBHelper(activity)

        val database = dbHelper.readableDatabase
        val cursor = database.rawQuery("select count(*) as cn from tdcomplex ", null)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            k = cursor.getInt(cursor.getColumnIndex("cn"))
        }
        cursor.close()
        database.close()
        dbHelper.close()
        Log.d("sosReview", "getKegelWorkoutsCompleted = $k")
        return k
    }
    /**
     * Same as getWorkoutsCompleted, but counts rows in tmeasures.
     */
    private fun getMeasCount():Int{
        var k = 0
        val dbHelper = PDBHelper(activity)
        val database = dbHelper.readableDatabase
        val cursor = database.rawQuery("select count(*) as cn from tmeasures ", null)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            k = cursor.getInt(cursor.getColumnIndex("cn"))
        }
        cursor.close()
        database.close()
        dbHelper.close()
        Log.d("sosReview", "getMeasCount = $k")
        return k
    }
    private fun hoursPassedFromLastReview():Int{
        val sp = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val d = sp.getString(KEY_REVIEW_HAPPENED, "") ?: ""
        if(d == "") return 999
        val timeS = Utils.getCalendarTime(d)
        val timeNow = Utils.getCalendarTime("")
        val diff = timeNow.timeInMillis - timeS.timeInMillis
        // Whole hours between the stored time and now, rounded down by integer division; for
        // example, 432,000,000 ms becomes 432,000 s, then 7,200 min, then 120 h.
        return diff.div(1000).div(60).div(60).toInt()
    }
    private fun initReviewHappened(){
        val preferences = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString(KEY_REVIEW_HAPPENED, Utils.getNowToDb())
        editor.apply()
    }

    /**
     * The timestamp is stored only after a review flow is launched and completes. If requesting
     * the review info fails, nothing is stored, so a later attempt is not held back by the
     * 120-hour gap.
     */
    private fun askForReview() {
        val manager = ReviewManagerFactory.create(activity)
        val task = manager.requestReviewFlow()
        task.addOnCompleteListener { task2 ->
            if (task2.isSuccessful) {
                Log.d("sosReview", "request review succeed")
                val reviewInfo = task2.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    Log.d("sosReview", "request review comleted")
                    initReviewHappened()
                }
            } else {
                // There was some problem, log or handle the error code.
                Log.d("sosReview", "request review error")
            }
        }
    }
    /**
     * Returns false when there is no active network or its capabilities are unavailable; otherwise
     * true only for cellular, Wi-Fi or Ethernet transports.
     */
    private fun checkConnection():Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val n = cm.activeNetwork ?: return false
        val nc = cm.getNetworkCapabilities(n) ?: return false
        //It will check for cellular, wifi and ethernet networks
        return nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
