// Stand-in for the MobTech SDK initializer: a service, so nothing is contacted.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
