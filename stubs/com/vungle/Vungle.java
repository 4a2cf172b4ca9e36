// Stand-in for the Vungle video ad SDK: an outside ad service, so no video ad is ever available here.
package com.vungle;

import android.app.Activity;

/**
 * Entry point of Vungle video ads.
 */
public class Vungle {

    /**
     * Plays a video ad over the given activity; returns false when no ad is available.
     */
    public static boolean playAd(Activity activity) {
        return false;
    }
}
