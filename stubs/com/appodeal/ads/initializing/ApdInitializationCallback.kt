// Stand-in for com.appodeal.ads.initializing.ApdInitializationCallback (Appodeal SDK not reachable): told when initialization ends.
package com.appodeal.ads.initializing

interface ApdInitializationCallback {
    fun onInitializationFinished(errors: List<ApdInitializationError?>?)
}
