// Stand-in for com.appodeal.consent.ConsentInfoUpdateCallback (Appodeal SDK not reachable): the outcome of a consent update.
package com.appodeal.consent

interface ConsentInfoUpdateCallback {
    fun onUpdated()
    fun onFailed(error: ConsentManagerError)
}
