// Stand-in for Firebase Realtime Database's DatabaseError: a failed operation's code and message.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    /** An error for a server status such as "permission_denied", with its reason if given. */
    public static DatabaseError fromStatus(String status, String reason) {
        return new DatabaseError(reason != null ? reason : status);
    }

    public String getMessage() {
        return message;
    }
}
