// Stand-in for Firebase Realtime Database: transactions on the in-process tree, which always commit.
package com.google.firebase.database;

/**
 * Holds the handler a transaction calls and the result it returns.
 */
public class Transaction {

    private Transaction() {
    }

    /**
     * Computes the new value from the current one, then hears the outcome.
     */
    public interface Handler {

        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    /**
     * The value to store.
     */
    public static class Result {

        final MutableData data;

        Result(MutableData data) {
            this.data = data;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(resultData);
    }
}
