// Stand-in for Firebase Authentication: sign-in is an outside service, so nobody is signed in unless set.
package com.google.firebase.auth;

/**
 * Who is signed in, shared by the whole process.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs the given user in, in place of the sign-in service; null signs out.
     */
    public void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }
}
