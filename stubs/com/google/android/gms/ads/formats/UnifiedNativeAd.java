/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what this app calls. */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    private final String headline;

    /**
     * Holds just a headline and is publicly constructed, whereas the real UnifiedNativeAd is
     * abstract, comes only from the SDK and carries body, icon and images.
     */
    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
