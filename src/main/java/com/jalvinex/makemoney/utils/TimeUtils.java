/*
 * Returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package com.jalvinex.makemoney.utils;

public class TimeUtils {
    public static long now() {
        return System.currentTimeMillis();
    }
}
