/*
 * Shows one saved completed workout, looked up by an integer id passed in the launching intent.
 * The activity closes at once when the id is missing, is -1, or the stored record has no exercise
 * data. Otherwise it builds a Workout from the record's exercise string and fills the summary
 * views and the activity spinner from it. start sends the id and plays a slide-in animation, while
 * finish and back play the reverse one. The delete menu item removes the record, reports a delete
 * action with the record's date to GFitHelper, and then closes the screen.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import taltelin.mpilates.classes.ads.Ads
import taltelin.mpilates.classes.gfit.GFitHelper
import taltelin.mpilates.classes.workout.ShowSpinner2
import taltelin.mpilates.classes.workout.TrainDone
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.databinding.ActivityViewTrainDoneBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.LocaleHelper

class WorkoutDoneViewer : AppCompatActivity() {
    private lateinit var binding: ActivityViewTrainDoneBinding
    var ads: Ads? = null
    lateinit var trainDone: TrainDone

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        // The ads call runs before super.finish, so it happens on every exit path, including the
        // early exits from onCreate.
        ads?.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewTrainDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.history)
        ads = Ads(this)
        // Having the extra is not enough: an id of -1 is also treated as "no record", matching the
        // -1 fallback used on the next lines.
        if (!intent.hasExtra(TRAIN_ID) || intent.extras?.getInt(TRAIN_ID) == -1)
            finish()
        else {
            trainDone = TrainDone(this, intent.extras?.getInt(TRAIN_ID) ?: -1)
            // finish only schedules closing, so the else branch is what keeps views from being
            // filled with a record that has no exercises; it also guarantees exercises is non-null
            // for the !! below.
            if (!trainDone.hasData || trainDone.exercises == null || trainDone.exercises == "") finish()
            else {
                val workout = Workout(this, trainDone.exercises!!)
                ShowSpinner2.show2(this, binding.avtdActivitys, workout, trainDone.complexNameOnly)
                binding.avtdExercises.text = workout.exercisesCount.toString()
                // The plan name and its day are shown on two lines of one view.
                binding.avtdName.text = trainDone.complexNameOnly+"\n"+trainDone.complexDay
                binding.avtdDate.text = DTFormatter.getDMT(trainDone.date)
                binding.avtdCalories.text = trainDone.lcalory.toString()
                binding.avtdTime.text = DTFormatter.getLength(this, trainDone.ldoing, true)
            }
        }
    }

    companion object {
        const val TRAIN_ID = "train_id"
        fun start(activity: Activity, train_id: Int) {
            val intent = Intent(activity, WorkoutDoneViewer::class.java)
            intent.putExtra(TRAIN_ID, train_id)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_view_train, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        R.id.menu_vtd_delete -> {
            // The local record is deleted first, then the same date is handed to GFitHelper so the
            // matching fitness entry can be removed, and only then is the screen closed.
            trainDone.delete()
            GFitHelper.addAction(this, GFitHelper.TypeAction.DELETE_ACTIVITY, trainDone.date, 0f, -1f)
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
