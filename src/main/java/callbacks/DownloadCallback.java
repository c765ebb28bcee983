package callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AdRequestParams;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FileCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCategory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Kind 3: a background template's zip has been downloaded into the TemplateCategory's folder. It
 * is unpacked into a folder named after the zip, the category's file list is read again, the
 * progress dialog is closed and the template's "_b" file becomes the editor's background and its
 * "_f" file the foreground.
 */
public final class DownloadCallback implements FileCallback {
    public final TemplateCategory category;
    public final String zipName;
    public final AdRequestParams dialog;
    public final int kind;

    public DownloadCallback(TemplateCategory category, String zipName, AdRequestParams dialog, int kind) {
        this.category = category;
        this.zipName = zipName;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onFileReady(File file) {
        TemplateCategory category = this.category;
        try {
            // A failure to close the dialog is only logged, so unpacking still runs.
            this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A second download of the same zip unpacks into the same folder and overwrites files
            // that have the same name.
            File folder = new File(category.folderPath, this.zipName);
            unzip(file, folder);
            category.loadFileNames();
            File[] files = folder.listFiles();
            // listFiles gives null when the folder is missing or unreadable. The file list has
            // already been reloaded, but no picture is set.
            if (files == null) {
                return;
            }
            for (File part : files) {
                String path = part.getAbsolutePath();
                // Files are matched by marker in their path, and listFiles gives no fixed order. A
                // path with both markers sets both pictures.
                if (path.contains("_b")) {
                    Bitmap background = BitmapFactory.decodeFile(path);
                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, background.getWidth(), background.getHeight());
                    MainActivity.originalImageView.setImageBitmap(background);
                }
                if (path.contains("_f")) {
                    Bitmap foreground = BitmapFactory.decodeFile(path);
                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, foreground.getWidth(), foreground.getHeight());
                    MainActivity.resultImageView.setImageBitmap(foreground);
                }
            }
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unpacks every file of the zip directly into folder (entry folders are not kept). A null
     * zip, from a failed download, throws before folder is made, so the frame doesn't count as
     * downloaded.
     */
    public static void unzip(File zip, File folder) throws IOException {
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                // Only the last part of each entry name is kept. Entries with the same file name
                // in different zip folders overwrite one another.
                String name = new File(entry.getName()).getName();
                OutputStream out = new FileOutputStream(new File(folder, name));
                try {
                    int read;
                    // in.read stops at the end of the current entry, so each file gets only its
                    // own bytes.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    // Each output file is closed even if a write fails. The zip stream is closed
                    // by the outer finally.
                    out.close();
                }
            }
        } finally {
            in.close();
        }
    }
}
