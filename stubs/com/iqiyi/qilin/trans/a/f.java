// Stand-in for the QiLin conversion SDK's checks (outside code).
package com.iqiyi.qilin.trans.a;

public class f {

    public static boolean o(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean a(String[] array) {
        return array != null && array.length > 0;
    }
}
