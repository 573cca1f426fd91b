// Stand-in for the game SDK's meta-data readers: they read the app's manifest meta-data.
package com.gaore.statistics.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class Util {

    private static Bundle getMetaData(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    }

    /** Returns 0 when the value is missing or can't be read. */
    public static int getIntFromMateData(Context context, String key) {
        try {
            return getMetaData(context).getInt(key);
        } catch (Exception e) {
            Log.e("Util", "meta-data " + key + " not read", e);
            return 0;
        }
    }

    /** Returns null when the value is missing or can't be read. */
    public static String getStringFromMateData(Context context, String key) {
        try {
            return getMetaData(context).getString(key);
        } catch (Exception e) {
            Log.e("Util", "meta-data " + key + " not read", e);
            return null;
        }
    }
}
