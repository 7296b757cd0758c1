// Stand-in for com.appodeal.ads.nativead.NativeAdViewNewsFeed (Appodeal SDK not reachable): the news-feed native ad slot.
package com.appodeal.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

public class NativeAdViewNewsFeed extends NativeAdView {
    public NativeAdViewNewsFeed(Context context) {
        super(context);
    }

    public NativeAdViewNewsFeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdViewNewsFeed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
