// Stand-in for com.appodeal.ads.NativeCallbacks (Appodeal SDK not reachable): the native ad events that the app listens to.
package com.appodeal.ads

interface NativeCallbacks {
    fun onNativeLoaded()
    fun onNativeFailedToLoad()
    fun onNativeShown(ad: NativeAd)
    fun onNativeShowFailed(ad: NativeAd)
    fun onNativeClicked(ad: NativeAd)
    fun onNativeExpired()
}
