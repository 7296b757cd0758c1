// Stand-in for com.adapty.models.AdaptyProfile (Adapty SDK not served): the access levels of the user, by id.
package com.adapty.models

class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val isActive: Boolean, val vendorProductId: String)
}
