/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Once MobileAds is initialised, delivers a test ad later on the main looper, never inside this call. */
    public void loadAd(AdRequest request) {
        // Without initialize, the request is dropped and no callback ever runs. The real loader
        // reports failed loads through an AdListener, which this stub gives no way to set.
        if (MobileAds.appId == null) {
            return;
        }
        // No network request is made and the request argument is ignored. The headline is always
        // "Test ad for " plus the ad unit id, whereas the real loader fetches an ad from the ad
        // server.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad for " + adUnitId)));
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        /**
         * The context is ignored, unlike in the real builder.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
