// Stand-in for com.appodeal.consent.ConsentUpdateRequestParameters (Appodeal SDK not reachable): what a consent update asks with.
package com.appodeal.consent

import android.app.Activity

class ConsentUpdateRequestParameters(
    val activity: Activity,
    val appKey: String,
    val tagForUnderAgeOfConsent: Boolean,
    val sdk: String,
    val sdkVersion: String
)
