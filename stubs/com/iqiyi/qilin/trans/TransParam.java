// Stand-in for the QiLin conversion SDK's parameters (outside code): the log level that
// setDebug hands to the SDK's logger.
package com.iqiyi.qilin.trans;

public class TransParam {

    public enum LogLevel {
        LOG_DEBUG(1);

        final int level;

        LogLevel(int level) {
            this.level = level;
        }
    }
}
