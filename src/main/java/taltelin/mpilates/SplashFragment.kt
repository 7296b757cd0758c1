/*
 * Decides the first screen at launch. It asks ObManager whether greetings are needed, starts
 * either GreetingsStartActivity or MainActivity, and finishes itself in the same onCreate, so it
 * does not stay on the back stack.
 */
package taltelin.mpilates

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import taltelin.mpilates.databinding.ActivitySplashScreenBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.presentation.greet.GreetingsStartActivity
import taltelin.mpilates.presentation.greet.ObManager

/**
 * The launcher: onboarding on the first run, the main screen after it.
 */
class SplashFragment : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Glide decodes splash_bg away from the main thread and sets it on the background view.
        Glide.with(this).load(R.drawable.splash_bg).into(binding.asfBg)
        if (ObManager(this).needShowGreetings()) GreetingsStartActivity.start(this)
        else MainActivity.start(this)
        // Finishing right after starting the next screen means back from that screen does not
        // return here.
        finish()
    }
}
