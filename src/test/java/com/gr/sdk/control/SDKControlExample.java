/*
 * Plays the host game SDK's part in a Robolectric app, then drives SDKControl through one session,
 * both for running by hand and for reuse by the other tests. startHost must run first. It writes
 * the manifest meta-data and the requested permissions, hands GRSDK an Activity with the init type
 * and limit as text params, and stores the role's creation time in the default preferences. play
 * then makes SDKControl's calls in the order a session would.
 */
package com.gr.sdk.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.gaore.game.sdk.GRPayParams;
import com.gaore.game.sdk.GRSDK;
import com.gaore.game.sdk.GRSDKParams;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's part and runs SDKControl once, printing every log line:
 * mvn test -Dtest=SDKControlExample -Dtype=N [-Dlimit=days] [-Dage=seconds] [-Duser=name] [-Dprice=CNY]
 */
@RunWith(RobolectricTestRunner.class)
public class SDKControlExample {

    /**
     * QiLinTransTest passes only the first three of these, which leaves out the Wi-Fi and phone
     * state permissions.
     */
    public static final String[] PERMISSIONS = {"android.permission.VIBRATE",
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE", "android.permission.READ_PHONE_STATE"};

    /**
     * Gives the app its meta-data and permissions, starts an Activity, hands it and the params to
     * GRSDK, and stores the role's creation time, ageSeconds ago.
     */
    public static Activity startHost(String type, String limitDays, long ageSeconds, String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        // The mutable PackageInfo lets the test change the installed package's meta-data and
        // permissions, which Util then reads back through PackageManager.
        PackageInfo packageInfo = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName());
        Bundle metaData = new Bundle();
        metaData.putInt("TOUTIAO_AID", 164523);
        metaData.putInt("GDT_USER_ACTION_SET_ID", 1110428);
        metaData.putString("GDT_APP_SECRET_KEY", "gdt-secret");
        metaData.putInt("KUAISHOU_APPID", 72001);
        metaData.putString("KUAISHOU_APPNAME", "Example Game");
        metaData.putInt("appkey_avscan", 13579);
        metaData.putString("seckey_avscan", "baidu-secret");
        metaData.putInt("GISM_APPID", 24680);
        metaData.putString("GISM_APPNAME", "Example Game");
        metaData.putInt("GAORE_CHANNELID", 3);
        metaData.putString("QL_APPID", "ql-app-key#");
        metaData.putString("GAORE_AGENTID", "agent-7");
        packageInfo.applicationInfo.metaData = metaData;
        packageInfo.requestedPermissions = permissions;

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> params = new HashMap<>();
        // GRSDKParams keeps these as text and parses them on request, so type must be integer text
        // and the limit float text, such as "0.5" days; other text makes the parse throw
        // NumberFormatException.
        params.put("GAORE_INIT_SDK_TYPE", type);
        params.put("GAORE_UP_LIMIT_TIME", limitDays);
        GRSDK.getInstance().init(activity, new GRSDKParams(params));
        // The time is stored in seconds, so a clock at 1000000 s with ageSeconds 600 stores
        // 999400; commit writes before startHost returns.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("GAORE_ROLE_CREATETIME",
                System.currentTimeMillis() / 1000 - ageSeconds).commit();
        return activity;
    }

    /** The calls that a game makes over one session. */
    public static void play(String user, GRPayParams payParams) {
        SDKControl control = SDKControl.getInstance();
        control.init();
        control.register(user);
        control.onResume();
        control.addCart(payParams);
        control.pay(payParams);
        control.onPause();
        control.onDestory();
    }

    @Test
    public void run() {
        // Sends each log line to standard output as it is logged.
        ShadowLog.stream = System.out;
        startHost(System.getProperty("type", "1"), System.getProperty("limit", "1"),
                Long.parseLong(System.getProperty("age", "600")), PERMISSIONS);
        play(System.getProperty("user", "player1"), new GRPayParams("order-1001", "60 gems",
                Integer.parseInt(System.getProperty("price", "6")), 1));
    }
}
