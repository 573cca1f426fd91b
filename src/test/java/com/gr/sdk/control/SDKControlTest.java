/*
 * Checks which ad SDK each init type reaches and what it is sent. Each test runs one session
 * through SDKControlExample with a half-day limit, then compares the lines logged under the SDK
 * tags against the expected call order. Type 0 reaches no SDK. Types one and two drop purchases
 * once the role is older than the limit. The role's age is set just inside or just past that
 * limit.
 */
package com.gr.sdk.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.gaore.game.sdk.GRPayParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKControlTest {

    /**
     * Only these tags are kept, so lines under the host's examplesoft tag and under Util are left
     * out of the comparison.
     */
    private static final List<String> SDK_TAGS = Arrays.asList("AppLog", "GameReportHelper",
            "GDTAction", "ActionUtils", "TurboAgent", "BaiduAction", "GismSDK", "QiLinTransLog");

    /** Ages of a role just within and just past the half-day limit, 43200 seconds. */
    private static final long IN_LIMIT = 43100;
    /**
     * Each age is 100 seconds from the limit, so the few seconds between storing the time and the
     * check cannot move a role across it.
     */
    private static final long PAST_LIMIT = 43300;

    /**
     * Runs one session of the type with a half-day limit and a role made ageSeconds ago, and
     * returns what the SDKs logged, with the activity, the application and the observer named.
     */
    private static List<String> play(int type, long ageSeconds) {
        // Clearing first keeps a second play call in the same test from seeing the first session's
        // lines.
        ShadowLog.clear();
        Activity activity = SDKControlExample.startHost("" + type, "0.5", ageSeconds,
                SDKControlExample.PERMISSIONS);
        SDKControlExample.play("user1", new GRPayParams("order-9", "gems", 6, 3));
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (SDK_TAGS.contains(item.tag)) {
                // Default toString values carry an identity hash that changes from run to run. The
                // activity and application are therefore swapped for fixed words. The pattern
                // turns an anonymous class, such as Outer$1@1a2b, into "observer".
                lines.add(item.tag + " " + item.msg.replace("" + activity, "activity")
                        .replace("" + activity.getApplication(), "app")
                        .replaceAll("[\\w.]+\\$1@\\w+", "observer"));
            }
        }
        return lines;
    }

    @Test
    public void typeOneReportsToAppLogWithTheOaidItLoads() {
        List<String> lines = play(1, IN_LIMIT);
        // The OAID is random for each AppLog init, so it is read from the last word of the first
        // line and then expected there and in the host's log.
        String oaid = lines.get(0).substring(lines.get(0).lastIndexOf(' ') + 1);
        assertEquals(Arrays.asList("AppLog init(app, InitConfig(aid 164523, channel examplesoft,"
                        + " uriConfig 0, enablePlay true, autoStart true)) oaid " + oaid,
                "AppLog setOaidObserver(observer)",
                "GameReportHelper onEventRegister(Examplesoft游戏-user1, true)",
                "AppLog onResume(activity)",
                "GameReportHelper onEventPurchase(null, null, order-9, 1, null, null, true, 6)",
                "AppLog onPause(activity)"), lines);
        // The third line under the host's examplesoft tag must carry the same OAID that the
        // observer received.
        assertEquals("s init oaid : " + oaid, ShadowLog.getLogsForTag("examplesoft").get(2).msg);
    }

    @Test
    public void typeTwoReportsToGdtWithCartAndPriceInFen() {
        // The price of 6 reaches onPurchase as 600, 6 × 100, which the test name calls fen; the
        // buy number 3 appears in onAddToCart.
        assertEquals(Arrays.asList("GDTAction init(app, 1110428, gdt-secret)",
                "ActionUtils onRegister(Examplesoft-user1, true)",
                "ActionUtils onAddToCart(gems, gems, order-9, 3, true)",
                "ActionUtils onPurchase(gems, gems, order-9, 1, Examplesoft, CNY, 600, true)"),
                play(2, IN_LIMIT));
    }

    @Test
    public void typeThreeReportsToTurboAgent() {
        // This runs past the limit and still reports the pay, with the price passed as the double
        // 6.0.
        assertEquals(Arrays.asList("TurboAgent init(TurboConfig(app, appId 72001,"
                        + " appName Example Game, appChannel agent-7, enableDebug false))",
                "TurboAgent onRegister()", "TurboAgent onPageResume(activity)",
                "TurboAgent onPay(6.0)", "TurboAgent onPagePause(activity)"), play(3, PAST_LIMIT));
    }

    @Test
    public void typeFourReportsToBaidu() {
        assertEquals(Arrays.asList("BaiduAction init(app, 13579, baidu-secret)",
                "BaiduAction setActivateInterval(app, 7)", "BaiduAction setPrintLog(false)",
                "BaiduAction logAction(REGISTER)", "BaiduAction logAction(PURCHASE)"),
                play(4, PAST_LIMIT));
    }

    @Test
    public void typeFiveReportsToGism() {
        assertEquals(Arrays.asList("GismSDK init(GismConfig(app, appID 24680,"
                        + " appName Example Game, appChannel 3))",
                "GismSDK onEvent({event=register, isRegisterSuccess=true, registerType=mobile})",
                "GismSDK onEvent({event=pay, isPaySuccess=true, payAmount=6})"), play(5, PAST_LIMIT));
    }

    @Test
    public void typeSixReportsToQiLinWithTheKeyLessItsLastCharacter() {
        assertEquals(Arrays.asList(
                "QiLinTransLog QiLinTrans.init should be called in Application.onCreate",
                "QiLinTransLog init appKey ql-app-key",
                "QiLinTransLog upload trans register appKey ql-app-key",
                "QiLinTransLog upload resume appKey ql-app-key",
                "QiLinTransLog upload trans purchase appKey ql-app-key",
                "QiLinTransLog upload destroy appKey ql-app-key"), play(6, PAST_LIMIT));
    }

    @Test
    public void typeWithoutCaseOnlyLogs() {
        assertEquals(Arrays.asList(), play(0, IN_LIMIT));
        // Type 0 sends nothing to any SDK, yet the host's own tag still logs seven lines.
        assertEquals(7, ShadowLog.getLogsForTag("examplesoft").size());
    }

    @Test
    public void typesOneAndTwoDropPurchasesPastTheLimit() {
        // Types three to six run past the limit in their own tests and still report the pay.
        assertFalse(play(1, PAST_LIMIT).toString().contains("onEventPurchase"));
        assertFalse(play(2, PAST_LIMIT).toString().contains("onPurchase"));
    }
}
