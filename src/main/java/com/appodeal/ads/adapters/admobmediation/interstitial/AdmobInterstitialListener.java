/*
 * Receives the results of an interstitial load and routes them to one of two receivers, chosen by
 * which constructor built the listener. One form holds a unified interstitial callback plus an ad
 * container and checks the result before reporting it. The other holds an ad unit id plus an
 * AdLoadDispatcher and forwards both outcomes to it. The final type, value and target fields are
 * set once and read by both callbacks. Their meaning depends on type: value is the callback or the
 * ad unit id, and target is the container or the dispatcher.
 */
package com.appodeal.ads.adapters.admobmediation.interstitial;

import com.appodeal.ads.adapters.admob.unified.UnifiedAdContainer;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdRevenueListener;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobNetwork;
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import unnamed.AdLoadDispatcher;

public final class AdmobInterstitialListener extends InterstitialAdLoadCallback {
    // 0: reports to a unified callback, anything else: forwards to a dispatcher
    public final int type;
    public final Object value;
    public final Object target;

    /**
     * Dispatcher form, type 1. getClass() rejects a null dispatcher at once with
     * NullPointerException, but a null ad unit id is stored as it is.
     */
    public AdmobInterstitialListener(AdLoadDispatcher adLoadDispatcher, String adUnitId) {
        this.type = 1;
        this.value = adUnitId;
        adLoadDispatcher.getClass();
        this.target = adLoadDispatcher;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                loadAdError.getClass();
                super.onAdFailedToLoad(loadAdError);
                UnifiedInterstitialCallback unifiedInterstitialCallback = (UnifiedInterstitialCallback) this.value;
                // The raw message and code are logged first, then the error is mapped with
                // UnifiedAdmobNetwork.mapError for the failure report.
                unifiedInterstitialCallback.printError(loadAdError.getMessage(), loadAdError.getCode());
                unifiedInterstitialCallback.onAdLoadFailed(UnifiedAdmobNetwork.mapError(loadAdError));
                return;
            default:
                ((AdLoadDispatcher) this.target).dispatchFailed(AdLoadDispatcher.toLoadError(loadAdError));
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        int type = this.type;
        Object value = this.value;
        Object target = this.target;
        switch (type) {
            case 0:
                InterstitialAd loadedAd = (InterstitialAd) interstitialAd;
                loadedAd.getClass();
                ResponseInfo responseInfo = loadedAd.getResponseInfo();
                responseInfo.getClass();
                ImpressionLevelData impressionLevelData = io.sentry.config.a.m(responseInfo);
                UnifiedInterstitialCallback unifiedInterstitialCallback = (UnifiedInterstitialCallback) value;
                // A null result from m on the response info turns a successful load into a NoFill
                // failure, so the ad is neither stored in the container nor given a revenue
                // listener.
                if (impressionLevelData == null) {
                    LoadingError loadingError = LoadingError.NoFill;
                    loadingError.getClass();
                    unifiedInterstitialCallback.printError("Admob Mediation - custom event price limit reached", loadingError.getCode());
                    unifiedInterstitialCallback.onAdLoadFailed(loadingError);
                    return;
                }
                // The revenue listener and the container are set before onAdLoaded, so the ad is
                // already stored when the callback hears of success.
                loadedAd.setOnPaidEventListener(new UnifiedAdRevenueListener(unifiedInterstitialCallback, loadedAd.getResponseInfo()));
                ((UnifiedAdContainer) target).setAd(loadedAd);
                unifiedInterstitialCallback.onAdLoaded(impressionLevelData);
                return;
            default:
                // Any type other than 0, which here means the 1 set by the dispatcher constructor,
                // hands the ad and the ad unit id to the dispatcher without the m check.
                AdLoadDispatcher adLoadDispatcher = (AdLoadDispatcher) target;
                String adUnitId = (String) value;
                InterstitialAd dispatchedAd = (InterstitialAd) interstitialAd;
                adLoadDispatcher.dispatchLoaded(dispatchedAd, adUnitId);
                return;
        }
    }

    /**
     * Unified form, type 0. Unlike the dispatcher constructor, it stores both arguments without
     * null checks.
     */
    public AdmobInterstitialListener(UnifiedInterstitialCallback unifiedInterstitialCallback, UnifiedAdContainer unifiedAdContainer) {
        this.type = 0;
        this.value = unifiedInterstitialCallback;
        this.target = unifiedAdContainer;
    }
}
