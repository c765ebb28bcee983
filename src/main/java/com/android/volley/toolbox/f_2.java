package com.android.volley.toolbox;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import adoverlay.LaunchCallback;
import adoverlay.OverlayLaunchInfo;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import sticker.BaseEditorView;
import touch.StickerTouchHandler;

import android.view.MotionEvent;

/**
 * A merged class whose role is set by kind. Kind 1 listens to the realtime database node
 * "unsplash_secret_key" (registered by MyApplication) and stores its value as the Unsplash secret
 * key. Kind 15 is the photo editor's edit icon: releasing it hands the selected sticker to the
 * editor's sticker listener, which opens a text sticker for editing.
 */
public final class f_2 implements ValueEventListener, StickerTouchHandler {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // An empty node or a null value leaves the stored key unchanged.
        if (snapshot.exists() && snapshot.getValue() != null) {
            // toString accepts any stored type, so a number in the node becomes its decimal text.
            MyApplication.getInstance().set_unsplash_secret_key(snapshot.getValue().toString());
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onTouchDown(BaseEditorView view, MotionEvent event) {
    }

    @Override
    public final void onTouchMove(BaseEditorView view, MotionEvent event) {
    }

    @Override
    public final void onTouchUp(BaseEditorView view, MotionEvent event) {
        // With no listener or no selected sticker, a release does nothing.
        if (view.stickerOperationListener != null && view.getCurrentSticker() != null) {
            view.stickerOperationListener.onStickerClicked(view.getCurrentSticker());
        }
    }

    /**
     * Starts the click intent an ad overlay describes: its own intent, or a VIEW intent built from
     * its URL, MIME type, package, component and flags. The launch callback is told whether an
     * activity was started. closeListener is the overlay's listener, which nothing here tells.
     */
    public static boolean B(Context context, OverlayLaunchInfo info, Object closeListener, LaunchCallback callback) {
        // Without overlay info the callback is not told, and only false is returned.
        if (info == null) {
            Log.w("Ads", "No intent data for launcher overlay.");
            return false;
        }
        Intent intent = info.intent;
        // An overlay's own intent is used as it is. The URL, type, package, component and flags
        // are then ignored.
        if (intent == null) {
            if (TextUtils.isEmpty(info.url)) {
                Log.w("Ads", "Open GMSG did not contain a URL.");
                return false;
            }
            intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(info.url);
            // setData alone would clear any type, so a type is only ever set together with the
            // data.
            if (TextUtils.isEmpty(info.mimeType)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, info.mimeType);
            }
            if (!TextUtils.isEmpty(info.packageName)) {
                intent.setPackage(info.packageName);
            }
            if (!TextUtils.isEmpty(info.componentName)) {
                // A limit of 2 keeps later slashes in the class part: "pkg/a/b" gives package
                // "pkg" and class "a/b".
                String[] parts = info.componentName.split("/", 2);
                if (parts.length < 2) {
                    Log.w("Ads", "Could not parse component name from open GMSG: " + info.componentName);
                    return false;
                }
                intent.setClassName(parts[0], parts[1]);
            }
            // Unreadable flags are logged and skipped, and the intent is still started.
            if (!TextUtils.isEmpty(info.intentFlags)) {
                try {
                    // Flags are read as a decimal number: "268435456" adds FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Integer.parseInt(info.intentFlags));
                } catch (NumberFormatException e) {
                    Log.w("Ads", "Could not parse intent flags.");
                }
            }
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", e.getMessage());
            if (callback != null) {
                callback.onLaunched(false);
            }
            return false;
        }
        if (callback != null) {
            callback.onLaunched(true);
        }
        return true;
    }
}
