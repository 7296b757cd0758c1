/*
 * Fills a given RecyclerView with a horizontal SpinnerAdapter strip built from a Workout's
 * exercise ids, rest time, preparation time and per-exercise times. The two functions build the
 * strip the same way and differ only in what a tap does and in when they skip setup.
 */
package taltelin.mpilates.classes.workout.spinner

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import taltelin.mpilates.ExerciseViewerActivity
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.R
import taltelin.mpilates.classes.workout.Workout

object SpinnerShower {
    /**
     * Does nothing when there is no activity or the workout has no exercises, leaving the
     * RecyclerView as it was; the strip it builds has no click listener, so taps on its items do
     * nothing.
     */
    fun showTrainingCompleted(activity: Activity?, recyclerView: RecyclerView, workout: Workout, title: String?) {
        if (activity != null && workout.exerIds.isNotEmpty()){
            recyclerView.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
            recyclerView.adapter = SpinnerAdapter(activity, workout.exerIds, workout.timeRest, workout.timePrepare, workout.exerTimes);
        }
    }


        /**
         * Always replaces the layout manager and adapter. A tap on a locked result opens
         * MoneyActivity and stops there; otherwise the viewer is started with the tapped position.
         */
        fun showResult(activity: Activity, recyclerView: RecyclerView, workout: Workout, title: String, isLocked: Boolean) {
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val adapter = SpinnerAdapter(activity, workout.exerIds, workout.timeRest, workout.timePrepare, workout.exerTimes)
            adapter.setClickListener(object: SpinnerAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    if (isLocked) {
                        MoneyActivity.start(activity)
                        return
                    }
                    // The position indexes the strip built from exerIds, while the list handed to
                    // the viewer is taken from exercies, together with the title and the tapped
                    // item's sspI1 image.
                    val exercieIds = workout.exercies
                    val ivExercise = view.findViewById<ImageView>(R.id.sspI1)
                    ExerciseViewerActivity.startResult(activity, exercieIds, position, title, ivExercise)
                }
            })
            recyclerView.adapter = adapter
        }


}
