// Stand-in for com.appodeal.ads.NativeMediaViewContentType (Appodeal SDK not reachable): the preferred native content.
package com.appodeal.ads

enum class NativeMediaViewContentType {
    Auto, NoVideo
}
