package com.adjust.sdk;

import android.util.Log;

/** Plain stand-in for the attribution SDK (a tracking service, not rebuilt): it only logs. */
public class Adjust {

    public static void onCreate(AdjustConfig adjustConfig) {
        Log.d("Adjust", "started in " + adjustConfig.environment);
    }
}
