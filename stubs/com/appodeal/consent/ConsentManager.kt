// Stand-in for com.appodeal.consent.ConsentManager (Appodeal SDK not reachable): no consent service answers, so no consent is ever given and none is stored.
package com.appodeal.consent

import android.content.Context

object ConsentManager {
    fun requestConsentInfoUpdate(parameters: ConsentUpdateRequestParameters, callback: ConsentInfoUpdateCallback) {
        callback.onFailed(ConsentManagerError("No consent service is available"))
    }

    fun canShowAds(): Boolean = false

    fun revoke(context: Context) {
    }
}
