// Stand-in for com.appodeal.ads.nativead.NativeAdView (Appodeal SDK not reachable): the layout slot of a native ad; no ad is ever registered.
package com.appodeal.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerView(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
