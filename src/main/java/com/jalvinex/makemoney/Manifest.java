package com.jalvinex.makemoney;

/**
 * Interface class for Manifest compile-time constants.
 */
public final class Manifest {

    /**
     * Permission for C2DM messges.
     */
    public static final class permission {

        /**
         * Permission for receiving C2DM messages.
         */
        public static final String C2D_MESSAGE = "com.jalvinex.makemoney.permission.C2D_MESSAGE";
    }
}
