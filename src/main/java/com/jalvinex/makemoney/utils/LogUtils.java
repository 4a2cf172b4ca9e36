/*
 * Thin wrappers over android.util.Log that write under the fixed tags info, debug or error,
 * converting int and long values to strings first.
 */
package com.jalvinex.makemoney.utils;

import android.util.Log;

public class LogUtils {
    public static void info(String text) {
        Log.i("info", text);
    }

    public static void info(int text) {
        Log.i("info", String.valueOf(text));
    }

    public static void info(long text) {
        Log.i("info", String.valueOf(text));
    }

    public static void debug(String text) {
        Log.d("debug", text);
    }

    public static void debug(int text) {
        // The int and long debug overloads log at info priority, though still under the debug tag.
        Log.i("debug", String.valueOf(text));
    }

    public static void debug(long text) {
        Log.i("debug", String.valueOf(text));
    }

    public static void error(String text) {
        Log.e("error", text);
    }
}
