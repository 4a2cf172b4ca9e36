// Stand-in for Firebase Realtime Database: the in-process tree never fails, so no error is ever made.
package com.google.firebase.database;

/**
 * Why a read or transaction failed.
 */
public class DatabaseError {

    private DatabaseError() {
    }
}
