/*
 * Shows the history screen, with a toolbar and bottom navigation both bound to the navigation
 * controller of the alFragments host. The caller passes an ACTIVE_PAGE extra, and any non-zero
 * value selects the hnav2 tab after setup. The up arrow and the home item both go through finish,
 * which asks Ads to show its big banner before closing with a reverse slide transition.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import taltelin.mpilates.classes.ads.Ads
import taltelin.mpilates.databinding.ActivityListBinding
import taltelin.mpilates.helpers.LocaleHelper

class History : AppCompatActivity() {
    private var navController: NavController? = null
    private lateinit var binding: ActivityListBinding
    var ads: Ads? = null
    companion object{
        private const val ACTIVE_PAGE = "ACTIVE_PAGE"
        fun start(activity: Activity, activePage: Int){
            val i = Intent(activity, History::class.java)
            i.putExtra(ACTIVE_PAGE, activePage)
            activity.startActivity(i)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.alToolbar)
        setTitle(R.string.history)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        val navHostFragment = Navigation.findNavController(this, R.id.alFragments)
        navController = navHostFragment
        // An empty set of top-level destinations makes the toolbar show an up arrow everywhere.
        // When the navigation controller cannot go up, the fallback calls onSupportNavigateUp,
        // which finishes the activity.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf<Int>()
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { return@setFallbackOnNavigateUpListener onSupportNavigateUp()}
            .build()

        binding.alToolbar.setupWithNavController(navHostFragment, appBarConfiguration)
        binding.alNav.setupWithNavController(navHostFragment)
        ads = Ads(this)
        // A missing extras bundle or a missing key both give 0, which leaves the start destination
        // selected.
        val i = intent.extras?.getInt(ACTIVE_PAGE, 0) ?: 0
        if(i!=0){
            // The tab is selected after setupWithNavController so that the selection navigates to
            // the matching destination.
            binding.alNav.selectedItemId = R.id.hnav2
        }

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleHelper.onAttach(
                newBase
            )
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating any items, so the toolbar shows no menu entries.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun finish() {
        // ads is created in onCreate, so the safe call only matters if finish runs before that.
        ads?.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
}
