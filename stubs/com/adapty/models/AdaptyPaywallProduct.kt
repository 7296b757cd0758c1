// Stand-in for com.adapty.models.AdaptyPaywallProduct (Adapty SDK not served): a product's id, base plan and price.
package com.adapty.models

import java.math.BigDecimal

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val price: Price,
    val subscriptionDetails: SubscriptionDetails?
) {
    class Price(val amount: BigDecimal, val currencySymbol: String, val localizedString: String)

    class SubscriptionDetails(val basePlanId: String)
}
