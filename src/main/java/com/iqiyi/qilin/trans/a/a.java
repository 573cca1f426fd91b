package com.iqiyi.qilin.trans.a;

public class a {
    // True when the current call stack passes through Instrumentation.callApplicationOnCreate
    public static boolean a() {
        // A Throwable created here records the current thread's stack without being thrown.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if ("android.app.Instrumentation".equals(element.getClassName()) && "callApplicationOnCreate".equals(element.getMethodName())) {
                return true;
            }
        }
        return false;
    }

}
