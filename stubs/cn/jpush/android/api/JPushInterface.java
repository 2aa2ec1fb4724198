// Stand-in for the JPush push service SDK: a service, so nothing is contacted.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * Empty body, so no push registration happens.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
