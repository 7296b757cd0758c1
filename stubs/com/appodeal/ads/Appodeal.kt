// Stand-in for the Appodeal ads SDK (its maker's repository is not reachable here): ads never load; initialization and native loading report so through their callbacks.
package com.appodeal.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError

object Appodeal {
    const val INTERSTITIAL = 1
    const val NATIVE = 2

    private var nativeCallbacks: NativeCallbacks? = null

    fun initialize(activity: Activity, appKey: String, adTypes: Int, callback: ApdInitializationCallback?) {
        Handler(Looper.getMainLooper()).post {
            callback?.onInitializationFinished(listOf(ApdInitializationError("No ad network is available")))
            if (adTypes and NATIVE != 0) nativeCallbacks?.onNativeFailedToLoad()
        }
    }

    fun getVersion(): String = "stand-in"

    fun isLoaded(adTypes: Int): Boolean = false

    fun show(activity: Activity, adTypes: Int): Boolean = false

    fun getNativeAds(count: Int): List<NativeAd> = emptyList()

    fun setNativeCallbacks(callbacks: NativeCallbacks?) {
        nativeCallbacks = callbacks
    }

    fun muteVideosIfCallsMuted(mute: Boolean) {
    }

    fun setPreferredNativeContentType(contentType: NativeMediaViewContentType) {
    }
}
