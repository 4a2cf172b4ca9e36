package com.jalvinex.makemoney.utils;

import android.util.Patterns;

/**
 * Checks on text typed by the user.
 */
public class StringUtils {
    public static boolean isNotNullOrEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
