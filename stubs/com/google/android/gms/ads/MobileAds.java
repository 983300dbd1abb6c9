package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not served here: there is nothing to set up.
 */
public class MobileAds {

    /**
     * Sets nothing up, unlike the real SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
