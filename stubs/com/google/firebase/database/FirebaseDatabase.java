/*
 * Stand-in for the Firebase Realtime Database: an in-memory database, empty until something writes
 * to it with DatabaseReference.setValue (a test, for example). Nothing is fetched from a server.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** The root node; inner nodes are Maps, leaves are String, Boolean, Long or Double. */
    final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    /**
     * getInstance needs no FirebaseApp here, unlike Firebase, which throws when the default app
     * has not been initialised.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }
}
