// Stand-in for zip4j's UnzipEngine, named by WrapperAdapter's unzip branch: extracts one entry of an archive.
package app.shared;

import app.progress.ProgressTracker;
import app.zipmodel.ArchiveEntry;
import app.zipmodel.ArchiveModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnzipWorker {
    public final ArchiveModel model;
    public final ArchiveEntry entry;

    public UnzipWorker(ArchiveModel model, ArchiveEntry entry) {
        this.model = model;
        this.entry = entry;
    }

    /** Writes the entry to outputPath + its name. */
    public void extractEntry(ProgressTracker progress, String outputPath) throws IOException {
        // This stub never reads progress, checks no CRC and makes no parent folder, unlike zip4j's
        // UnzipEngine, which reports progress and verifies each entry's CRC.
        try (ZipFile zip = new ZipFile(model.zipFile)) {
            ZipEntry zipEntry = zip.getEntry(entry.fileName);
            if (zipEntry == null) {
                throw new IOException("no entry " + entry.fileName + " in " + model.zipFile);
            }
            try (InputStream in = zip.getInputStream(zipEntry);
                 OutputStream out = new FileOutputStream(new File(outputPath + entry.fileName))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
