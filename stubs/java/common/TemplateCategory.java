// Stand-in for a Firebase Messaging internal named by ActivityResultCallback's intent branch (kind 27): the step run once a message intent's task is done.
package common;

import android.content.Intent;

public final class TemplateCategory {
    private TemplateCategory() {
    }

    /** The intent has been delivered to the messaging service by then; nothing more is left to do. */
    public static void handleIntent(Intent intent) {
    }
}
