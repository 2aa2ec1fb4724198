// Stand-in for the Baidu statistics SDK: a service, so nothing is recorded or sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setDebugOn(boolean debug) {
    }

    public static void setAppKey(String appKey) {
    }

    public static void setStartType(boolean auto) {
    }

    public static void autoTrace(Context context) {
    }
}
