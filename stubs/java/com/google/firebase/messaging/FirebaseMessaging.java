// Stand-in for Firebase Cloud Messaging's entry point: the instance of the default app.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The app this instance serves; the library's auto-init helper reads it. */
    public final FirebaseApp firebaseApp;

    private FirebaseMessaging(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.firebaseApp != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }
}
