package com.jalvinex.makemoney.models;

/**
 * A user as stored in the Firebase database; filled from a node's children of the same names.
 */
public class User {

    private String referralCode;

    public User() {
    }

    public String getReferralCode() {
        return referralCode;
    }
}
