// Stand-in for an ad-tracking SDK (an ad service, not rebuilt): each call logs what it got.
package com.kwai.monitor.log;

import android.content.Context;
import android.util.Log;

public class TurboAgent {

    public static void init(TurboConfig config) {
        Log.i("TurboAgent", "init(" + config + ")");
    }

    public static void onRegister() {
        Log.i("TurboAgent", "onRegister()");
    }

    public static void onPageResume(Context context) {
        Log.i("TurboAgent", "onPageResume(" + context + ")");
    }

    public static void onPagePause(Context context) {
        Log.i("TurboAgent", "onPagePause(" + context + ")");
    }

    public static void onPay(double money) {
        Log.i("TurboAgent", "onPay(" + money + ")");
    }
}
