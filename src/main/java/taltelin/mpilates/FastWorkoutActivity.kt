/*
 * Shows a list of exercises, lets the user pick a set and starts a custom workout from it.
 * onCreate sets up the toolbar, the list divider, the ExercisesListAdapter and the start button,
 * then adjusts views for system bar insets. Each selection change in the adapter calls
 * setProgress, which shows or hides the start button and updates the title from the selection
 * count, tracking visibility in isVisibleMe. The start button passes the adapter's
 * selectedExercisesLine to TrainingStartActivity, while tapping a row opens
 * ExerciseViewerActivity.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.Locale
import taltelin.mpilates.classes.exercises.ExercisesListAdapter
import taltelin.mpilates.databinding.ActivityFastWorkoutBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import taltelin.mpilates.helpers.Utils

class FastWorkoutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFastWorkoutBinding
    /**
     * True while the start button is shown, so setProgress plays the hide animation only after a
     * show and never on a button that is already hidden.
     */
    private var isVisibleMe = false
    private var exercisesListAdapter: ExercisesListAdapter? = null

    companion object {
        /**
         * The opening transition is applied right after startActivity on the launching activity.
         */
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, FastWorkoutActivity::class.java))
            activity.overrideOpen()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFastWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.afwToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        prepareList()
        setList()
        setStart()
        // The toolbar container gets a top margin equal to the system bar inset; the insets are
        // returned unconsumed so the other two listeners still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.afwToolbarL)) { v, windowInsets ->
            val systemInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                topMargin = systemInsets.top
            }
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.faStart)) { v, windowInsets ->
            val systemInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                bottomMargin = systemInsets.bottom + MUtils2.dpToPx(16)
            }
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.afwList)) { v, windowInsets ->
            val systemInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Bottom padding adds both bar insets to MUtils2.dpToPx(88): with top 24, bottom 48
            // and dpToPx returning 176, the list gets 248 px, so its last rows can scroll clear of
            // the bottom of the screen.
            val f = systemInsets.bottom + systemInsets.top + MUtils2.dpToPx(88)
            v.setPadding(
                v.paddingLeft, v.paddingTop, v.paddingRight, f
            )
            windowInsets
        }
        // Registered with enabled set to false, so this callback does not intercept back presses
        // and the default back handling applies.
        onBackPressedDispatcher.addCallback(this, false) { finish() }
    }

    private fun setStart() {
        binding.faStart.setOnClickListener {
            // An empty selection line means nothing is picked, so only a toast is shown; otherwise
            // the line goes to TrainingStartActivity, with "" substituted if the adapter is null.
            if (exercisesListAdapter?.selectedExercisesLine == ""){
                Utils.toast(this, getString(R.string.st_toast_selectactivitys))
            }else{
                TrainingStartActivity.startCustomWorkoutA(this, exercisesListAdapter?.selectedExercisesLine ?: "")
            }
        }
    }

    private fun prepareList() {
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The custom divider drawable is set only when it resolves; otherwise the decoration keeps
        // its default divider.
        ContextCompat.getDrawable(this, R.drawable.list_divider16)?.let { dividerItemDecoration.setDrawable(it) }
        binding.afwList.addItemDecoration(dividerItemDecoration)
    }

    private fun setList() {
        exercisesListAdapter = ExercisesListAdapter(this, object : ExercisesListAdapter.SelectExercises{
            override fun selected() {
                setProgress()
            }
        })
        exercisesListAdapter?.setClickListener(object : ExercisesListAdapter.ItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // Opens the viewer at the tapped position and passes along the row's loaName,
                // loaIcon and loaHard child views.
                ExerciseViewerActivity.startViewAll(this@FastWorkoutActivity, position, view.findViewById(R.id.loaName)
                    , view.findViewById(R.id.loaIcon)
                    , view.findViewById(R.id.loaHard))
            }
        })
        binding.afwList.adapter = exercisesListAdapter
    }

    private fun setProgress() {
        if (exercisesListAdapter?.selectedExercises != null && exercisesListAdapter?.selectedExercises?.size != 0){
            isVisibleMe = true
            showExerButton()
            // With three exercises selected, the title becomes the exercises label, a colon and 3;
            // Locale.US keeps the digits in ASCII form whatever the app locale is.
            title = String.format(Locale.US, "%s: %d", getString(R.string.exercises), exercisesListAdapter?.selectedExercises?.size ?: 0)
        } else{
            if (isVisibleMe){
                hideExerButton()
            }
            isVisibleMe = false
            title = resources.getString(R.string.app_title1)
        }
    }

    private fun showExerButton() {
        AnimateHelper.showButton(this, binding.faStart)
    }

    private fun hideExerButton() {
        AnimateHelper.hideButton(this, binding.faStart)
    }

    override fun onDestroy() {
        super.onDestroy()
        exercisesListAdapter?.clean()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating any items, so the toolbar shows only the up arrow.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        // overrideClose runs after super.finish, so the closing transition is applied on every
        // finish call.
        super.finish()
        overrideClose()
    }
}
