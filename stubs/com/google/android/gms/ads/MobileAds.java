/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what this app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** The app id given to initialize; no ad is served while it is null. */
    static String appId;

    public static void initialize(Context context, String appId) {
        // Only stores the id and starts nothing, unlike the real initialize, which sets up the ads
        // runtime.
        MobileAds.appId = appId;
    }
}
