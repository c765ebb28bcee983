package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import org.json.JSONObject;

/**
 * Receives the Firestore "Languages" collection and keeps it in the preferences
 * language_data_prefs/language_data as one JSON object: each document's id (a language code) maps
 * to its fields (a name and its translation), the form AdRequestBuilder.getLanguageMap reads.
 * A failed query keeps what was stored before.
 */
public final class LanguageDataListener implements OnCompleteListener<QuerySnapshot> {
    public final Context context;

    public LanguageDataListener(Context context) {
        // The application context is used so that a listener outliving a screen does not hold that
        // screen.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        try {
            // The object is built in full before writing, so a failure part way stores nothing and
            // the old value stays.
            JSONObject languages = new JSONObject();
            for (DocumentSnapshot document : task.getResult().getDocuments()) {
                languages.put(document.getId(), new JSONObject(document.getData()));
            }
            // The new string replaces the whole previous one, so languages that were removed
            // disappear too. apply writes asynchronously, and mode 0 is private.
            context.getSharedPreferences("language_data_prefs", 0).edit().putString("language_data", languages.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
