/*
 * Receives rewarded-ad load results and routes them by an integer type to receivers kept in the
 * value and target fields. Type 0 reports to a unified rewarded callback and stores the ad in a
 * container. Types 1 to 3 store the ad on a holder, attach a paid-event listener for that holder
 * and post a runnable to the holder. Types 4 to 6 store the ad on a sink and signal a
 * DismissCallback. Type 7, and any other value, forwards to an AdLoadDispatcher. The three
 * constructors fix type 0, fix type 7, or take a type from the caller.
 */
package com.appodeal.ads.adapters.admobmediation.rewarded_video;

import com.appodeal.ads.adapters.admob.unified.UnifiedAdContainer;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdRevenueListener;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobNetwork;
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.bidmachine.ExpirationHandler;

import unnamed.AdError;
import unnamed.AdLoadDispatcher;
import unnamed.DismissCallback;
import unnamed.DispatchRunnable1;
import unnamed.DispatchRunnable2;
import unnamed.PaidEventListenerOne;
import unnamed.PaidEventListenerThree;
import unnamed.PaidEventListenerTwo;
import unnamed.RewardedAdHolderOne;
import unnamed.RewardedAdHolderThree;
import unnamed.RewardedAdHolderTwo;
import unnamed.RewardedAdSink;

public final class AdmobRewardedListener extends RewardedAdLoadCallback {
    // Selects which of the wrapped receivers the load result is routed to
    public final int type;
    public final Object value;
    public final Object target;

    /**
     * Type 0 form. Neither argument is null-checked here.
     */
    public AdmobRewardedListener(UnifiedRewardedCallback unifiedRewardedCallback, UnifiedAdContainer unifiedAdContainer) {
        this.type = 0;
        this.value = unifiedRewardedCallback;
        this.target = unifiedAdContainer;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int type = this.type;
        Object target = this.target;
        Object value = this.value;
        switch (type) {
            case 0:
                loadAdError.getClass();
                super.onAdFailedToLoad(loadAdError);
                UnifiedRewardedCallback unifiedRewardedCallback = (UnifiedRewardedCallback) value;
                unifiedRewardedCallback.printError(loadAdError.getMessage(), loadAdError.getCode());
                // In the unified form, a failure is logged with its raw message and code, then
                // reported as the mapped loading error.
                unifiedRewardedCallback.onAdLoadFailed(UnifiedAdmobNetwork.mapError(loadAdError));
                return;
            case 1:
                ((RewardedAdHolderOne) value).post(new DispatchRunnable1(this, 28, loadAdError));
                return;
            case 2:
                ((RewardedAdHolderTwo) value).post(new DispatchRunnable1(this, 29, loadAdError));
                return;
            case 3:
                ((RewardedAdHolderThree) value).post(new DispatchRunnable1(this, 27, loadAdError));
                return;
            case 4:
                // Types 4 to 6 behave the same: the DismissCallback in target gets onFailed with
                // no arguments, so it receives neither the error code nor the message.
                DismissCallback dismissCallback = (DismissCallback) target;
                new AdError(AdError.DEFAULT_DOMAIN, loadAdError.getCode(), loadAdError.getMessage());
                dismissCallback.onFailed();
                return;
            case 5:
                DismissCallback secondDismissCallback = (DismissCallback) target;
                new AdError(AdError.DEFAULT_DOMAIN, loadAdError.getCode(), loadAdError.getMessage());
                secondDismissCallback.onFailed();
                return;
            case 6:
                DismissCallback thirdDismissCallback = (DismissCallback) target;
                new AdError(AdError.DEFAULT_DOMAIN, loadAdError.getCode(), loadAdError.getMessage());
                thirdDismissCallback.onFailed();
                return;
            // Type 7, and any type not listed above, converts the error with toLoadError and sends
            // it to the dispatcher.
            default:
                ((AdLoadDispatcher) target).dispatchFailed(AdLoadDispatcher.toLoadError(loadAdError));
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        int type = this.type;
        Object target = this.target;
        Object value = this.value;
        switch (type) {
            case 0:
                RewardedAd loadedAd = (RewardedAd) rewardedAd;
                loadedAd.getClass();
                ResponseInfo responseInfo = loadedAd.getResponseInfo();
                responseInfo.getClass();
                ImpressionLevelData impressionLevelData = io.sentry.config.a.m(responseInfo);
                UnifiedRewardedCallback unifiedRewardedCallback = (UnifiedRewardedCallback) value;
                // As in the interstitial listener, a null result from m turns the load into a
                // NoFill failure, and the ad is then neither stored nor given a revenue listener.
                if (impressionLevelData == null) {
                    LoadingError loadingError = LoadingError.NoFill;
                    loadingError.getClass();
                    unifiedRewardedCallback.printError("Admob Mediation - custom event price limit reached", loadingError.getCode());
                    unifiedRewardedCallback.onAdLoadFailed(loadingError);
                    return;
                }
                loadedAd.setOnPaidEventListener(new UnifiedAdRevenueListener(unifiedRewardedCallback, loadedAd.getResponseInfo()));
                ((UnifiedAdContainer) target).setAd(loadedAd);
                unifiedRewardedCallback.onAdLoaded(impressionLevelData);
                return;
            case 1:
                RewardedAd adForHolderOne = (RewardedAd) rewardedAd;
                RewardedAdHolderOne rewardedAdHolderOne = (RewardedAdHolderOne) value;
                adForHolderOne.setOnPaidEventListener(new PaidEventListenerOne(rewardedAdHolderOne));
                // The ad is stored on the holder before the runnable is posted, so it is already
                // in the holder's ad field when the posted work runs.
                rewardedAdHolderOne.ad = adForHolderOne;
                rewardedAdHolderOne.post(new DispatchRunnable2(this, 1, adForHolderOne));
                return;
            case 2:
                RewardedAd adForHolderTwo = (RewardedAd) rewardedAd;
                RewardedAdHolderTwo rewardedAdHolderTwo = (RewardedAdHolderTwo) value;
                adForHolderTwo.setOnPaidEventListener(new PaidEventListenerTwo(rewardedAdHolderTwo));
                rewardedAdHolderTwo.ad = adForHolderTwo;
                // Holder two posts a DispatchRunnable1 with 26, while holders one and three post a
                // DispatchRunnable2 with 1 and 0.
                rewardedAdHolderTwo.post(new DispatchRunnable1(this, 26, adForHolderTwo));
                return;
            case 3:
                RewardedAd adForHolderThree = (RewardedAd) rewardedAd;
                RewardedAdHolderThree rewardedAdHolderThree = (RewardedAdHolderThree) value;
                adForHolderThree.setOnPaidEventListener(new PaidEventListenerThree(rewardedAdHolderThree));
                rewardedAdHolderThree.ad = adForHolderThree;
                rewardedAdHolderThree.post(new DispatchRunnable2(this, 0, adForHolderThree));
                return;
            case 4:
                RewardedAd adForSink = (RewardedAd) rewardedAd;
                RewardedAdSink rewardedAdSink = (RewardedAdSink) value;
                // The sink gets the ad and onAdReady before the DismissCallback hears onLoaded, so
                // the ad is on the sink by the time that callback runs.
                rewardedAdSink.ad = adForSink;
                rewardedAdSink.onAdReady();
                ((DismissCallback) target).onLoaded();
                return;
            case 5:
                RewardedAd adForSecondSink = (RewardedAd) rewardedAd;
                RewardedAdSink secondSink = (RewardedAdSink) value;
                secondSink.ad = adForSecondSink;
                secondSink.onAdReady();
                ((DismissCallback) target).onLoaded();
                return;
            case 6:
                RewardedAd adForThirdSink = (RewardedAd) rewardedAd;
                RewardedAdSink thirdSink = (RewardedAdSink) value;
                thirdSink.ad = adForThirdSink;
                thirdSink.onAdReady();
                ((DismissCallback) target).onLoaded();
                return;
            // This branch is reached by the dispatcher constructor's type 7 and by any
            // caller-chosen type above 6 or below 0. The ad goes to the dispatcher without the m
            // check.
            default:
                AdLoadDispatcher adLoadDispatcher = (AdLoadDispatcher) target;
                String adUnitId = (String) value;
                RewardedAd dispatchedAd = (RewardedAd) rewardedAd;
                adLoadDispatcher.dispatchLoaded(dispatchedAd, adUnitId);
                return;
        }
    }

    /**
     * Dispatcher form. Only the dispatcher is null-checked, through getClass().
     */
    public AdmobRewardedListener(AdLoadDispatcher adLoadDispatcher, String adUnitId) {
        this.type = 7;
        this.value = adUnitId;
        adLoadDispatcher.getClass();
        this.target = adLoadDispatcher;
    }

    /**
     * The caller chooses the type, and the ExpirationHandler.Listener is stored as value. The
     * branches for types 0 to 6 cast value to a callback, holder or sink, so the listener passed
     * in must also be of the type that branch expects. Otherwise ClassCastException follows when a
     * result arrives.
     */
    public AdmobRewardedListener(ExpirationHandler.Listener listener, Object receiver, int type) {
        this.type = type;
        this.value = listener;
        this.target = receiver;
    }
}
