/*
 * Background worker for the editor activity: a mode number picked at construction selects one of
 * six jobs, and onPreExecute, doInBackground and onPostExecute each switch on it. Modes 0, 3 and 4
 * save the current bitmap through saveBitmapToEditFrame, store the returned string in default
 * shared preferences under a key per mode, and then open another screen. Mode 1 reads the GL
 * surface, mode 2 draws the editor view with its stickers, and any other mode rescales a given
 * bitmap; those three put the result into the editor as its new image source. Every mode shows the
 * progress indicator before starting.
 */
package app.editor.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;

import editing.EditorHelper;
import gl.SurfaceBitmapReader;
import imaging.BitmapUtils;
import results.BitmapResultCallback;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor.PhotoEditorView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.MainActivity;
import com.google.android.gms.internal.ads.jy0;

public final class EditorBitmapTask extends AsyncTask {

    /**
     * Fixed for the task's life; any value above 4 or below 0 selects the rescale branch, which
     * reads a Bitmap from the first parameter.
     */
    public final int mode;
    public final PhotoEditorActivity activity;

    public EditorBitmapTask(final PhotoEditorActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        final PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 0:
                // This cast sits outside the try, so execute must be given a String array here, or
                // a ClassCastException leaves doInBackground.
                String[] filterArgs = (String[]) params;
                try {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // The new editor is stored on the activity, and the put below goes through
                    // that field; apply() updates memory at once and writes to disk
                    // asynchronously.
                    activity.preferencesEditor = edit;
                    String s2 = PhotoEditorActivity.saveBitmapToEditFrame(activity, activity.editorView.getCurrentBitmap());
                    activity.preferencesEditor.putString("filterbit", s2).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;

            case 1:
                Void[] adjustArgs = (Void[]) params;
                // A one-slot array lets the render-thread callback pass the bitmap back to this
                // thread.
                Bitmap[] mBitmapArray = {
                        null
                };
                try {
                    PhotoEditorView editorView = activity.editorView;
                    BitmapResultCallback callback = new BitmapResultCallback(23, mBitmapArray);
                    // Read the GL surface on its render thread; the callback fills the array
                    try {
                        // Only a visible surface is read. If it is hidden, no callback fills the
                        // array and the wait below runs out.
                        if (editorView.glSurfaceView.getVisibility() == View.VISIBLE) {
                            GLSurfaceView surfaceView = editorView.glSurfaceView;
                            SurfaceBitmapReader reader = new SurfaceBitmapReader(15, callback);
                            surfaceView.queueEvent(new jy0(16, surfaceView, reader, false));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Polls every 100 ms until the render-thread callback delivers the bitmap,
                    // for at most 10 s: a read that delivers nothing (no picture on the surface)
                    // ends with null.
                    for (int polls = 0; mBitmapArray[0] == null && polls < 100; polls++) {
                        // An interrupt is logged and still counts as one poll, so it cuts the wait
                        // short by at most one 100 ms step.
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Null when the surface was hidden, queuing failed or no bitmap arrived in time.
                return mBitmapArray[0];

            case 2:
                Object[] stickerArgs = params;
                Bitmap[] bitmapArray = {
                        null
                };
                // Unlike mode 1 there is no time limit: the draw is retried while the slot is
                // empty, and exceptions from any step are swallowed inside the loop.
                while (bitmapArray[0] == null) {
                    try {
                        EditorHelper helper = activity.editorHelper;
                        // Draw the editor view, stickers included, into a new bitmap
                        try {
                            View photoView = (PhotoEditorView) helper.photoEditorView;
                            Bitmap drawn = null;
                            try {
                                // ARGB_8888 at the view's current pixel size; a width or height of
                                // 0 makes createBitmap throw, so drawn stays null when it is
                                // handed to processBitmap.
                                drawn = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
                                photoView.draw(new Canvas(drawn));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            bitmapArray[0] = BitmapUtils.processBitmap(drawn);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        while (bitmapArray[0] == null) {
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException e3) {
                                e3.printStackTrace();
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
                return bitmapArray[0];

            case 3:
                String[] cropArgs = (String[]) params;
                try {
                    SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(activity);
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    activity.preferencesEditor = edit2;
                    String s3 = PhotoEditorActivity.saveBitmapToEditFrame(activity, activity.editorView.getCurrentBitmap());
                    // Same save as mode 0 but under "cropbit"; this mode's onPostExecute then
                    // starts an activity with request code 600.
                    activity.preferencesEditor.putString("cropbit", s3).apply();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return null;

            case 4:
                String[] editArgs = (String[]) params;
                try {
                    SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(activity);
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    activity.preferencesEditor = edit3;
                    String s4 = PhotoEditorActivity.saveBitmapToEditFrame(activity, activity.editorView.getCurrentBitmap());
                    // Same save again under "editbit"; onPostExecute then calls openToolWithAd
                    // with 1 instead of mode 0's 2.
                    activity.preferencesEditor.putString("editbit", s4).apply();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return null;

            default:
                // The cast is outside the try, and only the first bitmap in the array is used.
                Bitmap[] scaleArgs = (Bitmap[]) params;
                Bitmap bmp2 = null;
                try {
                    Bitmap bMap = scaleArgs[0];
                    float width = bMap.getWidth();
                    float height = bMap.getHeight();
                    // Older Android versions get the bitmap limited to 1280 px per side
                    if (Build.VERSION.SDK_INT < 27) {
                        // The larger side ratio decides: a 4000 by 3000 bitmap gives max(3.125,
                        // 2.34) = 3.125 and is scaled to 1280 by 960, keeping its aspect; a 1000
                        // by 800 bitmap gives 0.78 and is returned as is.
                        float ratio = Math.max(width / 1280, height / 1280);
                        if (ratio > 1) {
                            width = (width / ratio);
                            height = (height / ratio);
                            bMap = Bitmap.createScaledBitmap(bMap, (int) width, (int) height, false);
                            bmp2 = bMap;
                        } else {
                            bmp2 = bMap;
                        }
                    } else {
                        // From SDK 27 the target size equals the source size, so the dimensions
                        // stay the same.
                        bMap = Bitmap.createScaledBitmap(bMap, (int) width, (int) height, false);
                        bmp2 = bMap;
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                // Null when the array is empty, its first element is null, or scaling throws; that
                // null then goes to setImageSource.
                return bmp2;
        }
    }

    @Override
    public final void onPostExecute(Object args) {
        switch (mode) {
            case 0:
                // args is always null here, since this mode's doInBackground returns null; the
                // saved string reaches other code only through the "filterbit" preference.
                String str = (String) args;
                try {
                    PhotoEditorActivity.openToolWithAd(activity, 2, str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                Bitmap bit = (Bitmap) args;
                try {
                    // A read that ran out leaves the picture as it is.
                    if (bit != null) {
                        activity.editorView.setImageSource(bit);
                        activity.editorView.setFilterEffect("");
                    }
                    activity.setProgressVisible(false);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;

            case 2:
                Bitmap bit2 = (Bitmap) args;
                // The merged image becomes the source and the sticker list is emptied; then the GL
                // surface that onPreExecute made transparent is shown again.
                activity.editorView.setImageSource(bit2);
                activity.editorView.getStickers().clear();
                activity.editorView.getGLSurfaceView().setAlpha(1F);
                activity.setProgressVisible(false);
                activity.scheduleEditorRefresh();
                break;

            case 3:
                String str2 = (String) args;
                try {
                    // The current bitmap is handed over through the static field a before the
                    // activity is started with request code 600.
                    com.bumptech.glide.d_2.a = activity.editorView.getCurrentBitmap();
                    activity.startActivityForResult(new Intent(activity, MainActivity.class), 600);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;

            case 4:
                String str3 = (String) args;
                try {
                    PhotoEditorActivity.openToolWithAd(activity, 1, str3);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;

            default:
                Bitmap scaledBitmap = (Bitmap) args;
                try {
                    activity.editorView.setImageSource(scaledBitmap);
                    activity.setProgressVisible(false);
                    activity.scheduleEditorRefresh();
                } catch (Exception | OutOfMemoryError e5) {
                    e5.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                activity.setProgressVisible(true);
                break;

            case 1:
                activity.setProgressVisible(true);
                break;

            case 2:
                // Only mode 2 makes the GL surface transparent while the view is drawn; its
                // onPostExecute sets alpha back to 1.
                activity.editorView.getGLSurfaceView().setAlpha(0F);
                activity.setProgressVisible(true);
                break;

            case 3:
                activity.setProgressVisible(true);
                break;

            case 4:
                activity.setProgressVisible(true);
                break;

            default:
                activity.setProgressVisible(true);
                break;
        }
    }

}
