/*
 * Gates Appodeal interstitial and native ads on ads-free status and on a timestamp stored under
 * "canShowInTime". Building an AdsMain marks the first app start once. For users without ads-free
 * status, it also stamps that timestamp one minute in the past and starts the SDK. Initialization
 * then requests consent and sets Crashlytics and Analytics collection from the consent result.
 * Interstitials pass through canShowAds, and a successful show restamps the timestamp. The
 * companion's native helpers bind one loaded native ad into a view and report whether they did.
 */
package taltelin.mpilates.classes.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeAd
import com.appodeal.ads.NativeMediaViewContentType
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError
import com.appodeal.ads.nativead.NativeAdViewContentStream
import com.appodeal.ads.nativead.NativeAdViewNewsFeed
import com.appodeal.consent.ConsentInfoUpdateCallback
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.helpers.Utils
import java.util.Calendar

class AdsMain {
    var activity: Activity

    var hasPro: Boolean
    var needUpdateNativeOnstart = true

    /**
     * Returns Appodeal.show's result; after a successful show the stamp is renewed, so the next
     * interstitial waits out the interval again.
     */
    fun showBigBannerAlways() : Boolean{
        if(canShowAds() && Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            var s = Appodeal.show(activity, Appodeal.INTERSTITIAL)
            if(s) Utils.setTimaPassedFromStart(activity as Context, "canShowInTime")
            return s
        }else return false
    }

    private fun canShowAds() : Boolean{
        // Ads-free users never get interstitials; for others Utils compares the canShowInTime
        // stamp with 3*60 = 180 in seconds units.
        return if(hasPro) false else Utils.timaPassedFromStart(activity as Context, "canShowInTime", Utils.TimaPassedFromStart.seconds, 3*60)
    }

    /**
     * activity must be assigned first because the preference helpers use it, and hasPro stays
     * fixed for the object's lifetime.
     */
    constructor(activity : Activity) {
        this.activity = activity
        registerFirstAppStart()
        hasPro = Ads.isAdsFree(activity as Context)
        if (!hasPro){
            setAppStart()
            initAds()
        }
    }
    /**
     * The Companion qualifier routes to the one-argument SDK initializer after the two display
     * preferences are set.
     */
    private fun initAds(){
            Appodeal.muteVideosIfCallsMuted(true)
            Appodeal.setPreferredNativeContentType(NativeMediaViewContentType.NoVideo)
            Companion.initAds(activity)

    }
    private fun setAppStart(){
        // Stores a time one minute before now, in the format Utils.getDateLine produces with the
        // "--" separator.
        val calendarTime = Utils.getCalendarTime("")
        calendarTime.add(Calendar.MINUTE, -1)
        activity
            .getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .edit()
            .putString("canShowInTime", Utils.getDateLine(calendarTime, "--"))
            .apply()
    }
    private fun registerFirstAppStart(){
        // The flag makes registerFirstAppStartTime get written on the first launch only, never
        // overwritten.
        if(!activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("registerFirstAppStart", false)) {
            activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("registerFirstAppStart", true).apply()
            Utils.setTimaPassedFromStart(activity as Context, "registerFirstAppStartTime");
        }
    }

    companion object{
        const val SHOW_NATIVE_ADS = true
        fun initAds(activity : Activity){

            Log.d("sosa", "ads init start")

            // Interstitial and native types are combined with a bitwise or so one call prepares
            // both; the errors list is not examined.
            Appodeal.initialize(activity, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL or Appodeal.NATIVE, object :
                ApdInitializationCallback {
                override fun onInitializationFinished(errors: List<ApdInitializationError?>?) {
                    Log.d("sosa", "ads inited")
                                    ConsentManager.requestConsentInfoUpdate(
                                            ConsentUpdateRequestParameters(
                                                    activity, "YOUR_APPODEAL_APP_KEY", false, "Appodeal", Appodeal.getVersion()
                                            ),
                                            object : ConsentInfoUpdateCallback {
                                                override fun onUpdated() {
                                                    val allowed = ConsentManager.canShowAds()
                                                    // Only true is ever written to MConcent here, so a
                                                    // refusal leaves any earlier stored value in place.
                                                    if (allowed) {
                                                        MConcent.setAdsPersonal(activity as Context, true)
                                                    }
                                                    // Crash and analytics collection follow the
                                                    // consent result after every successful consent
                                                    // update.
                                                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(allowed);//  collection of crash reports
                                                    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity as Context)
                                                    firebaseAnalytics.setAnalyticsCollectionEnabled(allowed);//  collection of analytics
                                                    firebaseAnalytics.setUserProperty("allow_personalized_ads", allowed.toString())//  enabling of receiving personalized ads.
                                                }
                                                // On failure nothing changes, and collection
                                                // settings keep their previous state.
                                                override fun onFailed(error: ConsentManagerError) {
                                                }
                                            }
                                    )
                        }
                    }
                )
        }

        /**
         * True only when ads are not disabled, a native ad is loaded and one is returned; callers
         * use it to show or hide the view.
         */
        fun showNativeAds(context: Context, nativeAdView: NativeAdViewNewsFeed) : Boolean {
            if(!Ads.isAdsFree(context)) {
                if (Appodeal.isLoaded(Appodeal.NATIVE)) {
                    Log.d("sosa", "ads loaded in view")
                    val nativeAds: List<NativeAd> = Appodeal.getNativeAds(1)
                    if (nativeAds.isNotEmpty()) {
                        nativeAdView.registerView(nativeAds[0])
                        return true
                    } else {
                        Log.d("sosa", "no prepared ads")

                    }
                }
            }
            return false
        }
        fun showNativeAdsExit(context: Context, nativeAdView: NativeAdViewContentStream) : Boolean {
            // Gated by Money.isProEnabled, whereas showNativeAds checks Ads.isAdsFree.
            if(!Money.isProEnabled(context)) {
                if (Appodeal.isLoaded(Appodeal.NATIVE)) {
                    Log.d("sosa", "ads loaded in view")
                    val nativeAds: List<NativeAd> = Appodeal.getNativeAds(1)
                    if (nativeAds.isNotEmpty()) {
                        nativeAdView.registerView(nativeAds[0])
                        return true
                    } else {
                        Log.d("sosa", "no prepared ads")

                    }
                }
            }
            return false
        }
    }

}
