/*
 * Logs SDK messages to Logcat under the QiLinTransLog tag and appends the same lines to up to two
 * files. Static setters store the level, the two paths and the two enable flags. The public c, d,
 * e and a(String, Throwable) methods check the level, write to Logcat, then call writeToFiles.
 * writeToFiles guards each file on its flag and two checks, then appends a timestamped line
 * through appendLine. The first file is size-limited: once it grows past the limit, a background
 * task starts, and on success the file is deleted. logLevel starts at 0, so nothing is logged
 * until a(int) sets a level from 1 to 3.
 */
package com.iqiyi.qilin.trans.a;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class b {
    /**
     * Threshold shared by the public log methods. Level 1 lets debug, warning and error through, 2
     * lets warning and error through, and 3 only error. Zero, negative values and 4 or more
     * silence all of them.
     */
    private static int logLevel;

    private static String limitedLogPath;
    private static String logPath;
    private static boolean limitedLogEnabled;
    private static boolean logEnabled;

    /**
     * Synchronized on the class, so lines from concurrent callers do not interleave in a file. Any
     * failure, such as a null parent or an IO error, is swallowed and the line is dropped.
     */
    private static synchronized void appendLine(File logFile, String info, String head) {
        if (logFile == null) {
            return;
        }

        try {
            if (!logFile.exists()) {
                logFile.getParentFile().mkdirs();
                logFile.createNewFile();
            }
            // The line is the timestamp to milliseconds, the head letter and the message,
            // separated by single spaces.
            String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new Date());
            StringBuilder strBuffer = new StringBuilder();
            strBuffer.append(dateStr);
            strBuffer.append(" ");
            strBuffer.append(head);
            strBuffer.append(" ");
            strBuffer.append(info);
            // The FileWriter is opened in append mode and closed after each line, so every call
            // reopens the file.
            try (FileWriter fileWriter = new FileWriter(logFile, true);
                    BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
                bufferedWriter.write(strBuffer.toString());
                bufferedWriter.newLine();
            }
        } catch (Exception e) {

        }
    }

    public static void a(int level) {
        logLevel = level;
    }

    private static void writeToFiles(String info, String head) {
        // The size-limited file is used only when it is enabled and both checks pass.
        if (limitedLogEnabled && f.o(limitedLogPath) && e.r()) {
            File file = getLogFile(limitedLogPath);
            // The server value from getStoredSizeLimit() wins first. If it is missing or not
            // positive, 3 * 1024 KB (3 MB) is used. A positive value from e.s() overrides both.
            int max = getStoredSizeLimit();
            if (max <= 0) {
                max = 3 * 1024;
            }
            int configMax = e.s();
            if (configMax > 0) {
                max = configMax;
            }
            // size limit is in KB
            if (file != null && file.length() > max * 1024) {
                // When the file is over the limit, a task starts in the background. Only on
                // success is the qllog name, built from a yyyyMMddHHmmss stamp, passed to L and the
                // log file deleted.
                com.iqiyi.qilin.trans.c.c.b task = new com.iqiyi.qilin.trans.c.c.b(new com.iqiyi.qilin.trans.c.c.a() {
                    @Override
                    public void a(String message, boolean success) {
                        if (success) {
                            try {
                                String logName = "qllog"
                                        + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                                        + ".log";
                                com.iqiyi.qilin.trans.d.a.V().L(logName);
                                new File(limitedLogPath).delete();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                // Runs on the shared AsyncTask pool, so the line below is still appended to the
                // file before the task's delete can happen.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            appendLine(file, info, head);
        }
        // The second file has no size check.
        if (logEnabled && f.o(logPath) && e.r()) {
            appendLine(getLogFile(logPath), info, head);
        }
    }

    public static void a(String info, Throwable t) {
        if (info == null || t == null) {
            return;
        }
        // Errors pass for levels 1 to 3. The file gets only t.toString(), while Logcat also gets
        // the stack trace.
        if (getLogLevel() >= 4 || getLogLevel() <= 0) {
            return;
        }
        Log.e("QiLinTransLog", info, t);
        writeToFiles(info, "E");
        writeToFiles(t.toString(), "E");
    }

    public static void a(boolean enabled) {
        logEnabled = enabled;
    }

    public static String b() {
        return limitedLogPath;
    }

    public static void b(String path) {
        limitedLogPath = path;
    }

    public static void b(boolean enabled) {
        limitedLogEnabled = enabled;
    }

    private static int getLogLevel() {
        return logLevel;
    }

    public static void c(String info) {
        if (info == null) {
            return;
        }
        // Debug is the narrowest level and passes only at level 1.
        if (getLogLevel() >= 2 || getLogLevel() <= 0) {
            return;
        }
        Log.d("QiLinTransLog", info);
        writeToFiles(info, "D");
    }

    /**
     * Reads the limit in KB from key mls of a stored string, which is first passed through c.b.b.i
     * together with e.e(). It returns -1 when the string fails f.o, the key is missing or parsing
     * throws, so writeToFiles falls back to 3072 KB.
     */
    private static int getStoredSizeLimit() {
        try {
            String temp = com.iqiyi.qilin.trans.d.a.V().aa();
            if (f.o(temp)) {
                temp = com.iqiyi.qilin.trans.c.b.b.i(temp, e.e());
                JSONObject json = new JSONObject(temp);
                if (json.has("mls")) {
                    return json.getInt("mls");
                }
            }
        } catch (Exception e) {
            Log.e("QiLinTransLog", "get upload domain error");
        }
        return -1;
    }

    public static void d(String info) {
        if (info == null) {
            return;
        }
        // Warnings pass at levels 1 and 2.
        if (getLogLevel() >= 3 || getLogLevel() <= 0) {
            return;
        }
        Log.w("QiLinTransLog", info);
        writeToFiles(info, "W");
    }

    public static void e(String info) {
        if (info == null) {
            return;
        }
        if (getLogLevel() >= 4 || getLogLevel() <= 0) {
            return;
        }
        Log.e("QiLinTransLog", info);
        writeToFiles(info, "E");
    }

    /**
     * Returns the existing file or a newly created one. It returns null when creation fails or
     * throws, and appendLine then skips writing. The parent directories are attempted first.
     */
    private static File getLogFile(String path) {
        File file = new File(path);
        makeDirs(file.getParent());
        try {
            if (file.exists()) {
                return file;
            }
            if (file.createNewFile()) {
                return file;
            }
        } catch (Exception e) {
            Log.e("QiLinTransLog", "create log file error", e);
        }
        return null;
    }

    /**
     * A failed mkdirs is only logged. getLogFile still tries createNewFile, which then fails or
     * throws and leads to null.
     */
    private static void makeDirs(String dir) {
        try {
            File file = new File(dir);
            if (!file.exists()) {
                boolean result = file.mkdirs();
                if (result) {
                    Log.d("QiLinTransLog", "create log path success");
                } else {
                    Log.d("QiLinTransLog", "create log path failed");
                }
            }
        } catch (Exception e) {
            Log.e("QiLinTransLog", "create path error", e);
        }
    }

    public static void a(String path) {
        logPath = path;
    }
}
