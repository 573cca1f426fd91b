// Stand-in for an ad-tracking SDK's settings (an ad service, not rebuilt): its own builder, it
// keeps what it is given, as text for GismSDK.init to log.
package com.gism.sdk;

import android.app.Application;

public class GismConfig {

    private String mText;

    public static GismConfig newBuilder(Application application) {
        GismConfig config = new GismConfig();
        config.mText = "" + application;
        return config;
    }

    public GismConfig appID(String appID) {
        mText += ", appID " + appID;
        return this;
    }

    public GismConfig appName(String appName) {
        mText += ", appName " + appName;
        return this;
    }

    public GismConfig appChannel(String appChannel) {
        mText += ", appChannel " + appChannel;
        return this;
    }

    public GismConfig build() {
        return this;
    }

    @Override
    public String toString() {
        return "GismConfig(" + mText + ")";
    }
}
