/*
 * Listens to a Google Mobile Ads view and reports its events to one of three receivers held in
 * target. The receiver is a unified banner callback, a unified MREC callback or an
 * AdLoadDispatcher, chosen by constructor as type 0, 1 or 2. For the two callbacks, load failures
 * are logged and mapped with UnifiedAdmobNetwork.mapError; for the dispatcher they are converted
 * and forwarded. Clicks and opens reach only the two callbacks.
 */
package com.appodeal.ads.adapters.admobnative.banner;

import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobNetwork;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import unnamed.AdLoadDispatcher;

public final class BannerAdListener extends AdListener {
    // 0: banner callback, 1: mrec callback, 2: dispatcher
    public final int type;
    public final Object target;

    /**
     * Each constructor rejects a null receiver through getClass() with NullPointerException, so
     * target is never null.
     */
    public BannerAdListener(UnifiedBannerCallback unifiedBannerCallback) {
        this.type = 0;
        unifiedBannerCallback.getClass();
        this.target = unifiedBannerCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                loadAdError.getClass();
                super.onAdFailedToLoad(loadAdError);
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) target;
                unifiedBannerCallback.printError(loadAdError.getMessage(), loadAdError.getCode());
                unifiedBannerCallback.onAdLoadFailed(UnifiedAdmobNetwork.mapError(loadAdError));
                return;
            case 1:
                loadAdError.getClass();
                super.onAdFailedToLoad(loadAdError);
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) target;
                unifiedMrecCallback.printError(loadAdError.getMessage(), loadAdError.getCode());
                unifiedMrecCallback.onAdLoadFailed(UnifiedAdmobNetwork.mapError(loadAdError));
                return;
            // Only type 2 gets here, since type is final and only set to 0, 1 or 2. The error is
            // converted with toLoadError before the dispatcher gets it.
            default:
                ((AdLoadDispatcher) target).dispatchFailed(AdLoadDispatcher.toLoadError(loadAdError));
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 0:
                super.onAdClicked();
                ((UnifiedBannerCallback) this.target).onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                ((UnifiedMrecCallback) this.target).onAdClicked();
                return;
            // The dispatcher form only makes the base call; the dispatcher is not told about
            // clicks.
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.type) {
            case 0:
                super.onAdOpened();
                ((UnifiedBannerCallback) this.target).onAdClicked();
                return;
            case 1:
                super.onAdOpened();
                ((UnifiedMrecCallback) this.target).onAdClicked();
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    public BannerAdListener(UnifiedMrecCallback unifiedMrecCallback) {
        this.type = 1;
        unifiedMrecCallback.getClass();
        this.target = unifiedMrecCallback;
    }

    public BannerAdListener(AdLoadDispatcher adLoadDispatcher) {
        this.type = 2;
        adLoadDispatcher.getClass();
        this.target = adLoadDispatcher;
    }
}
