/*
 * Hosts the history screens in a navigation host, with a bottom navigation bar and a toolbar bound
 * to the same NavController. The launching activity passes ACTIVE_PAGE, and a nonzero value
 * switches the bottom bar to hnav2 during creation. Back presses and the home menu item set
 * MainActivity.needShowAdOnReturn before finishing, and finish adds the closing transition.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import taltelin.mpilates.databinding.ActivityHistoryBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen

class HistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHistoryBinding
    private lateinit var navController: NavController

    companion object {
        private const val ACTIVE_PAGE = "ACTIVE_PAGE"

        /**
         * An activePage of 0 opens the default destination; any other value, such as 1, makes
         * onCreate select hnav2.
         */
        fun start(activity: Activity, activePage: Int) {
            val i = Intent(activity, HistoryActivity::class.java)
            i.putExtra(ACTIVE_PAGE, activePage)
            activity.startActivity(i)
            activity.overrideOpen()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.alToolbar)
        setTitle(R.string.history)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        navController = Navigation.findNavController(this, R.id.alFragments)
        // Because the top-level destination set is empty, every destination shows the up arrow.
        // When the NavController cannot navigate up, the fallback calls onSupportNavigateUp, which
        // finishes the activity.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { onSupportNavigateUp() }
            .build()
        binding.alToolbar.setupWithNavController(navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.alNav, navController)

        // A missing extras bundle or a missing key both give 0.
        val activePage = intent.extras?.getInt(ACTIVE_PAGE, 0) ?: 0
        if (activePage != 0){
            binding.alNav.selectedItemId = R.id.hnav2
        }

        // The app bar gets a top margin that matches the system bar inset, and the insets are
        // passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.alAppBar)) { v, windowInsets ->
            val systemInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = systemInsets.top
            }
            windowInsets
        }
        // Registered as enabled; when it receives a back press, it sets
        // MainActivity.needShowAdOnReturn and then finishes.
        onBackPressedDispatcher.addCallback(this, true) {
            MainActivity.needShowAdOnReturn = true
            finish()
        }
    }

    /**
     * Reached through the toolbar fallback; unlike the back callback and the home item, this path
     * leaves MainActivity.needShowAdOnReturn unchanged.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            MainActivity.needShowAdOnReturn = true
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        // overrideClose runs after super.finish, so the back callback, the home item and the
        // navigate-up path all get the closing transition.
        super.finish()
        overrideClose()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
