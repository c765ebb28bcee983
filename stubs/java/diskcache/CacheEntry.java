// Stand-in for a Glide internal (an entry of its disk LRU cache) named by ServiceHelper's library branch.
package diskcache;

import java.io.File;

public final class CacheEntry {
    /** True once the entry has been written and committed. */
    public boolean readable;
    /** The edit in progress on this entry, or null. */
    public Object editor;
    /** The files an edit writes to before they are committed. */
    public File[] dirtyFiles;
}
