// Stand-in for the QiLin conversion SDK's state (outside code): the context and app key that
// init was given.
package com.iqiyi.qilin.trans.a;

import android.content.Context;

public class e {

    private static Context sContext;
    private static String sAppKey;

    public static void init(Context context, String appKey) {
        sContext = context;
        sAppKey = appKey;
    }

    public static Context getContext() {
        return sContext;
    }

    public static String e() {
        return sAppKey;
    }

    public static boolean r() {
        return sContext != null;
    }

    /**
     * The log size limit in KB set on the device. Nothing here sets one, so b falls back.
     */
    public static int s() {
        return 0;
    }
}
