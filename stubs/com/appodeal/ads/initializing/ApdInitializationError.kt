// Stand-in for com.appodeal.ads.initializing.ApdInitializationError (Appodeal SDK not reachable): why initialization found no ads.
package com.appodeal.ads.initializing

class ApdInitializationError(message: String) : Exception(message)
