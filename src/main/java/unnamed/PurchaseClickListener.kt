/*
 * Routes a click on the purchase screen by kind. Kinds 0 to 2 select that tab, 3 and 4 open two
 * fixed links, 5 buys the selected product, and any other kind restores purchases. Buying and
 * restoring both go through Adapty with a PurchaseCallback on the same activity, tagged 2 and 1.
 */
package unnamed

import android.util.Log
import android.view.View

import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct

import taltelin.mpilates.MoneyActivity

public class PurchaseClickListener(val activity: MoneyActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val m = MoneyActivity.defaultPlan
                activity.selectTab(0)
            }
            1 -> {
                val m = MoneyActivity.defaultPlan
                activity.selectTab(1)
            }
            2 -> {
                val m = MoneyActivity.defaultPlan
                activity.selectTab(2)
            }
            3 -> {
                val m = MoneyActivity.defaultPlan
                activity.openLink("https://app-maker.example/en/privacy-policy")
            }
            4 -> {
                val m = MoneyActivity.defaultPlan
                activity.openLink("https://app-maker.example/en/terms")
            }
            5 -> {
                val t = activity.selectedTab
                val productsById = activity.productsById
                // Buying needs a tab in 0..2, a non-empty selected id and a matching map entry;
                // for example, selectedTab 3 makes the click do nothing.
                if (t >= 0 && t < 3 && !EqualityUtils.areEqual(activity.selectedProductId, "") && productsById.containsKey(activity.selectedProductId)) {
                    val product = productsById[activity.selectedProductId] as AdaptyPaywallProduct?
                    Log.d("sosme1", "try to buy = " + (product?.vendorProductId) + " - " + (product?.subscriptionDetails?.basePlanId))
                    // If the value stored under the id is null, the purchase is skipped without
                    // notice.
                    product?.let {
                        Adapty.makePurchase(activity, it, null, PurchaseCallback(activity, 2))
                    }
                }
            }
            else -> {
                val m = MoneyActivity.defaultPlan
                Adapty.restorePurchases(PurchaseCallback(activity, 1))
            }
        }
    }
}
