// Stand-in for an ad-tracking SDK (an ad service, not rebuilt): each call logs what it got.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i("GameReportHelper", "onEventRegister(" + method + ", " + isSuccess + ")");
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId,
            int contentNumber, String paymentChannel, String currency, boolean isSuccess,
            int currencyAmount) {
        Log.i("GameReportHelper", "onEventPurchase(" + contentType + ", " + contentName + ", "
                + contentId + ", " + contentNumber + ", " + paymentChannel + ", " + currency + ", "
                + isSuccess + ", " + currencyAmount + ")");
    }
}
