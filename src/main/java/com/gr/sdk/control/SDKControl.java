/*
 * Routes game events to a single attribution or analytics SDK chosen by the integer
 * GAORE_INIT_SDK_TYPE, which init() reads from the GRSDK parameters. The number is kept in type,
 * and every event and lifecycle method switches on it: 1 goes to AppLog and GameReportHelper, 2 to
 * GDTAction and ActionUtils, 3 to TurboAgent, 4 to BaiduAction, 5 to GismSDK and 6 to QiLinTrans.
 * init() has to run first, because until then type is 0 and every switch falls through to default
 * and does nothing. The lifecycle calls only forward to the SDKs that take them, and pay() filters
 * purchases for types 1 and 2 by the time since role creation.
 */
package com.gr.sdk.control;

import android.util.Log;

import com.baidu.mobads.action.BaiduAction;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.gaore.game.sdk.GRPayParams;
import com.gaore.game.sdk.GRSDK;
import com.gaore.game.sdk.GRSDKParams;
import com.gaore.game.sdk.utils.GRHttpUtils;
import com.gaore.mobile.base.CommonFunctionUtils;
import com.gaore.statistics.util.Util;
import com.gism.sdk.GismConfig;
import com.gism.sdk.GismEventBuilder;
import com.gism.sdk.GismSDK;
import com.gr.sdk.Constant;
import com.iqiyi.qilin.trans.QiLinTrans;
import com.iqiyi.qilin.trans.TransParam;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;

public class SDKControl {

    /**
     * Created lazily on the first getInstance() call and reused after that, so the type and
     * limitTime set by init() are seen by every later caller.
     */
    private static SDKControl mInstance;

    public static SDKControl getInstance() {
        if (mInstance == null) mInstance = new SDKControl();
        return mInstance;
    }

    /**
     * SDK selector read in init(). It stays 0 until then, and 0 or any value outside 1 to 6 starts
     * no SDK.
     */
    private int type;
    private float limitDayTime = 0;
    /**
     * Window in seconds used by pay() for types 1 and 2. For example, GAORE_UP_LIMIT_TIME 1.5
     * gives 1.5 * 86400 = 129600. A product too large for an int is clamped to Integer.MAX_VALUE
     * by the cast, and 0 lets through only a payment made no later than createtime.
     */
    private int limitTime = 0;

    public void init() {
        GRSDKParams mGRSDKParams = GRSDK.getInstance().getSDKParams();
        type = mGRSDKParams.getInt("GAORE_INIT_SDK_TYPE");
        limitDayTime = mGRSDKParams.getFloat("GAORE_UP_LIMIT_TIME");
        // configured limit is in days, stored in seconds
        limitTime = (int) (limitDayTime * 60 * 60 * 24);
        Log.i("examplesoft", "init on : " + type);
        // Each case calls the matching private init method, and each of those takes the
        // application from GRSDK.getInstance() to read its IDs.
        switch (type) {
            case 1:
                initTouTiao();
                break;
            case 2:
                initGdt();
                break;
            case 3:
                initKs();
                break;
            case 4:
                initBaidu();
                break;
            case 5:
                initGism();
                break;
            case 6:
                initQiLin();
                break;
            default:
                break;
        }
    }

    /**
     * Reports a successful registration to the selected SDK. Only types 1 and 2 send the username,
     * prefixed with a fixed label. Type 5 sends an event object with register type "mobile", and
     * the others send a bare event or no argument.
     */
    public void register(String username) {
        Log.i("examplesoft", "register on : " + type);
        switch (type) {
            case 1:
                Log.i("examplesoft", "tt register on");
                GameReportHelper.onEventRegister("Examplesoft游戏-" + username, true);
                break;
            case 2:
                Log.i("examplesoft", "gdt register on");
                ActionUtils.onRegister("Examplesoft-" + username, true);
                break;
            case 3:
                Log.i("examplesoft", "ks register on");
                TurboAgent.onRegister();
                break;
            case 4:
                Log.i("examplesoft", "baidu register on");
                BaiduAction.logAction("REGISTER");
                break;
            case 5:
                Log.i("examplesoft", "gism register on");
                GismSDK.onEvent(GismEventBuilder.onRegisterEvent().isRegisterSuccess(true)
                        .registerType("mobile").build());
                break;
            case 6:
                Log.i("examplesoft", "iqyql register on");
                QiLinTrans.uploadTrans("register");
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the resume only for types 1, 3 and 6, using GRSDK's context. Types 2, 4, 5 and 7
     * only log.
     */
    public void onResume() {
        Log.i("examplesoft", "resume on : " + type);
        switch (type) {
            case 1:
                Log.i("examplesoft", "tt onResume on");
                AppLog.onResume(GRSDK.getInstance().getContext());
                break;
            case 2:
                Log.i("examplesoft", "gdt onResume on");
                break;
            case 3:
                Log.i("examplesoft", "ks onResume on");
                TurboAgent.onPageResume(GRSDK.getInstance().getContext());
                break;
            case 4:
                Log.i("examplesoft", "baidu onResume on");
                break;
            case 5:
                Log.i("examplesoft", "gism onResume on");
                break;
            case 6:
                Log.i("examplesoft", "iqyql onResume on");
                QiLinTrans.onResume();
                break;
            case 7:
                Log.i("examplesoft", "pap onResume on");
                break;
            default:
                break;
        }
    }

    /**
     * Pause is forwarded only for types 1 and 3. Type 6 gets no pause call here, although onResume
     * and onDestory both call QiLinTrans.
     */
    public void onPause() {
        Log.i("examplesoft", "onpause on : " + type);
        switch (type) {
            case 1:
                Log.i("examplesoft", "tt onPause on");
                AppLog.onPause(GRSDK.getInstance().getContext());
                break;
            case 2:
                Log.i("examplesoft", "gdt onPause on");
                break;
            case 3:
                Log.i("examplesoft", "ks onPause on");
                TurboAgent.onPagePause(GRSDK.getInstance().getContext());
                break;
            case 4:
                Log.i("examplesoft", "baidu onPause on");
                break;
            case 5:
                Log.i("examplesoft", "gism onPause on");
                break;
            case 6:
                Log.i("examplesoft", "iqyql onPause on");
                break;
            case 7:
                Log.i("examplesoft", "pap onPause on");
                break;
            default:
                break;
        }
    }

    /**
     * Only QiLinTrans gets a teardown call, so every other type does nothing.
     */
    public void onDestory() {
        Log.i("examplesoft", "ondestory on : " + type);
        switch (type) {
            case 6:
                Log.i("examplesoft", "iqyql onDestory on");
                QiLinTrans.onDestroy();
                break;
            default:
                break;
        }
    }

    /**
     * Reports a purchase. createtime is read under the stored key GAORE_ROLE_CREATETIME, and
     * payTime is the current time in whole seconds. Types 1 and 2 report only when payTime -
     * createtime is at most limitTime; with limitTime 86400, a difference of 90000 is dropped.
     * Types 3 to 6 report on every call.
     */
    public void pay(GRPayParams mGRPayParams) {
        long createtime = GaoreSDK.getInstance().getLongKeyForValue(
                GRSDK.getInstance().getApplication(), "GAORE_ROLE_CREATETIME");
        long payTime = System.currentTimeMillis() / 1000;
        Log.i("examplesoft", "pay on : " + type);
        switch (type) {
            case 1:
                Log.i("examplesoft", "tt pay on");
                // purchases are only reported within the limit after role creation
                if (payTime - createtime <= limitTime) {
                    // Only the order ID, quantity 1, the success flag and the price are filled in;
                    // the other arguments are null.
                    GameReportHelper.onEventPurchase(null, null,
                            mGRPayParams.getOrderID(), 1, null, null,
                            true, mGRPayParams.getPrice());
                    Log.i("examplesoft", "uploadPay-onEventPurchase");
                }
                break;
            case 2:
                Log.i("examplesoft", "gdt pay on");
                if (payTime - createtime <= limitTime) {
                    // ActionUtils receives the product name in both name slots, quantity 1, and
                    // the price multiplied by 100, so a price of 6 is sent as 600.
                    ActionUtils.onPurchase(mGRPayParams.getProductName(),
                            mGRPayParams.getProductName(), mGRPayParams.getOrderID(),
                            1, "Examplesoft", "CNY",
                            mGRPayParams.getPrice() * 100, true);
                    Log.i("examplesoft", "uploadPay-onEventPurchase");
                }
                break;
            case 3:
                Log.i("examplesoft", "ks pay on");
                TurboAgent.onPay(mGRPayParams.getPrice());
                break;
            case 4:
                Log.i("examplesoft", "baidu pay on");
                BaiduAction.logAction("PURCHASE");
                break;
            case 5:
                Log.i("examplesoft", "gism pay on");
                GismSDK.onEvent(GismEventBuilder.onPayEvent().isPaySuccess(true)
                        .payAmount(mGRPayParams.getPrice()).build());
                break;
            case 6:
                Log.i("examplesoft", "iqyql pay on");
                QiLinTrans.uploadTrans("purchase");
                break;
            default:
                break;
        }
    }

    /**
     * Add-to-cart is sent only for type 2. It passes the product name in both name slots and the
     * buy count from the pay params.
     */
    public void addCart(GRPayParams mPayParams) {
        Log.i("examplesoft", "add cart on : " + type);
        switch (type) {
            case 2:
                Log.i("examplesoft", "gdt add cart on");
                ActionUtils.onAddToCart(mPayParams.getProductName(), mPayParams.getProductName(),
                        mPayParams.getOrderID(), mPayParams.getBuyNum(), true);
                break;
            default:
                break;
        }
    }

    private void initTouTiao() {
        Log.i("examplesoft", "tt init on");
        // The AID is read as an int and turned into the String that InitConfig takes by string
        // concatenation.
        InitConfig config = new InitConfig(
                "" + Util.getIntFromMateData(GRSDK.getInstance().getApplication(), "TOUTIAO_AID"),
                "examplesoft");
        config.setUriConfig(0);
        config.setEnablePlay(true);
        config.setAutoStart(true);
        AppLog.init(GRSDK.getInstance().getApplication(), config);
        // The observer only logs the id once it is loaded; this class neither stores nor sends it.
        AppLog.setOaidObserver(new IOaidObserver() {
            @Override
            public void onOaidLoaded(Oaid oaid) {
                Log.i("examplesoft", "s init oaid : " + oaid.id);
            }
        });
    }

    /**
     * The action set ID is read as an int and converted to a string. The secret key is read as a
     * string through GRHttpUtils rather than Util.
     */
    private void initGdt() {
        Log.i("examplesoft", "gdt init on");
        GDTAction.init(GRSDK.getInstance().getApplication(),
                "" + GRHttpUtils.getIntFromMateData(
                        GRSDK.getInstance().getApplication(), Constant.GDT_USER_ACTION_SET_ID),
                GRHttpUtils.getStringFromMateData(
                        GRSDK.getInstance().getApplication(), Constant.GDT_APP_SECRET_KEY));
    }

    /**
     * TurboAgent is configured with the app ID (an int turned into a string), the app name, the
     * agent ID as channel, and debug disabled.
     */
    private void initKs() {
        Log.i("examplesoft", "ks init on");
        TurboAgent.init(TurboConfig.TurboConfigBuilder
                .create(GRSDK.getInstance().getApplication())
                .setAppId("" + Util.getIntFromMateData(GRSDK.getInstance().getApplication(), "KUAISHOU_APPID"))
                .setAppName(Util.getStringFromMateData(GRSDK.getInstance().getApplication(), "KUAISHOU_APPNAME"))
                .setAppChannel(CommonFunctionUtils.getAgentId(GRSDK.getInstance().getApplication()))
                .setEnableDebug(false).build());
    }

    /**
     * The app ID and key are read from the application context's metadata, and BaiduAction's own
     * log printing is switched off after init.
     */
    private void initBaidu() {
        Log.i("examplesoft", "baidu init on");
        int mAppId = Util.getIntFromMateData(GRSDK.getInstance().getApplication()
                .getApplicationContext(), "appkey_avscan");
        String mAppKey = Util.getStringFromMateData(GRSDK.getInstance().getApplication()
                .getApplicationContext(), "seckey_avscan");
        BaiduAction.init(GRSDK.getInstance().getApplication().getApplicationContext(),
                mAppId, mAppKey);
        BaiduAction.setActivateInterval(GRSDK.getInstance().getApplication()
                .getApplicationContext(), 7);
        BaiduAction.setPrintLog(false);
    }

    /**
     * All three config values come from metadata. The ID and channel are read as ints and
     * converted to strings before they reach the builder.
     */
    private void initGism() {
        Log.i("examplesoft", "gism init on");
        String mAppId = "" + Util.getIntFromMateData(GRSDK.getInstance().getApplication()
                .getApplicationContext(), "GISM_APPID");
        String mAppName = Util.getStringFromMateData(GRSDK.getInstance().getApplication()
                .getApplicationContext(), "GISM_APPNAME");
        String mAppChannel = "" + Util.getIntFromMateData(GRSDK.getInstance().getApplication()
                .getApplicationContext(), "GAORE_CHANNELID");
        GismSDK.init(GismConfig.newBuilder(GRSDK.getInstance().getApplication())
                .appID(mAppId).appName(mAppName).appChannel(mAppChannel).build());
    }

    /**
     * Sets QiLinTrans debug options before init, then starts it with the QL_APPID metadata string.
     */
    private void initQiLin() {
        Log.i("examplesoft", "iqyql init on");
        String mUDatakey = Util.getStringFromMateData(GRSDK.getInstance().getApplication()
                .getApplicationContext(), "QL_APPID");
        QiLinTrans.setDebug(TransParam.LogLevel.LOG_DEBUG, false, "");
        // the stored value carries one trailing character that is cut off
        QiLinTrans.init(GRSDK.getInstance().getApplication()
                .getApplicationContext(), mUDatakey.substring(0, mUDatakey.length() - 1));
    }
}
