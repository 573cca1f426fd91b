// Stand-in for an ad-tracking SDK's settings (an ad service, not rebuilt): the builder keeps
// what it is given, as text for TurboAgent.init to log.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {

    private final String mText;

    private TurboConfig(String text) {
        mText = text;
    }

    @Override
    public String toString() {
        return "TurboConfig(" + mText + ")";
    }

    public static class TurboConfigBuilder {
        private String mText;

        public static TurboConfigBuilder create(Context context) {
            TurboConfigBuilder builder = new TurboConfigBuilder();
            builder.mText = "" + context;
            return builder;
        }

        public TurboConfigBuilder setAppId(String appId) {
            mText += ", appId " + appId;
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            mText += ", appName " + appName;
            return this;
        }

        public TurboConfigBuilder setAppChannel(String appChannel) {
            mText += ", appChannel " + appChannel;
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
            mText += ", enableDebug " + enableDebug;
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig(mText);
        }
    }
}
