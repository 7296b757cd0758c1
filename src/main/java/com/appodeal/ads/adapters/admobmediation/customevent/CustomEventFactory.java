/*
 * Maps an integer ad type, chosen at construction, to a new custom-event object. It also casts the
 * incoming mediation configuration to the subclass that matches that type. X is the single entry
 * point, and only the banner branch passes its configuration on to the event it builds. A type
 * outside 0 to 2 falls to the rewarded branch, so the configuration must then be a rewarded one or
 * the cast throws ClassCastException.
 */
package com.appodeal.ads.adapters.admobmediation.customevent;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class CustomEventFactory extends io.sentry.config.a {
    // 0: banner, 1: interstitial, 2: native, anything else: rewarded
    public final int type;

    public CustomEventFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object X(MediationAdConfiguration mediationAdConfiguration) {
        // Each branch casts first, so a configuration of the wrong subclass for this type fails
        // with ClassCastException before any event is built. The getClass() call that follows
        // rejects a null configuration with NullPointerException.
        switch (type) {
            case 0:
                MediationBannerAdConfiguration mediationBannerAdConfiguration = (MediationBannerAdConfiguration) mediationAdConfiguration;
                mediationBannerAdConfiguration.getClass();
                return new BannerCustomEvent(mediationBannerAdConfiguration);
            case 1:
                MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration = (MediationInterstitialAdConfiguration) mediationAdConfiguration;
                mediationInterstitialAdConfiguration.getClass();
                return new InterstitialCustomEvent();
            case 2:
                MediationNativeAdConfiguration mediationNativeAdConfiguration = (MediationNativeAdConfiguration) mediationAdConfiguration;
                mediationNativeAdConfiguration.getClass();
                return new NativeCustomEvent();
            default:
                MediationRewardedAdConfiguration mediationRewardedAdConfiguration = (MediationRewardedAdConfiguration) mediationAdConfiguration;
                mediationRewardedAdConfiguration.getClass();
                return new RewardedCustomEvent();
        }
    }
}
