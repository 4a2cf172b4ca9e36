// Stand-in for Firebase Realtime Database: a path into the in-process tree; callbacks run at once.
package com.google.firebase.database;

import java.util.Arrays;
import java.util.Locale;

/**
 * A location in the database, reading and writing the node there.
 */
public class DatabaseReference {

    private static long pushCount;

    private final FirebaseDatabase database;
    private final String[] keys;

    DatabaseReference(FirebaseDatabase database, String[] keys) {
        this.database = database;
        this.keys = keys;
    }

    /**
     * Paths can't hold '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        if (pathString.matches(".*[.#$\\[\\]].*"))
            throw new DatabaseException("Invalid database path: " + pathString);
        String[] more = pathString.split("/");
        String[] path = Arrays.copyOf(keys, keys.length + more.length);
        System.arraycopy(more, 0, path, keys.length, more.length);
        return new DatabaseReference(database, path);
    }

    /**
     * A child under a new key, unique in this process and ordered by creation.
     */
    public DatabaseReference push() {
        return child(String.format(Locale.ROOT, "-%019d", ++pushCount));
    }

    public String getKey() {
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    /**
     * Null removes the node.
     */
    public void setValue(Object value) {
        database.write(keys, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database.read(keys)));
    }

    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result = handler.doTransaction(new MutableData(database.read(keys)));
        setValue(result.data.getValue());
        handler.onComplete(null, true, new DataSnapshot(database.read(keys)));
    }
}
