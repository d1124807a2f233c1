/*
 * Stand-in for the Firebase Realtime Database: receives the data at a location.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
