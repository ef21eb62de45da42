package com.google.android.gms.ads;

/** Plain stand-in for the ad SDK's request (an ad service, not rebuilt). */
public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
