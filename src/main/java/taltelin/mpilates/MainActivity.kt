/*
 * Hosts the app's main screen. It wires the toolbar and bottom navigation to the navigation
 * controller and runs one-time setup on creation, including database update, notifications, ads
 * and a subscription check. Adapty subscription results, from a one-off profile fetch and from an
 * update listener, set the stored pro status and rebuild the options menu. Each onStart picks one
 * path: MoneyActivity, newly earned achievements shown one at a time, or a review request, and the
 * shared needShowAdOnReturn flag can skip that pass once. A change to the language preference
 * restarts the app.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.preference.PreferenceManager
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeAd
import com.appodeal.ads.NativeCallbacks
import taltelin.mpilates.classes.achievements.Ach
import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.achievements.AchViewer
import taltelin.mpilates.classes.ads.AdsMain
import taltelin.mpilates.classes.ads.DialogExit
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.money.MoneyShower
import taltelin.mpilates.classes.notif.AutoNotify2
import taltelin.mpilates.classes.notif.NorificationsSetter
import taltelin.mpilates.classes.rate.NativeReviewManager
import taltelin.mpilates.classes.rate.PreRate
import taltelin.mpilates.databinding.ActivityMainBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3
import taltelin.mpilates.helpers.Utils
import taltelin.mpilates.presentation.home.main.MainHomeFragment

class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created in onCreate before setNativeCallbacks, which reads its hasPro and
     * needUpdateNativeOnstart.
     */
    var ads: AdsMain? = null
    /**
     * Filled by AchVerifier in each onStart that checks achievements; showCompletedAch consumes it
     * from the front.
     */
    private var achData: ArrayList<Int> = ArrayList()
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        title = getString(R.string.app_name)

        PDBHelper.update(this)
        PreRate.setAppFirstStartTime(this)
        // A null tint list makes the bottom navigation show its icons in their own colors.
        binding.amNav.itemIconTintList = null
        // These four destinations are top-level, so the action bar shows no Up arrow on any of
        // them.
        val appBarConfiguration = AppBarConfiguration.Builder(R.id.nav1, R.id.nav2, R.id.nav3, R.id.nav4).build()
        navController = Navigation.findNavController(this, R.id.amFragments)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.amNav, navController)

        ads = AdsMain(this)

        NorificationsSetter.setAllNotificationsUpdated(this)
        AutoNotify2.setNotify(this, true)
        setNativeCallbacks()
        MoneyShower(this).conditionToShowClear()
        checkForPro()
        setSettings()

        MUtils3.applyInsetMargin(binding.toolbarL, MUtils3.InsetEdge.TOP)
        goBack()
        // Cleared here so that the first onStart of a new activity never skips its checks because
        // of a flag left set.
        needShowAdOnReturn = false
    }

    companion object {
        /**
         * Lives in the companion object, so its value is shared by every instance and outlasts any
         * single activity.
         */
        var needShowAdOnReturn = false
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    private fun setSettings() {
        val sh = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as "1" and is then written explicitly, while a stored value other
        // than "1" is left alone. This runs before onResume registers the listener, so the write
        // cannot trigger a restart.
        if (sh.getString("prefLanguages", "1") == "1") {
            sh.edit().apply {
                putString("prefLanguages", "1")
                apply()
            }
        }
    }

    private fun checkForPro() {
        // The callback can arrive after the activity has ended, so it only acts while the activity
        // is neither destroyed nor finishing. An error leaves the stored pro status as it was.
        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    if (!isDestroyed && !isFinishing) {
                        val profile = result.value
                        if (profile.accessLevels["premium"]?.isActive == true) {
                            // An active "premium" level with a null vendorProductId is stored with
                            // an empty string.
                            Money.setProEnabled(this, profile.accessLevels["premium"]?.vendorProductId ?: "")
                        } else {
                            Money.setProDisabled(this)
                        }
                        invalidateOptionsMenu()
                    }
                }
                is AdaptyResult.Error -> {}
            }
        }
        // Applies the same premium rule to every later profile update, so the menu's pro item
        // follows changes in the subscription.
        Adapty.setOnProfileUpdatedListener { profile ->
            if (!isDestroyed && !isFinishing) {
                if (profile.accessLevels["premium"]?.isActive == true) {
                    Money.setProEnabled(this, profile.accessLevels["premium"]?.vendorProductId ?: "")
                } else {
                    Money.setProDisabled(this)
                }
                invalidateOptionsMenu()
            }
        }
    }

    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            // If a tab other than nav1 is selected, back switches to nav1. On nav1, back opens
            // DialogExit, and the activity finishes only when it reports true.
            if (binding.amNav.selectedItemId != R.id.nav1) binding.amNav.selectedItemId = R.id.nav1 else DialogExit(this@MainActivity,
                object : DialogExit.DialogExitResult {
                    override fun result(shouldExit: Boolean) {
                        if (shouldExit) finish()
                    }
                })
        }
    }

    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    override fun onStart() {
        super.onStart()
        val moneyShower = MoneyShower(this)
        // When MoneyShower decides to show, the flag is cleared and MoneyActivity opens, in
        // onboarding mode if required. Either way the achievement and review checks are skipped.
        if (moneyShower.willShow()) {
            needShowAdOnReturn = false
            if (moneyShower.willShowOnboarding()) {
                moneyShower.showed()
                MoneyActivity.startOnboarding(this)
            } else {
                moneyShower.showed()
                MoneyActivity.start(this)
            }
        } else if (!needShowAdOnReturn || ads?.showBigBannerAlways() != true) {
            achData = AchVerifier.verifyGet(this)
            if (!achData.isEmpty()) {
                showCompletedAch()
            } else {
                NativeReviewManager(this).doReview()
            }
        } else needShowAdOnReturn = false
    }

    private fun showCompletedAch() {
        // Shows the first queued entry. Its close callback removes that entry and recurses, so
        // entries appear one at a time. If the dialog is disabled, the list is left as is until
        // the next onStart refills it.
        if (achData.size > 0 && Ach.isAchievemnetsDialogEnabled(this)) AchViewer.initMain(this, achData[0], "") {
            if (achData.size > 0) {
                achData.removeAt(0)
                showCompletedAch()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Listens only between onResume and onPause, so a language change triggers a restart only
        // while this screen is in the foreground.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "prefLanguages") {
            Utils.restartApp(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // Re-evaluated whenever invalidateOptionsMenu runs after a subscription result, hiding the
        // item once pro is enabled.
        menu.findItem(R.id.menu_pro).isVisible = !Money.isProEnabled(this)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_pro) {
            MoneyActivity.start(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setNativeCallbacks() {
        // Pro users never get native-ad callbacks registered.
        if (ads?.hasPro == true) return
        Appodeal.setNativeCallbacks(object : NativeCallbacks {
            override fun onNativeLoaded() {
                // The flag is cleared on the first load after it is set, so only that load
                // refreshes the home screen.
                if (ads != null && ads!!.needUpdateNativeOnstart) {
                    ads!!.needUpdateNativeOnstart = false
                    // Follows the nav host to its current child, and refreshes ads only when that
                    // child is an attached MainHomeFragment.
                    val fragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment?
                    if (fragment?.isAdded == true) {
                        val nav = fragment.childFragmentManager.primaryNavigationFragment
                        if (nav is MainHomeFragment) {
                            if (nav.isAdded) {
                                val m = nav
                                m.showAdsUpdate()
                            }
                        }
                    }
                }
            }

            override fun onNativeFailedToLoad() {}
            override fun onNativeShown(ad: NativeAd) {}
            override fun onNativeClicked(ad: NativeAd) {}
            override fun onNativeShowFailed(ad: NativeAd) {}
            override fun onNativeExpired() {}
        })
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context through LocaleHelper before any resources load, so the chosen
        // language applies to this activity from the start.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
}
