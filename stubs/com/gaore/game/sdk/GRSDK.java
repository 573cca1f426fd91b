// Stand-in for the game SDK (the host) that loads SDKControl: it keeps the Activity and the
// params that the host's start hands it.
package com.gaore.game.sdk;

import android.app.Activity;
import android.app.Application;

public class GRSDK {

    private static GRSDK mInstance;

    private Activity mActivity;
    private GRSDKParams mParams;

    public static GRSDK getInstance() {
        if (mInstance == null) mInstance = new GRSDK();
        return mInstance;
    }

    public void init(Activity activity, GRSDKParams params) {
        mActivity = activity;
        mParams = params;
    }

    public GRSDKParams getSDKParams() {
        return mParams;
    }

    public Activity getContext() {
        return mActivity;
    }

    public Application getApplication() {
        return mActivity.getApplication();
    }
}
