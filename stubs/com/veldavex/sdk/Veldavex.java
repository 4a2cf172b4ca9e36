// Stand-in for the Veldavex offer-wall SDK's entry point: an outside ad service, so no offer wall is ever available here.
package com.veldavex.sdk;

import android.app.Activity;

/**
 * Entry point of the Veldavex offer wall.
 */
public class Veldavex {

    /**
     * Shows the offer wall over the given activity; returns false when no offers are available.
     */
    public static boolean showOfferWall(Activity activity) {
        return false;
    }
}
