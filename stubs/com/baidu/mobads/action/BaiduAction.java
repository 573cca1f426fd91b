// Stand-in for an ad-tracking SDK (an ad service, not rebuilt): each call logs what it got.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

public class BaiduAction {

    public static void init(Context context, int userActionSetId, String appSecretKey) {
        Log.i("BaiduAction", "init(" + context + ", " + userActionSetId + ", " + appSecretKey + ")");
    }

    public static void setActivateInterval(Context context, int days) {
        Log.i("BaiduAction", "setActivateInterval(" + context + ", " + days + ")");
    }

    public static void setPrintLog(boolean printLog) {
        Log.i("BaiduAction", "setPrintLog(" + printLog + ")");
    }

    public static void logAction(String type) {
        Log.i("BaiduAction", "logAction(" + type + ")");
    }
}
