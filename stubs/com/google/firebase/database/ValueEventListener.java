// Stand-in for Firebase Realtime Database: the listener a read reports to.
package com.google.firebase.database;

/**
 * Receives a node's value, or the reason it could not be read.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
