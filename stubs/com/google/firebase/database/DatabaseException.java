// Stand-in for Firebase Realtime Database: what a bad path call throws.
package com.google.firebase.database;

/**
 * Thrown for a call the database refuses, such as a path with a character paths can't hold.
 */
public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
