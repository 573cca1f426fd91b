// Stand-in for the game SDK's common helpers: the game's agent id, from the manifest meta-data.
package com.gaore.mobile.base;

import android.content.Context;

import com.gaore.statistics.util.Util;

public class CommonFunctionUtils {

    public static String getAgentId(Context context) {
        return Util.getStringFromMateData(context, "GAORE_AGENTID");
    }
}
