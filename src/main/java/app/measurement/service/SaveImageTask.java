package app.measurement.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BackgroundChangerUiHandler;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LoadingDialog;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.AutoMainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.bp;

import java.io.File;
import java.io.FileOutputStream;

import app.gallery2.EventBusRegistry;
import app.tasks.TaskRunnable;

/**
 * One Runnable for several jobs, chosen by kind. Kind 0 saves the hand-eraser's result (off the
 * main thread) and hands it back to the editor; kind 9 turns that result into the erased sticker's
 * new picture and kind 10 puts it on the canvas (on the main thread); kind 29 loads an
 * interstitial ad on a background thread.
 */
public final class SaveImageTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * flag is ignored. Kind 10 takes the registry, the trimmed Bitmap and the erase path; the ad
     * kind takes a Context, an AdRequest and an InterstitialAdLoadCallback.
     */
    public SaveImageTask(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 9: path is the erased PNG the eraser returned for the registry's sticker. */
    public SaveImageTask(EventBusRegistry registry, String path, Handler handler, int kind) {
        this.kind = kind;
        this.first = registry;
        this.second = path;
        this.third = handler;
    }

    /** Kind 0: saves activity's result bitmap; handler is on the eraser's main thread. */
    public SaveImageTask(AutoMainActivity activity, Handler handler) {
        this.kind = 0;
        this.first = activity;
        this.second = handler;
        this.third = null;
    }

    @Override
    public final void run() {
        // Any kind other than 0, 9 and 10 is treated as the ad load.
        switch (this.kind) {
            case 0:
                saveEraserResult();
                return;
            case 9:
                prepareErasedSticker();
                return;
            case 10:
                replaceErasedSticker();
                return;
            default: {
                // Wrong argument types throw ClassCastException here on the calling thread.
                Context context = (Context) this.first;
                AdRequest adRequest = (AdRequest) this.second;
                new bp(context, adRequest.requestData).e((InterstitialAdLoadCallback) this.third);
            }
        }
    }

    /**
     * Writes the result as files/erasedphoto1/&lt;stickerId&gt;.png (the sticker's cut-out, as the
     * eraser screen saves it), then posts TaskRunnable kind 5, which returns the path to the
     * editor. Without a result, or when writing fails, the path is null.
     */
    private void saveEraserResult() {
        AutoMainActivity activity = (AutoMainActivity) this.first;
        Handler handler = (Handler) this.second;
        String path = null;
        Bitmap result = activity.resultBitmap;
        if (result != null) {
            File dir = new File(activity.getFilesDir(), "erasedphoto1");
            // The result of mkdirs is not checked; if the folder is missing, opening the file
            // throws and path stays null.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Named by stickerId, so a later erase of the same sticker overwrites the file.
            File file = new File(dir, activity.stickerId + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG keeps the transparency; the quality value does not affect lossless PNG.
                result.compress(Bitmap.CompressFormat.PNG, 100, out);
                path = file.getAbsolutePath();
            } catch (Exception e) {
                Log.e("Bgchanger", "An error occurred", e);
            }
        }
        r1_2 holder = new r1_2();
        holder.b = activity;
        holder.c = path;
        // Posted even with a null path, so the editor always hears back.
        handler.post(new TaskRunnable(5, holder));
    }

    /**
     * Reads the erased PNG, trims its transparent border and keeps the trimmed copy as the
     * sticker's files/erasedphototrim/&lt;id&gt;.png (brightness and cancel-effects reload it), then
     * posts kind 10 to put it on the canvas.
     */
    private void prepareErasedSticker() {
        EventBusRegistry registry = (EventBusRegistry) this.first;
        String path = (String) this.second;
        Handler handler = (Handler) this.third;
        Sticker sticker = (Sticker) registry.primary;
        MainActivity activity = ((BackgroundChangerUiHandler) registry.secondary).activity();
        Bitmap trimmed = null;
        try {
            // A null path skips decoding; decodeFile returns null for a missing or unreadable
            // file.
            Bitmap erased = path != null ? BitmapFactory.decodeFile(path) : null;
            if (erased != null) {
                trimmed = MainActivity.trimTransparent(erased);
                activity.saveTrimmedImage(trimmed, sticker.id);
            }
        } catch (OutOfMemoryError | Exception e) {
            Log.e("Bgchanger", "An error occurred", e);
            trimmed = null;
        }
        // Always posted, so the dialog closes on every path; the erase path rides along as third.
        handler.post(new SaveImageTask(10, registry, trimmed, path, false));
    }

    /**
     * Puts the trimmed picture in place of the erased sticker, keeping its id, place, angle and
     * scale, then closes the "Removing..." dialog. Without a picture only the dialog closes.
     */
    private void replaceErasedSticker() {
        EventBusRegistry registry = (EventBusRegistry) this.first;
        Bitmap bitmap = (Bitmap) this.second;
        Sticker sticker = (Sticker) registry.primary;
        MainActivity activity = ((BackgroundChangerUiHandler) registry.secondary).activity();
        // Static and possibly null when no editor canvas is showing.
        StickerView view = MainActivity.currentStickerView;
        // The sticker may have been removed while the work ran; then the new picture is dropped.
        if (bitmap != null && view != null && view.stickers.contains(sticker)) {
            BitmapSticker replacement = new BitmapSticker(bitmap);
            // Copying id, angle, scale and offsets keeps the replacement where the erased sticker
            // was, at the same size.
            replacement.id = sticker.id;
            replacement.isEdited = true;
            replacement.angle = sticker.angle;
            replacement.scale = sticker.scale;
            replacement.translateX = sticker.translateX;
            replacement.translateY = sticker.translateY;
            replacement.imagePath = sticker.imagePath;
            // Keeps the erased PNG's path with the new sticker.
            replacement.erasePath = (String) this.third;
            replacement.label = sticker.label;
            view.handlingSticker = sticker;
            view.replaceSticker(replacement);
            view.invalidate();
        }
        // The "Removing..." dialog; it may be null.
        LoadingDialog dialog = activity.adBinding;
        // A failed dismiss is ignored, for example when the dialog is no longer attached.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
