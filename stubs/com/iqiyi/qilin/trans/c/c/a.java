// Stand-in for the QiLin conversion SDK's upload callback (outside code).
package com.iqiyi.qilin.trans.c.c;

public interface a {

    void a(String message, boolean success);
}
