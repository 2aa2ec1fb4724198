/*
 * Reads display metrics from a context's resources: screen size in pixels keyed by the enum, and
 * conversion from dp to whole pixels.
 */
package com.lannovia.oil.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.EnumMap;
import java.util.Map;

public final class ScreenUtils {
    public enum ScreenEnum {
        Width, Height
    }

    public static Map<ScreenEnum, Integer> getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Map<ScreenEnum, Integer> size = new EnumMap<ScreenEnum, Integer>(ScreenEnum.class);
        size.put(ScreenEnum.Width, dm.widthPixels);
        size.put(ScreenEnum.Height, dm.heightPixels);
        return size;
    }

    public static int dp2px(float dp, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative dp: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
