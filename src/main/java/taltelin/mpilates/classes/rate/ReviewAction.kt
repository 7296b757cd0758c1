/*
 * Counts user activity and, on construction, decides whether to hand off to
 * PreRate.showRateDialogIfNeed. The init checks run in order and stop at the first failure: not
 * rated before, a recent activity stamp, one type reaching three events, then a network
 * connection.
 */
package taltelin.mpilates.classes.rate

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import java.util.Date
import java.util.concurrent.TimeUnit

class ReviewAction (var activity: Activity) {

    enum class ActivityType {WORKOUT_COMPLETED, NEW_MEASUREMENT, WORKOUT_CREATED, STRENGTH_TEST}

    init{
        if (!TimeSettings.isRatedBefore(activity)) {
            Log.d("sos", "not rated")
            if (isTimePassed())
            {
                Log.d("sos", "time passed")
                if (isActivityPerformed())
                {
                    Log.d("sos", "actions ok")
                    if(checkConnection())
                    {
                        PreRate.showRateDialogIfNeed(activity)
                    }
                }
            }
        }
    }

    /**
     * Counts are not summed: two workouts completed plus two created still returns false. Enum
     * toString gives the name, matching the keys activityHappenned writes.
     */
    private fun isActivityPerformed(): Boolean {
        if(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("activityHappenned" + ActivityType.WORKOUT_COMPLETED, 0) >= 3) return true
        if(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("activityHappenned" + ActivityType.WORKOUT_CREATED, 0) >= 3) return true
        if(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("activityHappenned" + ActivityType.NEW_MEASUREMENT, 0) >= 3) return true
        if(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("activityHappenned" + ActivityType.STRENGTH_TEST, 0) >= 3) return true
        return false
    }

    /**
     * A zero stamp means nothing was recorded. Otherwise true only under 180 seconds: 100 s
     * passes, 200 s fails.
     */
    private fun isTimePassed(): Boolean {
        val lastTime = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getLong("activityHappennedTimeX", 0)
        if (lastTime == 0L)  return false
        val cu = Date()
        val difb = cu.time - lastTime
        val diff = TimeUnit.MILLISECONDS.toSeconds(difb)
        Log.d("sos", "time diff: $diff")
        if (diff < 180L) return true
        return false
    }

    private fun checkConnection(): Boolean {

        run {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing network or missing capabilities returns false from checkConnection itself,
            // not just from run.
            val n: Network = cm.activeNetwork ?: return false
            val nc = cm.getNetworkCapabilities(n) ?: return false
            return nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }

    companion object {
        fun doReview(activity: Activity) {
            ReviewAction(activity)
        }

        /**
         * Increments this type's counter and overwrites the shared stamp, so isTimePassed measures
         * from the latest activity of any type.
         */
        fun activityHappenned(context: Context, aType: ActivityType) {
            val prefV = "activityHappenned" + aType.name

            val prevCount = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt(prefV, 0)
            val cu = Date()
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putLong("activityHappennedTimeX", cu.time).apply()

            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt(prefV, prevCount + 1).apply()
        }
    }
}
