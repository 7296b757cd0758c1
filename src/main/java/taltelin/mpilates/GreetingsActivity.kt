/*
 * Runs the onboarding flow as five fragments shown one at a time in one container, tracked by
 * position 0 to 4. Each fragment's save button calls saveFromFragment with its own index, which
 * bumps position and swaps in the next fragment. From the last step it records policy agreement,
 * clears the in-flow flag and finishes. Shared-preference flags in the companion let other screens
 * check whether the flow is running or should be shown.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import taltelin.mpilates.helpers.LocaleHelper

class GreetingsActivity : AppCompatActivity() {
    /**
     * Index of the fragment on screen, 0 for GreetingsFragment1 through 4 for GreetingsFragment5;
     * it survives recreation through the "position" bundle key.
     */
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_greetings)
        // Set on every create and cleared only when the last step finishes the flow.
        setIsInGreetingsFlow(this, true)
        // On recreation the fragment manager restores the shown fragment itself, so only the index
        // is read back here; setting a fragment again would add a second copy.
        if (savedInstanceState == null) {
            setFragment(position)
        } else {
            position = savedInstanceState.getInt("position", 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
    }

    private fun nextFragment() {
        // Treats the current step as done, so Back on step 3 (position 2) opens step 4, and Back
        // on the last step ends the flow.
        saveFromFragment(position)
    }

    private fun setFragment(position: Int) {
        // Any index outside 1..4 falls back to the first fragment.
        val fragment: Fragment = when (position) {
            1 -> GreetingsFragment2()
            2 -> GreetingsFragment3()
            3 -> GreetingsFragment4()
            4 -> GreetingsFragment5()
            else -> GreetingsFragment1()
        }
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_l, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_slide_r)
                .replace(R.id.agnContainer, fragment)
                .addToBackStack(null)
                .commit()
    }

    fun saveFromFragment(position: Int) {
        // Only indexes 0 to 3 advance; for example GreetingsFragment2 passes 1, giving position 2
        // and GreetingsFragment3. Passing 4 or any other value ends the flow.
        when (position) {
            0 -> {
                this.position = 1
                setFragment(this.position)
            }
            1 -> {
                this.position = 2
                setFragment(this.position)
            }
            2 -> {
                this.position = 3
                setFragment(this.position)
            }
            3 -> {
                this.position = 4
                setFragment(this.position)
            }
            else -> {
                setAgreedWithPolicy(this)
                setIsInGreetingsFlow(this, false)
                finish()
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        // When opened with a goals or sportType extra it closes with a plain slide back; otherwise
        // it starts MainActivity before finishing.
        if (intent.hasExtra(goals) || intent.hasExtra(sportType)) {
            super.finish()
            overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
        } else {
            MainActivity.startAnimate(this)
            super.finish()
        }
    }

    // Back advances to the next step instead of leaving the flow
    override fun onBackPressed() {
        nextFragment()
    }

    companion object {
        private const val goals = "goals"
        private const val sportType = "sportType"
        fun setIsInGreetingsFlow(context: Context, isSo: Boolean) {
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("isInGreetingsFlow", isSo).apply()
        }

        fun isInGreetingsFlow(context: Context): Boolean {
            return context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("isInGreetingsFlow", false)
        }

        /**
         * Read-and-clear: the first call returns true (the default) and writes false, so every
         * later call returns false.
         */
        fun needShowGreetings(activity: Activity): Boolean {
            val agreed = activity.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("needShowGreetingsNew21", true)
            if (agreed) {
                activity.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("needShowGreetingsNew21", false).apply()
            }
            return agreed
        }

        fun setAgreedWithPolicy(context: Context) {
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("agreedWithPolicy", true).apply()
        }

        fun start(activity: Activity) {
            val intent = Intent(activity, GreetingsActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
