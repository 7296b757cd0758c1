/*
 * Hosts the photo gallery screen and shows one of two fragments in pgMainView, chosen by the
 * boolean "getPgMode" in the "myprefs" preferences: true gives the full PhotoGalleryList, false
 * the two-photo PhotoGalleryCompare. load() runs on every onStart and after the menu toggle. It
 * removes whichever fragment is held and puts a new instance of the other one into the container,
 * so after it runs at most one of list and compare is non-null. Entry through start() and exit
 * through back or finish use matching slide animations.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.mpilates.databinding.ActivityPhotoGalleryBinding
import taltelin.mpilates.helpers.LocaleHelper

class PhotoGallery : AppCompatActivity() {
    private lateinit var binding: ActivityPhotoGalleryBinding
    private var compare: PhotoGalleryCompare? = null
    var list: PhotoGalleryList? = null
    /**
     * Read from preferences on every access, defaulting to compare mode when the key was never
     * written, so a toggle is seen at once with no cached copy to refresh.
     */
    private val isPgAll: Boolean
        get() = getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("getPgMode", false)

    private fun loadAll() {
        // Drops the compare fragment first so this field stops pointing at a fragment that is no
        // longer in the container.
        if (compare != null) {
            supportFragmentManager.beginTransaction().remove(compare!!).commit()
            compare = null
        }
        // A new list fragment is built on each call, so each onStart swaps in a fresh instance
        // instead of reusing the old one.
        list = PhotoGalleryList.init()
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.pgMainView, list!!)
                .commit()
    }

    private fun loadTwo() {
        if (list != null) {
            supportFragmentManager.beginTransaction().remove(list!!).commit()
            list = null
        }
        compare = PhotoGalleryCompare.init()
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.pgMainView, compare!!)
                .commit()
    }

    private fun switshPgMode() {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the isPgAll reads that follow in onOptionsItemSelected already see the flipped value.
        getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("getPgMode", !isPgAll).apply()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the slide used in start() when the screen closes.
        overridePendingTransition(taltelin.mpilates.R.anim.from_left_new,
                taltelin.mpilates.R.anim.right_out_new)
    }

    fun load() {
        // full list mode or two-photo compare mode
        if (isPgAll) loadAll()
        else loadTwo()
    }

    override fun onBackPressed() {
        // Repeats the same exit animation for the system back action.
        super.onBackPressed()
        overridePendingTransition(taltelin.mpilates.R.anim.from_left_new,
                taltelin.mpilates.R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setTitle(taltelin.mpilates.R.string.mvPhotoT)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(taltelin.mpilates.R.menu.menu_pa, menu)
        // The icon is picked from the stored mode: ic_pg_list while comparing, ic_pg_compare while
        // listing.
        menu.findItem(taltelin.mpilates.R.id.menu_pa_style).setIcon(
                if (!isPgAll) taltelin.mpilates.R.drawable.ic_pg_list else taltelin.mpilates.R.drawable.ic_pg_compare)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Passes -1 as the measure id, the same value the compare view passes from its
            // empty-photo buttons.
            taltelin.mpilates.R.id.menu_pa_add -> AddMeasure.start(this, -1)
            taltelin.mpilates.R.id.menu_pa_style -> {
                switshPgMode()
                item.setIcon(
                        if (!isPgAll) taltelin.mpilates.R.drawable.ic_pg_list else taltelin.mpilates.R.drawable.ic_pg_compare)
                load()
            }
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        load()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PhotoGallery::class.java))
            activity.overridePendingTransition(taltelin.mpilates.R.anim.from_right_new,
                    taltelin.mpilates.R.anim.left_out_new)
        }
    }
}
