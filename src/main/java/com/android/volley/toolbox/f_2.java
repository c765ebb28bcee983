package com.android.volley.toolbox;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * A merged class whose role is set by kind. Kind 1 listens to the realtime database node
 * "unsplash_secret_key" (registered by MyApplication) and stores its value as the Unsplash secret
 * key.
 */
public final class f_2 implements ValueEventListener {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // An empty node or a null value leaves the stored key unchanged.
        if (snapshot.exists() && snapshot.getValue() != null) {
            MyApplication.getInstance().set_unsplash_secret_key(snapshot.getValue().toString());
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
