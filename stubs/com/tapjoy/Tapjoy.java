// Stand-in for the Tapjoy ad SDK: an outside ad service, so no offer wall is ever available here.
package com.tapjoy;

import android.app.Activity;

/**
 * Entry point of the Tapjoy offer wall.
 */
public class Tapjoy {

    /**
     * Shows the offer wall over the given activity; returns false when no offers are available.
     */
    public static boolean showOfferWall(Activity activity) {
        return false;
    }
}
