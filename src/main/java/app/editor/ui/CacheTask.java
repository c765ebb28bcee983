/*
 * AsyncTask with two behaviours picked by the constructor, and every callback switches on mode.
 * For the overlay screen, onPreExecute starts a Glide load of the value saved under "editbit",
 * doInBackground adds a global-layout listener to rootView, and onPostExecute does nothing. For
 * the photo editor, onPreExecute shows the progress view, doInBackground saves the current bitmap
 * to the gallery, records its path under "gtgt" and deletes six working folders, then
 * onPostExecute opens tool 3 through openToolWithAd. The prefs field holds a SharedPreferences in
 * the first case and an Editor in the second, so each mode casts it its own way.
 */
package app.editor.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;

import base.AppBaseActivity;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ImageLoadTarget;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.GlobalLayoutDispatcher;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;

import java.io.File;

public final class CacheTask extends AsyncTask {
    public final AppBaseActivity activity;
    // Shared preferences for the overlay screen, a preferences editor for the photo editor
    public Object prefs;
    // 0: overlay screen, 1: photo editor
    public final int mode;

    public CacheTask(OverlayActivity activity) {
        this.mode = 0;
        this.activity = activity;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    public CacheTask(PhotoEditorActivity activity) {
        this.mode = 1;
        this.activity = activity;
    }

    @Override
    public Object doInBackground(Object[] implicitParams) {
        switch (this.mode) {
            case 0: {
            Object[] params = implicitParams;
            OverlayActivity overlayActivity = (OverlayActivity) this.activity;
            try {
                View view = overlayActivity.rootView;
                // Without a root view or an observer nothing is registered; either way the task
                // returns null, and any exception ends the same way.
                if (view != null && view.getViewTreeObserver() != null) {
                    // Only registers a listener here; it is invoked on later global layout passes,
                    // after this method has returned.
                    overlayActivity.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(7, this));
                    return null;
                }
                return null;
            } catch (Exception ignored) {
                return null;
            }
        }
        default: {
            String[] params = (String[]) implicitParams;
            PhotoEditorActivity editorActivity = (PhotoEditorActivity) this.activity;
            try {
                // prefs is still null in this mode until here, since only the overlay constructor
                // fills it.
                this.prefs = PreferenceManager.getDefaultSharedPreferences(editorActivity).edit();
                // Saving runs first: if it throws, the outer catch returns before the path is
                // stored or any folder is deleted.
                String savedPath = PhotoEditorActivity.saveBitmapToGallery(editorActivity, editorActivity.editorView.getCurrentBitmap());
                ((SharedPreferences.Editor) this.prefs).putString("gtgt", savedPath).apply();
                File file = new File(editorActivity.getFilesDir().getAbsolutePath() + File.separator + "editframe");
                File file2 = new File(editorActivity.getFilesDir().getAbsolutePath() + File.separator + "filterframe");
                File file3 = new File(editorActivity.getFilesDir().getAbsolutePath() + File.separator + "tophotoeditframe");
                File file4 = new File(editorActivity.getFilesDir().getAbsolutePath() + File.separator + "cropframe");
                File file5 = new File(editorActivity.getFilesDir().getAbsolutePath() + File.separator + "overlayframe");
                File file6 = new File(editorActivity.getFilesDir().getAbsolutePath() + File.separator + "cameratemp");
                // isDirectory skips missing folders; an exception while deleting one stops the
                // rest, leaving the later folders in place.
                try {
                    if (file.isDirectory()) {
                        NetUtils.deleteRecursive(file);
                    }
                    if (file2.isDirectory()) {
                        NetUtils.deleteRecursive(file2);
                    }
                    if (file3.isDirectory()) {
                        NetUtils.deleteRecursive(file3);
                    }
                    if (file4.isDirectory()) {
                        NetUtils.deleteRecursive(file4);
                    }
                    if (file5.isDirectory()) {
                        NetUtils.deleteRecursive(file5);
                    }
                    if (file6.isDirectory()) {
                        NetUtils.deleteRecursive(file6);
                    }
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        }
    }

    @Override
    public void onPostExecute(Object implicitResult) {
        switch (this.mode) {
            case 0: {
            String result = (String) implicitResult;
            return;
        }
        default: {
            String result = (String) implicitResult;
            try {
                // doInBackground returns null on every path, so result is always null here; any
                // failure opening the tool is ignored.
                PhotoEditorActivity.openToolWithAd((PhotoEditorActivity) this.activity, 3, result);
            } catch (Exception ignored) {
            }
            return;
        }
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0: {
            try {
                // Reads the stored value, or null when the key was never written.
                String editBitmap = ((SharedPreferences) this.prefs).getString("editbit", null);
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with((OverlayActivity) this.activity).load(editBitmap);
                // Runs on the UI thread before doInBackground, so this load is already started
                // when the layout listener is added.
                request.into(new ImageLoadTarget(3, this));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        default: {
            ((PhotoEditorActivity) this.activity).setProgressVisible(true);
            return;
        }
        }
    }
}
