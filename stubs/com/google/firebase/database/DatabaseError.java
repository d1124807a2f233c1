/*
 * Stand-in for the Firebase Realtime Database: why a read was cancelled. The in-memory database
 * has no access rules and no connection to lose, so it never cancels a read.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
