/*
 * Formats epoch-millisecond timestamps as text in the device's default locale, building a fresh
 * SimpleDateFormat on every call.
 */
package com.jalvinex.makemoney.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getBalanceUpdateDate(long updateTime) {
        // Yields the short month name, a dot and the two-digit day.
        return new SimpleDateFormat("MMM.dd", Locale.getDefault()).format(new Date(updateTime));
    }

    public static String getDateAndTime(long time) {
        return new SimpleDateFormat("dd.MM.yyyy - HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
