package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.BitmapFactory;
import android.widget.TextView;

import app.gallery2.EventBusRegistry;
import app.holder.MultiTypeHolder;
import callbacks.DownloadCallback;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;

/**
 * A frame's zip has been downloaded into the FrameListFragment's folder. It is unpacked into a
 * folder named after the zip, the fragment's file list is read again, the progress dialog is
 * closed, the frame's "_b" and "_f" files become the chosen frame's background and foreground,
 * the frame's download counter under "newlikes" goes up by one (shown in statusView when there is
 * one) and the host screen goes on with the frame at position.
 */
public final class DownloadStatusCallback implements FileCallback {
    public final FrameListFragment fragment;
    public final String name;
    public final TextView statusView;
    public final AdRequestParams dialog;
    public final int position;

    public DownloadStatusCallback(FrameListFragment fragment, String name, TextView statusView, AdRequestParams dialog, int position) {
        this.fragment = fragment;
        this.name = name;
        this.statusView = statusView;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onFileReady(File file) {
        FrameListFragment fragment = this.fragment;
        try {
            // The dialog is closed before unpacking. A failure to close it is only logged.
            this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File folder = new File(fragment.folderPath, this.name);
            DownloadCallback.unzip(file, folder);
            fragment.loadCachedFileNames();
            File[] files = folder.listFiles();
            if (files != null) {
                for (File part : files) {
                    String path = part.getAbsolutePath();
                    if (path.contains("_b")) {
                        // These are static, so the frame's pictures outlive the fragment and are
                        // replaced by the next download. A missing marker leaves the earlier
                        // picture.
                        FrameListFragment.cachedBitmap = BitmapFactory.decodeFile(path);
                    }
                    if (path.contains("_f")) {
                        FrameListFragment.cachedBitmapPreview = BitmapFactory.decodeFile(path);
                    }
                }
            }
        } catch (OutOfMemoryError | Exception e) {
            // After a failed unpack or decode nothing more runs: no counter update and no
            // onAdFinished.
            e.printStackTrace();
            return;
        }
        try {
            // position indexes items, which must hold CategoryItem entries.
            String key = ((CategoryItem) fragment.items.get(this.position)).key;
            DatabaseReference downloads = FirebaseDatabase.getInstance().getReference().child("newlikes").child(key).child("totaldownloads");
            if (this.statusView != null) {
                downloads.addListenerForSingleValueEvent(new EventBusRegistry(11, this, downloads, false));
            } else {
                downloads.addListenerForSingleValueEvent(new MultiTypeHolder(10, downloads));
            }
        } catch (Exception e) {
            // Counter failures are only logged. The host is still told, and fragment.context must
            // implement OnAdFinishedListener.
            e.printStackTrace();
        }
        ((OnAdFinishedListener) fragment.context).onAdFinished(this.position);
    }
}
