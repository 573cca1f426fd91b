// Stand-in for the QiLin conversion SDK's state (outside code): the context and app key that
// init was given.
package com.iqiyi.qilin.trans.a;

import android.content.Context;

public class e {

    private static Context a_1;
    private static String b_1;

    public static void init(Context context, String appKey) {
        a_1 = context;
        b_1 = appKey;
    }

    public static Context getContext() {
        return a_1;
    }

    public static String e() {
        return b_1;
    }

    public static boolean r() {
        return a_1 != null;
    }

    /**
     * The log size limit in KB set on the device. Nothing here sets one, so b falls back.
     */
    public static int s() {
        return 0;
    }
}
