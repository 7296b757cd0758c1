// Stand-in for com.adapty.models.AdaptyPurchaseResult (Adapty SDK not served): how a purchase ended.
package com.adapty.models

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile) : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()
}
