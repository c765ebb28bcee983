/*
 * Downloads a file on a background thread and gives the result to a callback on the UI thread. The
 * result is a File, or null after any failure. The constructor fixes the destination as the folder
 * FileUtils.pathBuilder gives for the URL plus the file name. doInBackground streams the bytes
 * there, publishes percent progress and passes the file to MediaScanner. onPostExecute then hands
 * outputFile to the callback.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import media.MediaScanner;
import storage.FileUtils;

public final class FileDownloadTask extends AsyncTask {
    public final FileCallback callback;
    public final String outputPath;
    public final String url;
    /**
     * Written by doInBackground and read by onPostExecute; it is reset to null when any step of
     * the download throws.
     */
    public File outputFile;

    public FileDownloadTask(String url, String fileName, FileCallback callback) {
        this.callback = callback;
        this.url = url;
        this.outputPath = FileUtils.pathBuilder(url) + File.separator + fileName;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        try {
            // The bytes come from the first argument passed to execute, while this.url only feeds
            // the destination folder and the scan call.
            URL source = new URL(((String[]) objArr)[0]);
            URLConnection openConnection = source.openConnection();
            openConnection.connect();
            int contentLength = openConnection.getContentLength();
            InputStream inputStream = new BufferedInputStream(source.openStream());
            this.outputFile = new File(this.outputPath);
            this.outputFile.length();
            FileOutputStream fileOutputStream = new FileOutputStream(this.outputFile);
            byte[] buffer = new byte[1024];
            long total = 0;
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                // total is a long, so 100 * total does not overflow on large files. For example,
                // with a reported length of 4096, the first 1024-byte read gives 100 * 1024 / 4096
                // = 25.
                total += (long) read;
                // Progress in percent of the reported content length
                publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) contentLength)))});
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
            MediaScanner.scan(this.outputFile.getAbsolutePath(), this.url);
            return null;
        } catch (Exception e) {
            // Drops any File already created, so a partly written download is reported to the
            // callback as a failure.
            this.outputFile = null;
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            if (this.callback != null) {
                // outputFile is null if the download failed.
                this.callback.onFileReady(this.outputFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onProgressUpdate(Object[] progress) {
    }
}
