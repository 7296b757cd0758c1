// Stand-in for com.appodeal.consent.ConsentManagerError (Appodeal SDK not reachable): why a consent update failed.
package com.appodeal.consent

class ConsentManagerError(message: String) : Exception(message)
