// Stand-in for com.appodeal.ads.nativead.NativeAdViewContentStream (Appodeal SDK not reachable): the content-stream native ad slot.
package com.appodeal.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

public class NativeAdViewContentStream extends NativeAdView {
    public NativeAdViewContentStream(Context context) {
        super(context);
    }

    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdViewContentStream(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
