// Stand-in for a Glide internal (its disk LRU cache) named by ServiceHelper's library branch: a directory of entries, each with valueCount files.
package diskcache;

import java.io.File;
import java.util.LinkedHashMap;

public final class DiskCache {
    public File directory;
    /** The number of files per entry. */
    public int valueCount;
    /** The entries by key, least recently used first. */
    public final LinkedHashMap<String, CacheEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);

    /**
     * Ends the edit that editor holds: on success its entry becomes readable, otherwise the files
     * the edit wrote are deleted.
     */
    public static void completeEdit(DiskCache cache, Object editor, boolean success) {
        synchronized (cache) {
            for (CacheEntry entry : cache.lruEntries.values()) {
                if (entry.editor != editor) {
                    continue;
                }
                entry.editor = null;
                // Unlike DiskLruCache, success renames no dirty files; it only marks the entry
                // readable.
                if (success) {
                    entry.readable = true;
                } else if (entry.dirtyFiles != null) {
                    for (File file : entry.dirtyFiles) {
                        file.delete();
                    }
                }
            }
        }
    }
}
