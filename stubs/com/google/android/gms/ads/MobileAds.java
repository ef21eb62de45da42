package com.google.android.gms.ads;

import android.content.Context;

/** Plain stand-in for the ad SDK (an ad service, not rebuilt): it loads no ads. */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
