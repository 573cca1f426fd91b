package com.gr.sdk.control;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the values that the host stores in the app's default SharedPreferences, such as
 * GAORE_ROLE_CREATETIME when a role is created.
 */
public class GaoreSDK {

    private static GaoreSDK mInstance;

    public static GaoreSDK getInstance() {
        if (mInstance == null) mInstance = new GaoreSDK();
        return mInstance;
    }

    /**
     * Returns the long stored under the key, or 0 when none is stored.
     */
    public long getLongKeyForValue(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }
}
