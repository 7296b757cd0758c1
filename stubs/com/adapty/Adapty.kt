// Stand-in for the Adapty billing SDK (io.adapty:android-sdk is not served here): answers unpaid, a purchase does not complete, restore finds nothing; products come from a small local list.
package com.adapty

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import java.math.BigDecimal

object Adapty {
    private var profileListener: OnProfileUpdatedListener? = null

    private val products = listOf(
        AdaptyPaywallProduct("taltelin.mpilates.sub4", AdaptyPaywallProduct.Price(BigDecimal("9.99"), "$", "$9.99"), AdaptyPaywallProduct.SubscriptionDetails("m3")),
        AdaptyPaywallProduct("taltelin.mpilates.sub4", AdaptyPaywallProduct.Price(BigDecimal("29.99"), "$", "$29.99"), AdaptyPaywallProduct.SubscriptionDetails("y1")),
        AdaptyPaywallProduct("taltelin.mpilates.lifetime1", AdaptyPaywallProduct.Price(BigDecimal("49.99"), "$", "$49.99"), null)
    )

    /** The profile that every answer reports; only test code sets it. */
    var profile = AdaptyProfile(emptyMap())
        set(value) {
            field = value
            profileListener?.onProfileReceived(value)
        }

    /**
     * Gives back the stored profile with no network request, whereas the SDK fetches it from its
     * servers and can answer with an error.
     */
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        profileListener = listener
    }

    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) {
        post { callback.onResult(AdaptyResult.Success(AdaptyPaywall(placementId))) }
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        post { callback.onResult(AdaptyResult.Success(products)) }
    }

    /**
     * Does nothing in this stub, whereas the Adapty SDK sends a paywall-view event for its
     * analytics.
     */
    fun logShowPaywall(paywall: AdaptyPaywall) {
    }

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) {
        post { callback.onResult(AdaptyResult.Error(AdaptyError("Billing is not available"))) }
    }

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) {
        post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    fun interface OnProfileUpdatedListener {
        fun onProfileReceived(profile: AdaptyProfile)
    }
}
