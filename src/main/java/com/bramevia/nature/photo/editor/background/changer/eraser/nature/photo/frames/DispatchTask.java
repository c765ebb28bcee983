/*
 * Runnable that holds four untyped arguments and an integer selector, and runs one of three
 * unrelated jobs chosen by taskType. Type 0 writes a photo bitmap to app-private storage twice,
 * once as JPEG and once as PNG, registers each file with the media scanner, then posts a
 * StickerApplyTask to a Handler. Type 1 cancels one WorkSpec on every scheduler in a list, then
 * schedules again through Schedulers. Any other value looks up a transport backend by name and
 * persists the decorated event inside a critical section. The runtime type of each argument must
 * match the casts of the chosen case, or run throws ClassCastException.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import app.holder.ScheduleCallback;
import app.backend.DefaultBackend;
import app.persistence.PersistEventTask;
import paths.PathUtils;
import app.runtime.TransportBackend;
import app.scheduler.EventScheduler;
import app.sync.SyncGuard;
import app.transport.TransportEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import persistence.LocalEventDatabase;
import transport.DeliveryContext;

public final class DispatchTask implements Runnable {
    /**
     * Branch selector for run: 0 saves images, 1 reschedules work, and any other value dispatches
     * a transport event.
     */
    public final int taskType;
    /**
     * None of the four arguments has a fixed type; run casts each one per taskType. For example,
     * handlerArg is a Handler for type 0, a WorkDatabase for type 1 and a TransportEvent
     * otherwise.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final Object handlerArg;

    /**
     * taskType is the last parameter even though it selects the branch; callers must line up the
     * other four arguments with the casts in the chosen case.
     */
    public DispatchTask(Object primaryArg, Object secondaryArg, Object tertiaryArg, Object handlerArg, int taskType) {
        this.taskType = taskType;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.handlerArg = handlerArg;
    }

    @Override
    public final void run() {
        Object primary = this.primaryArg;
        Object handler = this.handlerArg;
        Object tertiary = this.tertiaryArg;
        Object secondary = this.secondaryArg;
        switch (this.taskType) {
            case 0:
                // Saves the erased photo as JPEG and PNG, then posts the result back on the handler
                LinearLayout toolsLayout = MainActivity.bottomToolsLayout;
                MainActivity activity = (MainActivity) primary;
                activity.getClass();
                // One generated id names both saved files and is also passed to saveTrimmedImage
                // and StickerApplyTask, which ties the outputs of one run together.
                int viewId = View.generateViewId();
                Bitmap originalBitmap = (Bitmap) tertiary;
                Bitmap cutoutBitmap = (Bitmap) secondary;
                // Trimming uses the cutout when one is given and falls back to the original bitmap
                // when secondaryArg is null.
                Bitmap trimmedBitmap = MainActivity.trimTransparent(cutoutBitmap != null ? cutoutBitmap : originalBitmap);
                activity.saveTrimmedImage(trimmedBitmap, viewId);
                // JPEG output goes under the app's internal files directory in the erasedphoto
                // folder, which is created on first use.
                File folder = new File(PathUtils.appendAll(new StringBuilder().append(activity.getFilesDir().getAbsolutePath()), File.separator, "erasedphoto"));
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                int randomFileId = new Random().nextInt(10000);
                // savedImageName holds the .jpg name only until the PNG step below replaces it.
                activity.savedImageName = viewId + ".jpg";
                File file = new File(folder, activity.savedImageName);
                // Any stale file with the same name is removed before writing.
                if (file.exists()) file.delete();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // The JPEG always encodes the original bitmap at quality 100. A failure here
                    // is only logged, and the scan and the PNG step still run.
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);
                }
                MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, new MediaScanCallback(0));
                // The JPEG path is captured here because savedImageName is reused for the PNG.
                String savedJpgPath = file.getAbsolutePath();
                // The PNG keeps the cutout when there is one, so its transparency survives, since
                // PNG stores alpha and JPEG does not.
                Bitmap pngBitmap = cutoutBitmap != null ? cutoutBitmap : originalBitmap;
                File pngFolder = new File(PathUtils.appendAll(new StringBuilder().append(activity.getFilesDir().getAbsolutePath()), File.separator, "erasedphoto1"));
                if (!pngFolder.exists()) {
                    pngFolder.mkdirs();
                }
                int pngImageId = new Random().nextInt(10000);
                // After this case, savedImageName ends with .png and erasePath points at the PNG
                // file.
                activity.savedImageName = viewId + ".png";
                File pngFile = new File(pngFolder, activity.savedImageName);
                if (pngFile.exists()) {
                    pngFile.delete();
                }
                try {
                    FileOutputStream pngOut = new FileOutputStream(pngFile);
                    pngBitmap.compress(Bitmap.CompressFormat.PNG, 100, pngOut);
                    pngOut.flush();
                    pngOut.close();
                } catch (Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);
                }
                MediaScannerConnection.scanFile(activity, new String[]{pngFile.toString()}, null, new MediaScanCallback(1));
                activity.erasePath = pngFile.getAbsolutePath();
                StickerApplyTask stickerTask = new StickerApplyTask(activity, trimmedBitmap, savedJpgPath, viewId, originalBitmap);
                Handler messageHandler = (Handler) handler;
                // Posting to the given Handler runs StickerApplyTask on that handler's thread,
                // after both files have been written.
                messageHandler.post(stickerTask);
                return;
            case 1:
                // Notifies every scheduler of the work item, then reschedules
                List listeners = (List) primary;
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    // Every scheduler cancels the same WorkSpec id, taken from secondaryArg.
                    Scheduler listener = (Scheduler) iterator.next();
                    WorkSpec job = (WorkSpec) secondary;
                    listener.cancel(job.id);
                }
                // Scheduling happens only after every scheduler has cancelled, and it uses the
                // same list with the configuration and database passed in.
                Schedulers.schedule((Configuration) tertiary, (WorkDatabase) handler, listeners);
                return;
            default:
                // Hands the event to its registered transport backend
                DeliveryContext sendRequest = (DeliveryContext) secondary;
                ScheduleCallback callback = (ScheduleCallback) tertiary;
                TransportEvent encoder = (TransportEvent) handler;
                EventScheduler dispatcher = (EventScheduler) primary;
                dispatcher.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the request's backendName, and a null result
                    // means no backend is registered under that name.
                    TransportBackend backend = dispatcher.backendRegistry.get(sendRequest.backendName);
                    if (backend == null) {
                        // With a missing backend, only a warning is logged; nothing is thrown to
                        // the caller and the event is not persisted.
                        String errorMessage = "Transport backend '" + sendRequest.backendName + "' is not registered";
                        logger.warning(errorMessage);
                        new IllegalArgumentException(errorMessage);
                        callback.getClass();
                    } else {
                        // The registered backend is cast to DefaultBackend. A backend of any other
                        // type raises ClassCastException, which the catch below logs.
                        TransportEvent encodedPayload = ((DefaultBackend) backend).decorate(encoder);
                        SyncGuard executor = dispatcher.guard;
                        PersistEventTask runnable = new PersistEventTask(dispatcher, sendRequest, encodedPayload);
                        ((LocalEventDatabase) executor).runCriticalSection(runnable);
                        callback.getClass();
                    }
                } catch (Exception e) {
                    // Any failure in this branch, including a cast failure, ends with a warning
                    // that holds only the exception message.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                }
                return;
        }
    }
}
