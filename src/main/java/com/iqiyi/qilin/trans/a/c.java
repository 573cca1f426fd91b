/*
 * Checks that the host app's manifest requests every permission in requiredPermissions.
 */
package com.iqiyi.qilin.trans.a;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

public class c {
    private static String[] requiredPermissions = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.READ_PHONE_STATE"};

    // True only when the app requests every permission listed in requiredPermissions
    public static boolean a(Context context) {
        // Starts false, so null package info, a failed f.a check or any exception yields false.
        // Exceptions are reported through b.d, which prints only at log levels 1 and 2.
        boolean result = false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] permissions = null;
            if (packageInfo != null) {
                permissions = packageInfo.requestedPermissions;
            }
            if (f.a(permissions)) {
                result = Arrays.asList(permissions).containsAll(Arrays.asList(requiredPermissions));
            }
        } catch (Exception e) {
            b.d(e.getMessage());
        }
        return result;
    }
}
