// Stand-in for an ad-tracking SDK (an ad service, not rebuilt): each call logs what it got.
// It stands in for the device's OAID service too: init makes an id for this install, and the
// OAID observer receives it.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class AppLog {

    private static String sOaid;

    public static void init(Context context, InitConfig config) {
        sOaid = UUID.randomUUID().toString();
        Log.i("AppLog", "init(" + context + ", " + config + ") oaid " + sOaid);
    }

    public static void onResume(Context context) {
        Log.i("AppLog", "onResume(" + context + ")");
    }

    public static void onPause(Context context) {
        Log.i("AppLog", "onPause(" + context + ")");
    }

    public static void setOaidObserver(IOaidObserver observer) {
        Log.i("AppLog", "setOaidObserver(" + observer + ")");
        observer.onOaidLoaded(new IOaidObserver.Oaid(sOaid));
    }
}
