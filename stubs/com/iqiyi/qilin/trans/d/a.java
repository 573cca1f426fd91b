// Stand-in for the QiLin conversion SDK's store (outside code), over the SharedPreferences of
// the context that init kept. The server that sends the config is not rebuilt.
package com.iqiyi.qilin.trans.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.iqiyi.qilin.trans.a.e;

public class a {

    private static final a INSTANCE = new a();

    public static a V() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return e.getContext().getSharedPreferences("qilin_trans", Context.MODE_PRIVATE);
    }

    /** The stored config text, null when there is none. */
    public String aa() {
        return preferences().getString("config", null);
    }

    /** Stores the name of the uploaded log. */
    public void L(String logName) {
        preferences().edit().putString("log_name", logName).apply();
    }
}
