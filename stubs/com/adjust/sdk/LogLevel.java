package com.adjust.sdk;

/** Plain stand-in for the attribution SDK's log level (a tracking service, not rebuilt). */
public enum LogLevel {
    DEBUG
}
