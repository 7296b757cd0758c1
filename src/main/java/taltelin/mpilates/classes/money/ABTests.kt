/*
 * Picks a price test variant once for users without pro: init fetches remote config and, on
 * success, saves the parsed variant and clears the need flag, so later init calls skip the fetch.
 * priceTestVariant gives 0 until then.
 */
package taltelin.mpilates.classes.money

import android.app.Activity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class ABTests(val context: Activity) {
    val priceTestVariant
        get() = context.getSharedPreferences("myprefs", 0)
            .getInt("setPriceTestVariant", 0)

    private fun setPriceTestVariant(paywallId: Int) {
        context.getSharedPreferences("myprefs", 0)
            .edit()
            .putInt("setPriceTestVariant", paywallId).apply()
    }

    /**
     * Defaults to true until setNoNeedData runs, so every init before that attempts the fetch.
     */
    private val isNeedData
        get() = context.getSharedPreferences("myprefs", 0)
            .getBoolean("isPriceTest02", true)

    private fun setNoNeedData() {
        context.getSharedPreferences("myprefs", 0)
            .edit()
            .putBoolean("isPriceTest02", false).apply()
    }


    fun init () {
        if (!Money.isProEnabled(context) && isNeedData) {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600
            })
            // On a failed fetch the flag stays set, so the next init retries.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(context) { task ->
                    if (task.isSuccessful) {
                        // A missing or non-numeric value becomes 0, e.g. "abc" gives 0 while "2"
                        // gives 2.
                        val updated = remoteConfig.getString("price_test_v02_param").toIntOrNull()
                        setPriceTestVariant(updated ?: 0)
                        setNoNeedData()
                    }
                }
        }
    }
}
