// Stand-in for an ad-tracking SDK's settings (an ad service, not rebuilt): it keeps what it is
// given, as text for AppLog.init to log.
package com.bytedance.applog;

public class InitConfig {

    private String mText;

    public InitConfig(String aid, String channel) {
        mText = "aid " + aid + ", channel " + channel;
    }

    public void setUriConfig(int uriConfig) {
        mText += ", uriConfig " + uriConfig;
    }

    public void setEnablePlay(boolean enablePlay) {
        mText += ", enablePlay " + enablePlay;
    }

    public void setAutoStart(boolean autoStart) {
        mText += ", autoStart " + autoStart;
    }

    @Override
    public String toString() {
        return "InitConfig(" + mText + ")";
    }
}
