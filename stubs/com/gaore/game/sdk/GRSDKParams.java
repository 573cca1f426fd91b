// Stand-in for the game SDK's settings: the host's values, kept as text and parsed on request.
package com.gaore.game.sdk;

import java.util.Map;

public class GRSDKParams {

    private final Map<String, String> mConfigs;

    public GRSDKParams(Map<String, String> configs) {
        mConfigs = configs;
    }

    public int getInt(String key) {
        return Integer.parseInt(mConfigs.get(key));
    }

    public float getFloat(String key) {
        return Float.parseFloat(mConfigs.get(key));
    }
}
