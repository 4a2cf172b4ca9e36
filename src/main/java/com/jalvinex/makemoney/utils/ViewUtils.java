/*
 * Visibility helpers for Android views: the plain pair always set GONE or VISIBLE, while the If
 * variants change visibility only when the flag is true and otherwise leave it as it was.
 */
package com.jalvinex.makemoney.utils;

import android.view.View;

public class ViewUtils {
    public static void beGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void beVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void beGoneIf(boolean statement, View view) {
        if (statement) {
            view.setVisibility(View.GONE);
        }
    }

    public static void beVisibleIf(boolean statement, View view) {
        if (statement) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
