package taltelin.mpilates.classes.ads

import android.app.Activity
import android.content.Context
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.helpers.Utils

/**
 * Ads of a screen. No ads are shown to Pro users, nor in the first ADS_FREE_HOURS after the app's
 * first start (AdsMain records it as "registerFirstAppStartTime").
 */
class Ads(val activity: Activity) {
    companion object {
        private const val ADS_FREE_HOURS = 24

        fun isAdsFree(context: Context): Boolean =
            Money.isProEnabled(context) || Utils.timaPassedFromStart(
                context, "registerFirstAppStartTime", Utils.TimaPassedFromStart.hours
            ) < ADS_FREE_HOURS
    }
}
