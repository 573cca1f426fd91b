package com.iqiyi.qilin.trans.a;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * A logger that writes to logcat and can append the same lines to two files, with a level
 * threshold.
 */
public class b {
    /**
     * Sets which levels log. 0, or 4 and above, silences everything. 1 logs debug, warning and
     * error. 2 logs warning and error. 3 logs error only.
     */
    private static int a_4;

    private static String d;
    private static String c;
    private static boolean e_3;
    private static boolean b_3;

    static {
        d = null;
        c = null;
        e_3 = false;
        b_3 = false;
        a_4 = 0;
    }

    /**
     * Synchronized so that concurrent appends do not interleave. Each call adds one line with a
     * timestamp, the head and the info. Any I/O failure is silently dropped.
     */
    private static synchronized void a(File logFile, String info, String head) {
        if (logFile == null) {
            return;
        }

        try {
            if (!logFile.exists()) {
                File parent = logFile.getParentFile();
                parent.mkdirs();
                logFile.createNewFile();
            }
            Date now = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            String dateStr = sdf.format(now);
            StringBuilder strBuffer = new StringBuilder();
            strBuffer.append(dateStr);
            strBuffer.append(" ");
            strBuffer.append(head);
            strBuffer.append(" ");
            strBuffer.append(info);
            try (FileWriter fileWriter = new FileWriter(logFile, true);
                    BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
                bufferedWriter.write(strBuffer.toString());
                bufferedWriter.newLine();
            }
        } catch (Exception e) {

        }
    }

    public static void a(int level) {
        a_4 = level;
    }

    private static void a(String info, String head) {
        // The size-limited file d is used only when e_3 is set and both checks pass.
        if (e_3 && f.o(d) && e.r()) {
            File file = f(d);
            // The server value from d() wins first. If it is missing or not positive, 3 * 1024 KB
            // (3 MB) is used. A positive value from e.s() overrides both.
            int max = d();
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
                                Date now = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                                String dateStr = sdf.format(now);
                                dateStr = "qllog" + dateStr + ".log";
                                com.iqiyi.qilin.trans.d.a.V().L(dateStr);
                                File deleteFile = new File(d);
                                deleteFile.delete();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            // The line is still appended without waiting for the background task.
            a(file, info, head);
        }
        // The second file c has no size check.
        if (b_3 && f.o(c) && e.r()) {
            a(f(c), info, head);
        }
    }

    public static void a(String info, Throwable t) {
        if (info == null || t == null) {
            return;
        }
        // Errors log for levels 1 to 3, and only when both the info and the throwable are
        // non-null.
        if (c() >= 4 || c() <= 0) {
            return;
        }
        Log.e("QiLinTransLog", info, t);
        a(info, "E");
        a(t.toString(), "E");
    }

    public static void a(boolean enabled) {
        b_3 = enabled;
    }

    public static String b() {
        return d;
    }

    public static void b(String path) {
        d = path;
    }

    public static void b(boolean enabled) {
        e_3 = enabled;
    }

    private static int c() {
        return a_4;
    }

    public static void c(String info) {
        if (info == null) {
            return;
        }
        if (c() >= 2 || c() <= 0) {
            return;
        }
        Log.d("QiLinTransLog", info);
        a(info, "D");
    }

    /**
     * Returns the size limit in KB from the "mls" key of the stored config. Returns -1 when the
     * key is absent or on any failure, so the caller falls back.
     */
    private static int d() {
        try {
            String temp = com.iqiyi.qilin.trans.d.a.V().aa();
            if (f.o(temp)) {
                temp = com.iqiyi.qilin.trans.c.b.b.i(temp, e.e());
                JSONObject json = new JSONObject(temp);
                if (json.has("mls")) {
                    int max = json.getInt("mls");
                    return max;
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
        if (c() >= 3 || c() <= 0) {
            return;
        }
        Log.w("QiLinTransLog", info);
        a(info, "W");
    }

    public static void e(String info) {
        if (info == null) {
            return;
        }
        if (c() >= 4 || c() <= 0) {
            return;
        }
        Log.e("QiLinTransLog", info);
        a(info, "E");
    }

    /**
     * Creates the parent directories and the file if needed. Returns null when creation fails, and
     * the append then does nothing.
     */
    private static File f(String path) {
        File file = new File(path);
        g(file.getParent());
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

    private static void g(String dir) {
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
        c = path;
    }
}
