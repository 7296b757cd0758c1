/*
 * Hosts the five-step onboarding flow by swapping Greetings1 through Greetings5 into one container
 * and tracking the current step in position. Each step's fragment calls saveFromFragment with its
 * own index; that call advances position and shows the next fragment. From index 4 upward it
 * instead records policy agreement, clears the in-flow flag and finishes. A back press also moves
 * forward, by passing the current position. Flags live in the "myprefs" shared preferences, and
 * position survives recreation through the saved state bundle.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.helpers.LocaleHelper

class GreetingsN : AppCompatActivity() {
    /**
     * Holds the index of the current step, 0..4, and is updated by saveFromFragment before the new
     * fragment is shown.
     */
    var position : Int = 0
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        // If the launching intent carries a goals or sportType extra, the activity just closes
        // with the reverse slide. Otherwise MainActivity.startAnimate runs first; start() adds no
        // extras, so flows launched through it take that branch.
        if (intent.hasExtra(goals) || intent.hasExtra(sportType)) {
            super.finish()
            overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
        } else {
            MainActivity.startAnimate(this)
            super.finish()
        }
    }

    /**
     * The back key never pops the fragment back stack; for example, at position 2 it shows step 3.
     */
    override fun onBackPressed() {
        nextFragment()
    }

    companion object{
        private const val goals = "goals"
        private const val sportType = "sportType"
        fun isInGreetingsFlow(context: Context): Boolean{
            val temp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isInGreetingsFlow", false)
            return temp
        }
        fun needShowGreetings(activity: Activity): Boolean{
            // This is a one-shot check: it returns true the first time, when the key is absent,
            // and stores false, so every later call returns false.
            val temp = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("needShowGreetingsNew21", true)
            if(temp){
                activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("needShowGreetingsNew21", false).apply()
            }
            return temp
        }
        fun setAgreedWithPolicy(c: Context){
            c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("agreedWithPolicy", true).apply()
        }
        fun setIsInGreetingsFlow(c: Context, isSo: Boolean){
            c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isInGreetingsFlow", isSo).apply()
        }

        fun start(activity: Activity){
            activity.startActivity(
                Intent(activity, GreetingsN::class.java)
            )
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_greetingsn)
        setIsInGreetingsFlow(this, true)
        // On recreation the fragment manager restores the visible fragment itself, so only
        // position is read back; calling setFragment again would stack a duplicate.
        if (savedInstanceState == null) {
            setFragment(0)
        } else {
            position = savedInstanceState.getInt("position", 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
    }

    private fun nextFragment(){
       saveFromFragment(position)
    }
    /**
     * Unknown positions fall back to Greetings1, and each replacement is added to the back stack.
     */
    private fun setFragment(position: Int){
        val fragment = when(position){
            0 -> Greetings1()
            1 -> Greetings2()
            2 -> Greetings3()
            3 -> Greetings4()
            4 -> Greetings5()
            else -> Greetings1()
        }
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_slide_l,  // enter
                R.anim.fragment_fade_out,  // exit
                R.anim.fragment_fade_in,   // popEnter
                R.anim.fragment_slide_r  // popExit
            )
            .replace(R.id.agnContainer, fragment)
            .addToBackStack(null)
            .commit()

    }

    /**
     * The argument is the step being left, not the target: 3 sets position to 4 and shows
     * Greetings5, while 4 or more ends the flow.
     */
    fun saveFromFragment(position: Int){
        when(position){
            0 -> {
                this.position = 1
                setFragment(1)
            }
            1 -> {
                this.position = 2
                setFragment(2)
            }
            2 -> {
                this.position = 3
                setFragment(3)
            }
            3 -> {
                this.position = 4
                setFragment(4)
            }
            else -> {
                setAgreedWithPolicy(this)
                setIsInGreetingsFlow(this, false)
                finish()
            }
        }
    }
}
