/*
 * Supplies the ad listener for the MREC adapter by wrapping the given view and callback in an
 * AdmobMrecListener, after null-checking both.
 */
package com.appodeal.ads.adapters.admobmediation.mrec;

import com.appodeal.ads.adapters.admob.mrec.AdmobMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import unnamed.AdmobMrecListener;

public final class AdmobMrecCustomEvent extends AdmobMrec {
    @Override // com.appodeal.ads.adapters.admob.mrec.AdmobMrec
    public final AdListener createListener(BaseAdView baseAdView, UnifiedMrecCallback unifiedMrecCallback) {
        // The cast requires the base view passed in to be an AdView, or ClassCastException is
        // thrown before the null checks run.
        AdView adView = (AdView) baseAdView;
        adView.getClass();
        unifiedMrecCallback.getClass();
        return new AdmobMrecListener(adView, unifiedMrecCallback);
    }
}
