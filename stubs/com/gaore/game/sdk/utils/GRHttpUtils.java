// Stand-in for the game SDK's HTTP helpers: only its meta-data readers, which hand on to Util's.
package com.gaore.game.sdk.utils;

import android.content.Context;

import com.gaore.statistics.util.Util;

public class GRHttpUtils {

    public static int getIntFromMateData(Context context, String key) {
        return Util.getIntFromMateData(context, key);
    }

    public static String getStringFromMateData(Context context, String key) {
        return Util.getStringFromMateData(context, key);
    }
}
