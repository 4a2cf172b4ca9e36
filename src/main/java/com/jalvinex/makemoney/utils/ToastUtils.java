/*
 * Shows a toast with the given text for the platform's short or long display duration.
 */
package com.jalvinex.makemoney.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void shortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
