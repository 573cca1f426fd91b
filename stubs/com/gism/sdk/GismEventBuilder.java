// Stand-in for an ad-tracking SDK's event builder (an ad service, not rebuilt): it keeps each
// value it is given under the member's name, and build() hands them to GismSDK.onEvent.
package com.gism.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class GismEventBuilder {

    private final Map<String, Object> mEvent = new LinkedHashMap<>();

    private GismEventBuilder(String event) {
        mEvent.put("event", event);
    }

    public static GismEventBuilder onRegisterEvent() {
        return new GismEventBuilder("register");
    }

    public static GismEventBuilder onPayEvent() {
        return new GismEventBuilder("pay");
    }

    public GismEventBuilder isRegisterSuccess(boolean success) {
        mEvent.put("isRegisterSuccess", success);
        return this;
    }

    public GismEventBuilder registerType(String type) {
        mEvent.put("registerType", type);
        return this;
    }

    public GismEventBuilder isPaySuccess(boolean success) {
        mEvent.put("isPaySuccess", success);
        return this;
    }

    public GismEventBuilder payAmount(int amount) {
        mEvent.put("payAmount", amount);
        return this;
    }

    public Map<String, Object> build() {
        return mEvent;
    }
}
