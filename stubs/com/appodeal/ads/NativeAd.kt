// Stand-in for com.appodeal.ads.NativeAd (Appodeal SDK not reachable): a loaded native ad; the stand-in never has one.
package com.appodeal.ads

interface NativeAd
