/*
 * Shows one of two photo views in the pgMainView container: PhotoGalleryListFragment when the
 * boolean getPgMode in the myprefs preferences is true, and PhotoGalleryCompareFragment otherwise,
 * which is the default. load reads that flag on every onStart, so the view is rebuilt each time
 * the screen becomes visible again, for example after returning from AddMeasureActivity. The style
 * menu item flips the flag, swaps its icon and calls load again.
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
import taltelin.mpilates.databinding.ActivityPhotoGalleryBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen

class PhotoGalleryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPhotoGalleryBinding
    /**
     * The fragment currently showing is kept here or in compare so the other loader can remove it;
     * the one not in use is null.
     */
    var list: PhotoGalleryListFragment? = null
    private var compare: PhotoGalleryCompareFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.apgToolbar)
        setTitle(R.string.mvPhotoT)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onBackPressedDispatcher.addCallback(this) {
            // Handle the back press
            finish()
        }
    }


    /**
     * Loading in onStart rather than onCreate rebuilds the fragment each time the activity comes
     * back into view.
     */
    override fun onStart() {
        super.onStart()
        load()
    }

    fun load() {
        if (isPgAll) loadAll() else loadTwo()
    }

    /**
     * The list fragment is removed in its own commit, then the container is replaced with a fresh
     * compare fragment; a new instance is made on each call, even when compare is already showing.
     */
    private fun loadTwo() {
        if (list != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(list!!).commit()
            list = null
        }
        val ft = supportFragmentManager.beginTransaction()
        compare = PhotoGalleryCompareFragment.Companion.init()
        ft.replace(R.id.pgMainView, compare!!).commit()
    }

    /**
     * Same steps as loadTwo with the two fragments swapped.
     */
    private fun loadAll() {
        if (compare != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(compare!!).commit()
            compare = null
        }
        val ft = supportFragmentManager.beginTransaction()
        list = PhotoGalleryListFragment.Companion.init()
        ft.replace(R.id.pgMainView, list!!).commit()
    }

    /**
     * Read from preferences on each access; a missing key gives false, which means compare mode.
     */
    private val isPgAll: Boolean
        private get() = getSharedPreferences(
            "myprefs",
            MODE_PRIVATE
        )
            .getBoolean("getPgMode", false)

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so
     * isPgAll read right after already returns the new value.
     */
    private fun switshPgMode() {
        val sp = getSharedPreferences("myprefs", MODE_PRIVATE)
        val s = sp.edit()
        s.putBoolean("getPgMode", !isPgAll)
        s.apply()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_photo_gallery, menu)
        // The icon shows the mode a tap switches to: the list icon in compare mode, the compare
        // icon in list mode.
        menu.findItem(R.id.menu_pa_style).setIcon(
            if (!isPgAll) R.drawable.menu_item_gallery_list else
                R.drawable.menu_item_gallery_compare
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_pa_style) {
            // Example: a false flag (compare view) becomes true, the icon changes to the compare
            // icon and load runs loadAll.
            switshPgMode()
            item.setIcon(
                if (!isPgAll) R.drawable.menu_item_gallery_list else
                    R.drawable.menu_item_gallery_compare
            )
            load()
            return true
        }
        if (id == R.id.menu_pa_add) {
            // -1 is passed as the second argument; when the user comes back, onStart reloads the
            // gallery.
            AddMeasureActivity.Companion.start(this, -1)
            return true
        }
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PhotoGalleryActivity::class.java))
            activity.overrideOpen()
        }
    }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * overrideClose runs after every finish, whether from back press or the up button.
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }
}
