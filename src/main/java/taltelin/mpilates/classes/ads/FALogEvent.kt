/*
 * Sends Firebase Analytics events for user actions in the app. Each function builds a Bundle from
 * its arguments, and sometimes from local state such as a database row count, the pro flag, days
 * since app start or the completed-workout count. It then logs that Bundle under a fixed event
 * name through the FirebaseAnalytics instance for the context. The functions are independent of
 * each other and need no call order. The onboarding step logger is the exception in setup: it uses
 * an analytics instance passed in by the caller instead of fetching its own.
 */
package taltelin.mpilates.classes.ads

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

import taltelin.mpilates.classes.money.GetWorkoutCompletedCountUC
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.Utils

object FALogEvent {

    @JvmStatic
    fun logEventNewProg(context: Context) {
        // Counts the non-deleted rows in tcomplex; the helper, the database and the cursor are all
        // closed before anything is logged.
        val db = PDBHelper(context)
        val mDb = db.readableDatabase
        val res = mDb.rawQuery("select count(*) as mn from tcomplex where deleted=0", null)
        var min = 0
        // On an empty result the count stays 0.
        if (res.count > 0) {
            res.moveToFirst()
            min = res.getInt(res.getColumnIndex("mn"))
        }
        res.close()
        mDb.close()
        db.close()
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        // The count is sent as a string minus three, so 5 rows log "2", and fewer than 3 rows log
        // a negative value.
        bundle.putString("evn_new_prog_cnt", (min - 3).toString())
        ev.logEvent("evn_new_prog", bundle)
    }

    fun logEventAm(context: Context, hasWeight: Boolean, hasChest: Boolean, hasWaist: Boolean, hasHips: Boolean, hasPhoto: Boolean) {
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("evn_am_has_weight", if (hasWeight) "true" else "false")
        bundle.putString("evn_am_has_chest", if (hasChest) "true" else "false")
        bundle.putString("evn_am_has_waist", if (hasWaist) "true" else "false")
        bundle.putString("evn_am_has_hips", if (hasHips) "true" else "false")
        bundle.putString("evn_am_has_photo", if (hasPhoto) "true" else "false")
        ev.logEvent("evn_am", bundle)
    }

    fun logEventWCompl(context: Context, workout_id: Int, orientation: Int, isFullyCompleted:Boolean) {
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        var id = "-1"
        // Sorts the id into bands: 1..60 sends the id itself, above 60 sends "Personal program",
        // and 0 or below leaves "-1".
        if(workout_id >= 1 && workout_id <= 60) id = workout_id.toString();
        if (workout_id > 60) id = "Personal program";
        bundle.putString("evn_wcompl_w_id", id)
        // is_pers is "true" only while id is still "-1", that is workout_id <= 0; workout_id 61
        // logs is_pers "false" and is_pers_in_prog "true".
        bundle.putString("evn_wcompl_w_is_pers", if (id == "-1") "true" else "false")
        bundle.putString("evn_wcompl_w_is_pers_in_prog", if (workout_id > 60) "true" else "false")
        bundle.putString("evn_wcompl_is_pro", if (Money.isProEnabled(context)) "true" else "false")
        // Any orientation value other than 1 is reported as landscape.
        bundle.putString("evn_wcompl_orient", if (orientation == 1) "portrait" else "landscape")
        bundle.putString("evn_wcompl_is_full", if (isFullyCompleted) "true" else "false")
        ev.logEvent("evn_wcompl", bundle)
    }

    fun logEventStrength(context: Context, strType: Int) {
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("evn_str_type", strType.toString())
        bundle.putString("evn_str_is_pro", if (Money.isProEnabled(context)) "true" else "false")
        ev.logEvent("evn_strength", bundle)
    }

    fun logEventPro(context: Context, code: String) {
        val ev = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("evn_premium_day", Utils.daysPassedFromAppStart(context).toString())
        ev.logEvent("evn_premium", bundle)
        // A user property, unlike an event parameter, stays attached to the events logged after
        // it.
        ev.setUserProperty("user_settings_is_spender", "true")
    }

    fun logEventExerciseLike(context: Context, code: Int) {
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("event_exer_like_id", code.toString())
        ev.logEvent("event_exer_like", bundle)
    }

    fun logEventExerciseNotLike(context: Context, code: Int) {
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("event_exer_nlike_id", code.toString())
        ev.logEvent("event_exer_nlike", bundle)
    }

    fun logEventWatchYT(context: Context, exerciseId: Int) {
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("event_yt", exerciseId.toString())
        ev.logEvent("event_yt_exercise_id", bundle)
    }

    // Onboarding
    fun logEventObStarted(context: Context) {
        Log.d("ObStep", "ob start")
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Sent with no parameters; the Log.d line only mirrors it to logcat.
        ev.logEvent("ob_started", null)
    }

    fun logEventObCompleted(context: Context) {
        Log.d("ObStep", "ob end")
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        ev.logEvent("ob_completed", null)
    }

    /**
     * step_name carries the constant's name, so renaming a constant changes the logged value.
     */
    enum class StepName {
        GOALS, GENDER, INFO1, WEIGHT, HEIGHT, AGE, INFO2, MOTIVATION, PILATES_EXPERIENCE, LIFESTYLE, FLEXIBILITY_LEVEL, STRENGTH_LEVEL, INFO3
    }

    fun logOnboardingStep(analytics: FirebaseAnalytics, stepNumber: Int, stepName: StepName) {
        Log.d("ObStep", "step = $stepNumber, name = $stepName")
        val params = Bundle().apply {
            // step_number goes in as an int, not a string like the other parameters in this
            // object.
            putInt("step_number", stepNumber)
            putString("step_name", stepName.name)
        }
        analytics.logEvent("ob_step", params)
    }

    fun activationFlowInWorkouts(context: Context) {
        // The count comes from GetWorkoutCompletedCountUC and is logged as an int parameter.
        val workoutNumber = GetWorkoutCompletedCountUC(context).get()
        val ev: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putInt("even_train_completed_number", workoutNumber)
        ev.logEvent("even_train_completed", bundle)

    }
}
