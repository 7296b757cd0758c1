// Stand-in for Firebase Analytics (firebase-analytics is not served here): events and user properties are taken and sent nowhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
    }

    fun setUserProperty(name: String, value: String?) {
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
