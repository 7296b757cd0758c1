/*
 * Loads a Google native ad for a banner placement and releases native objects on destroy. load
 * checks its arguments and builds an AdLoader keyed by the ad unit params. Native results go to a
 * NativeAdLoadListener that is given this adapter, the application context, the banner params and
 * the callback. Load failures and clicks go to a BannerAdListener on the same callback. load never
 * sets nativeAd or nativeAdView; onDestroy releases whatever they hold.
 */
package com.appodeal.ads.adapters.admobnative.banner;

import android.content.Context;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobAdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.NativeAdLoadListener;

public final class NativeBannerAdapter extends UnifiedBanner {
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;

    @Override
    public final void load(ContextProvider contextProvider, UnifiedAdParams unifiedAdParams, AdUnitParams adUnitParams, UnifiedAdCallback unifiedAdCallback) {
        UnifiedBannerParams unifiedBannerParams = (UnifiedBannerParams) unifiedAdParams;
        UnifiedAdmobAdUnitParams unifiedAdmobAdUnitParams = (UnifiedAdmobAdUnitParams) adUnitParams;
        UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) unifiedAdCallback;
        // The casts come first, so a parameter of the wrong type fails with ClassCastException.
        // The getClass() calls then make a null one fail with NullPointerException, all before any
        // load starts.
        contextProvider.getClass();
        unifiedBannerParams.getClass();
        unifiedAdmobAdUnitParams.getClass();
        unifiedBannerCallback.getClass();
        Context applicationContext = contextProvider.getApplicationContext();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder().setReturnUrlsForImageAssets(false).setRequestMultipleImages(false);
        optionsBuilder.getClass();
        AdLoader adLoader = new AdLoader.Builder(applicationContext, unifiedAdmobAdUnitParams.getKey()).forNativeAd(new NativeAdLoadListener(this, applicationContext, unifiedBannerParams, unifiedBannerCallback)).withAdListener(new BannerAdListener(unifiedBannerCallback)).withNativeAdOptions(optionsBuilder.build()).build();
        adLoader.getClass();
        // The request is taken from the same ad unit params that supplied the key, so both come
        // from one source.
        adLoader.loadAd(unifiedAdmobAdUnitParams.getRequest());
    }

    @Override
    public final void onDestroy() {
        NativeAd nativeAd = this.nativeAd;
        // Each field is null-checked, so onDestroy can run before any ad arrives, or more than
        // once.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
        NativeAdView nativeAdView = this.nativeAdView;
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
        // The view is destroyed and then cleared of child views, reading the field again, before
        // the reference is dropped.
        NativeAdView nativeAdView2 = this.nativeAdView;
        if (nativeAdView2 != null) {
            nativeAdView2.removeAllViews();
        }
        this.nativeAdView = null;
    }
}
