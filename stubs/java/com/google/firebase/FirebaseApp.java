// Stand-in for Firebase's FirebaseApp: the default app, bound to the running application.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * The default app. Firebase's start-up provider makes it from the application as the process
     * starts; here it is made on first use, and again when the running application changes.
     */
    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (defaultApp == null || (application != null && defaultApp.applicationContext != application)) {
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** Data collection is on unless the app turns it off; this app does not. */
    public boolean isDataCollectionDefaultEnabled() {
        return true;
    }
}
