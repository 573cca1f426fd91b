/*
 * Tests QiLin's logging under the QiLinTransLog tag. They cover which levels let lines through,
 * log lines written to a file, the upload of a log file past three megabytes, and the warnings
 * QiLinTrans.init logs. logged() turns each logcat entry into a level letter and message for
 * comparison. The @After step sets both file flags back to false so one test's setting does not
 * reach the next.
 */
package com.iqiyi.qilin.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import com.gr.sdk.control.SDKControlExample;
import com.iqiyi.qilin.trans.a.b;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class QiLinTransTest {

    private static final String PERMISSIONS_WARNING =
            "W the app does not request the permissions that QiLinTrans needs";
    private static final String ON_CREATE_WARNING =
            "W QiLinTrans.init should be called in Application.onCreate";

    /** Starts QiLin in its onCreate, as a device runs it. */
    public static class QiLinApplication extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            // The level is set before init so that init's own debug line is logged.
            QiLinTrans.setDebug(TransParam.LogLevel.LOG_DEBUG, false, "");
            QiLinTrans.init(this, "app-key");
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The logger's lines, each led by its level's letter. */
    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QiLinTransLog")) {
            // Android log priorities run VERBOSE 2 to ERROR 6, so subtracting 2 indexes the
            // letters; WARN, 5, gives index 3, 'W'.
            lines.add("VDIWE".charAt(item.type - 2) + " " + item.msg);
        }
        return lines;
    }

    @After
    public void stopLogFiles() {
        // b.a(boolean) is where setDebug passes writeLogFile, and b.b(true) is set directly in the
        // upload test.
        b.a(false);
        b.b(false);
    }

    @Test
    public void eachLevelLetsThroughItsLevelsOnly() {
        // By these expectations, level 1 passes debug and above, 2 passes warnings and above, 3
        // passes only errors, and 0 and 4 pass nothing. The null-cause and null-text calls leave
        // no line.
        String[] expected = {"[]", "[D debug, W warn, E error, E failed]", "[W warn, E error, E failed]",
                "[E error, E failed]", "[]"};
        for (int level = 0; level <= 4; level++) {
            ShadowLog.clear();
            b.a(level);
            b.c("debug");
            b.d("warn");
            b.e("error");
            b.a("failed", new Exception("cause"));
            b.a("no cause", (Throwable) null);
            b.a(null, new Exception("no info"));
            assertEquals("level " + level, expected[level], logged().toString());
        }
    }

    @Test
    public void initLogsToTheLogFileItsLinesFromThen() throws Exception {
        File log = new File(app.getFilesDir(), "ql/trans.log");
        QiLinTrans.setDebug(TransParam.LogLevel.LOG_DEBUG, true, log.getPath());
        QiLinTrans.init(app, "app-key");
        b.d("warn");
        List<String> lines = Files.readAllLines(log.toPath());
        // Init's line is the third of four, and the warning written after it is the fourth.
        assertEquals(4, lines.size());
        // Each line starts with a ten-character date of digits and dashes and a twelve-character
        // time of digits and colons, then the level letter.
        assertTrue(lines.get(2), lines.get(2).matches("[-0-9]{10} [:0-9]{12} D init appKey app-key"));
        assertTrue(lines.get(3).endsWith(" W warn"));
    }

    @Test
    public void sizeLimitedLogIsUploadedOnlyOverThreeMegabytes() throws Exception {
        QiLinTrans.setDebug(TransParam.LogLevel.LOG_DEBUG, false, "");
        QiLinTrans.init(app, "app-key");
        File log = new File(app.getFilesDir(), "ql/upload.log");
        log.getParentFile().mkdirs();
        // The file is exactly 3 × 1024 × 1024 bytes, so the first write appends without an upload,
        // and the next finds the file over the limit.
        Files.write(log.toPath(), new byte[3 * 1024 * 1024]);
        b.b(log.getPath());
        b.b(true);
        // The AsyncTask's background work then runs on the calling thread, and idling the main
        // looper delivers onPostExecute.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SharedPreferences store = app.getSharedPreferences("qilin_trans", 0);

        b.d("at the limit");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(store.getString("log_name", null));
        assertTrue(log.length() > 3 * 1024 * 1024);

        b.d("over the limit");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.getString("log_name", "").matches("qllog\\d{14}\\.log"));
        assertFalse(log.exists());
        b.d("after the upload");
        // After the upload, the next line starts a new file holding just that line.
        List<String> lines = Files.readAllLines(log.toPath());
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).endsWith(" W after the upload"));
    }

    @Test
    @Config(application = QiLinApplication.class)
    public void initWarnsOutsideOnCreateAndWithoutEveryPermission() {
        // The application's onCreate already ran init with no requested permissions, so only the
        // permissions warning appears.
        assertEquals(Arrays.asList(PERMISSIONS_WARNING, "D init appKey app-key"), logged());
        ShadowLog.clear();
        // With three of the five permissions, and init now called outside onCreate, both warnings
        // appear.
        SDKControlExample.startHost("6", "1", 0,
                Arrays.copyOf(SDKControlExample.PERMISSIONS, 3));
        QiLinTrans.init(app, "app-key");
        assertEquals(Arrays.asList(PERMISSIONS_WARNING, ON_CREATE_WARNING, "D init appKey app-key"),
                logged());
    }
}
