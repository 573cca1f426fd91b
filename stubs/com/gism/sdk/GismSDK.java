// Stand-in for an ad-tracking SDK (an ad service, not rebuilt): each call logs what it got.
package com.gism.sdk;

import android.util.Log;

import java.util.Map;

public class GismSDK {

    public static void init(GismConfig config) {
        Log.i("GismSDK", "init(" + config + ")");
    }

    public static void onEvent(Map<String, Object> event) {
        Log.i("GismSDK", "onEvent(" + event + ")");
    }
}
