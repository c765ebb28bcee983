package storage;

import java.io.File;

/**
 * File-path helpers of the download tasks.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Makes sure the folder exists and gives its path back, so a file name can be joined to it.
     */
    public static String pathBuilder(String folder) {
        File dir = new File(folder);
        if (!dir.exists()) {
            // mkdirs() also creates missing parent folders; the path is returned whether or not it
            // succeeds.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
