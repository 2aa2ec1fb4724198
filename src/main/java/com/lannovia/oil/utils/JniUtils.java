/*
 * Returns the same fixed key literal on every getBmobKey call; nothing is computed or loaded.
 */
package com.lannovia.oil.utils;

// The key came from a native library that this build lacks: a placeholder like the other keys.
public final class JniUtils {
    public static String getBmobKey() {
        return "YOUR_BMOB_APP_KEY";
    }
}
