// Stand-in for com.adapty.models.AdaptyPaywall (Adapty SDK not served): the paywall asked for by placement id.
package com.adapty.models

class AdaptyPaywall(val placementId: String)
