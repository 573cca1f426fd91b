// Stand-in for an ad-tracking SDK (an ad service, not rebuilt): each call logs what it got.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

public class GDTAction {

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        Log.i("GDTAction", "init(" + context + ", " + userActionSetId + ", " + appSecretKey + ")");
    }
}
