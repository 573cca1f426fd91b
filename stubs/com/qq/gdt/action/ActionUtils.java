// Stand-in for an ad-tracking SDK (an ad service, not rebuilt): each call logs what it got.
package com.qq.gdt.action;

import android.util.Log;

/**
 * Each of the three event calls writes one info line tagged ActionUtils, with arguments in call
 * order.
 */
public class ActionUtils {

    public static void onRegister(String method, boolean isSuccess) {
        Log.i("ActionUtils", "onRegister(" + method + ", " + isSuccess + ")");
    }

    public static void onPurchase(String contentType, String contentName, String contentId,
            int contentNumber, String paymentChannel, String currency, int value,
            boolean isSuccess) {
        Log.i("ActionUtils", "onPurchase(" + contentType + ", " + contentName + ", " + contentId
                + ", " + contentNumber + ", " + paymentChannel + ", " + currency + ", " + value
                + ", " + isSuccess + ")");
    }

    public static void onAddToCart(String contentType, String contentName, String contentId,
            int contentNumber, boolean isSuccess) {
        Log.i("ActionUtils", "onAddToCart(" + contentType + ", " + contentName + ", " + contentId
                + ", " + contentNumber + ", " + isSuccess + ")");
    }
}
