// Stand-in for zip4j's ZipModel, named by WrapperAdapter's unzip branch: the archive being extracted.
package app.zipmodel;

import java.io.File;

public class ArchiveModel {
    public final File zipFile;

    public ArchiveModel(File zipFile) {
        this.zipFile = zipFile;
    }
}
