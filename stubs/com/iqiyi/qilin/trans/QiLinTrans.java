// Stand-in for the QiLin conversion SDK's entry point (outside code, reporting to an ad
// service that is not rebuilt). It starts the SDK's logger, permission check and start-up
// check, and logs through the logger what each report would send.
package com.iqiyi.qilin.trans;

import android.content.Context;

import com.iqiyi.qilin.trans.a.a;
import com.iqiyi.qilin.trans.a.b;
import com.iqiyi.qilin.trans.a.c;
import com.iqiyi.qilin.trans.a.e;

public class QiLinTrans {

    public static void setDebug(TransParam.LogLevel level, boolean writeLogFile, String logFilePath) {
        b.a(level.level);
        b.a(writeLogFile);
        b.a(logFilePath);
    }

    public static void init(Context context, String appKey) {
        e.init(context, appKey);
        if (!c.a(context)) {
            b.d("the app does not request the permissions that QiLinTrans needs");
        }
        if (!a.a()) {
            b.d("QiLinTrans.init should be called in Application.onCreate");
        }
        b.c("init appKey " + appKey);
    }

    public static void uploadTrans(String event) {
        b.c("upload trans " + event + " appKey " + e.e());
    }

    public static void onResume() {
        b.c("upload resume appKey " + e.e());
    }

    public static void onDestroy() {
        b.c("upload destroy appKey " + e.e());
    }
}
