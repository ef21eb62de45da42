package com.google.android.gms.ads;

/** Plain stand-in for the ad SDK's ad size (an ad service, not rebuilt). */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
