/*
 * Shows the first onboarding screen, with a background image and a tappable agreement text, and
 * moves on to GreetingsActivity. Tapping next and pressing back both go through next(), which logs
 * an event through FALogEvent, starts GreetingsActivity and finishes this screen. finish() is
 * overridden so every close of this screen runs the overrideClose transition.
 */
package taltelin.mpilates.presentation.greet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import taltelin.mpilates.R
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.databinding.ActivityGreetingsStartBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.MUtils3
import taltelin.mpilates.helpers.MUtils3.applyInsetMargin
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen

class GreetingsStartActivity : AppCompatActivity() {
    private  lateinit var binding: ActivityGreetingsStartBinding


    /**
     * LocaleHelper.onAttach wraps the base context before anything else uses it, so the getString
     * calls in onCreate resolve against the returned context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils3.enableTransparentEdgeToEdge(this)
        supportActionBar?.hide()
        Glide.with(this).load(R.drawable.splash_bg).into(binding.obv0Bg)
        binding.obStartAgrem.text = MUtils2.fromHtml(getString(R.string.agAgreement))
        // LinkMovementMethod is what makes the link spans in the HTML agreement text respond to
        // taps; without it the links show but do nothing.
        binding.obStartAgrem.movementMethod = LinkMovementMethod.getInstance()
        binding.obv0Content.applyInsetMargin(MUtils3.InsetEdge.BOTTOM, 24)
        binding.obv0Next.setOnClickListener {
            next()
        }
        // This callback replaces the default back behaviour, so back moves forward through
        // onboarding instead of closing this screen.
        onBackPressedDispatcher.addCallback(this) {
            next()
        }
    }

    fun next() {
        FALogEvent.logEventObStarted(this)
        GreetingsActivity.start(this)
        // Finishing after starting the next screen takes this one off the back stack, so returning
        // from GreetingsActivity does not show it again.
        finish()
    }

    override fun finish() {
        super.finish()
        overrideClose()
    }

    companion object {
        /**
         * Starts this screen from any activity and applies the opening transition right after
         * startActivity.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GreetingsStartActivity::class.java))
            activity.overrideOpen()
        }
    }

}
