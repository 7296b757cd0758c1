/*
 * Shows one finished training session, looked up by the id that start puts into the intent.
 * onCreate closes the screen at once when the id is missing or -1, or when TrainDone has no data
 * or an empty exercises string. Otherwise it builds a Workout from that string and fills in the
 * exercise list, exercise count, name with day, date, calories and length. The delete menu item
 * removes the record through TrainDone, passes a DELETE_ACTIVITY action for the same date to
 * GFitHelper, and closes. trainDone is lateinit and is set only in onCreate's success branch,
 * which the menu handler relies on.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.classes.gfit.GFitHelper
import taltelin.mpilates.classes.workout.TrainDone
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.classes.workout.spinner.SpinnerShower
import taltelin.mpilates.databinding.ActivityTrainingCompletedDataBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen

class TrainingCompletedDataActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTrainingCompletedDataBinding
    private lateinit var trainDone: TrainDone
    companion object {
        /**
         * Extra key shared by start, which writes the id, and onCreate, which reads it back.
         */
        const val TRAIN_ID =  "train_id"
        fun start(activity: Activity, trainId: Int){
            val intent = Intent(activity, TrainingCompletedDataActivity::class.java)
            intent.putExtra(TRAIN_ID, trainId)
            activity.startActivity(intent)
            activity.overrideOpen()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingCompletedDataBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aTCDToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.history)
        // Both checks are needed because Bundle.getInt returns 0, not -1, for an absent key: a
        // start without the extra is caught by hasExtra, and a start with -1 by the comparison.
        if (!intent.hasExtra(TRAIN_ID)  || (intent.extras   != null && intent.extras!!.getInt(TRAIN_ID) == -1) ) {
            finish()
        } else {
            // The -1 fallback applies only if extras is null, which the check above already rules
            // out.
            trainDone = TrainDone(this, intent.extras?.getInt(TRAIN_ID) ?: -1)
            // finish does not leave onCreate, so the else branch is what keeps the binding code
            // from running on an empty session.
            if (!trainDone.hasData || trainDone.exercises == null || trainDone.exercises == "") finish()
            else {
                val workout = Workout(this, trainDone.exercises)
                SpinnerShower.showTrainingCompleted(this, binding.avtdActivitys, workout, trainDone.complexNameOnly)
                binding.atcdActNum.text = workout.exercisesCount.toString()
                // For example, a complex name "Core" with day "Day 2" shows as "Core, Day 2".
                binding.avtdName.text = String.format("%s, %s", trainDone.complexNameOnly, trainDone.complexDay)
                binding.avtdDate.text = DTFormatter.getDMT(trainDone.date)
                binding.atcdCalories.text =  trainDone.lcalory.toString()
                binding.atcdLength.text = DTFormatter.getLength(this, trainDone.ldoing, true)
                onBackPressedDispatcher.addCallback(this@TrainingCompletedDataActivity, false) {
                    finish()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_completed_data, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_vtd_delete) {
            // The record is deleted before GFitHelper is told, and both run before finish closes
            // the screen.
            trainDone.delete()
            GFitHelper.addAction(
                this,
                GFitHelper.TypeAction.DELETE_ACTIVITY,
                trainDone.date,
                0F,
                -1F
            )
            finish()
            return true
        }
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Overridden so the home button, the delete item and the early exits in onCreate all play the
     * closing transition.
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
}
