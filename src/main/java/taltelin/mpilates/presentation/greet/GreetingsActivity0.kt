/*
 * Shows a full-screen greeting with a background image loaded through Glide, then moves on to
 * GreetingsActivity. The next button and the back key both open GreetingsActivity and close this
 * screen. The locale is applied in attachBaseContext before any view exists. Each call to finish
 * here plays the MUtils3 close transition, and start plays the open transition right after
 * launching.
 */
package taltelin.mpilates.presentation.greet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import taltelin.mpilates.R
import taltelin.mpilates.databinding.ActivityGreetings0Binding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3

class GreetingsActivity0 : AppCompatActivity() {
    private lateinit var binding: ActivityGreetings0Binding

    override fun attachBaseContext(base: Context) = super.attachBaseContext(LocaleHelper.onAttach(base))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetings0Binding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.obv0Next.setOnClickListener {
            GreetingsActivity.start(this)
            finish()
        }

        Glide.with(this).load(R.drawable.splash_bg).into(binding.obv0Bg)
        goBack()
    }

    private fun goBack() {
        // Back does not return to the previous screen; it closes this one and forwards to
        // GreetingsActivity, the same target as the next button.
        onBackPressedDispatcher.addCallback(this) {
            finish()
            GreetingsActivity.start(this@GreetingsActivity0)
        }
    }

    /**
     * Appending overrideClose here gives every finish call in this class the same exit transition.
     */
    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, GreetingsActivity0::class.java)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }
}
