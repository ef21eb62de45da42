package com.adjust.sdk;

import android.content.Context;

/** Plain stand-in for the attribution SDK's settings (a tracking service, not rebuilt). */
public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
    }
}
