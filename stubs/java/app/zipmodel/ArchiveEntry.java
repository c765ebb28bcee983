// Stand-in for zip4j's FileHeader, named by WrapperAdapter's unzip branch: one entry of an archive.
package app.zipmodel;

public class ArchiveEntry {
    /** The entry's path inside the archive. */
    public String fileName;
    public boolean directory;

    public ArchiveEntry(String fileName, boolean directory) {
        this.fileName = fileName;
        this.directory = directory;
    }
}
