// Stand-in for zip4j's InternalZipConstants, named by WrapperAdapter's unzip branch.
package app.ziputil;

import java.io.File;

public final class ArchiveConstants {
    public static final String FILE_SEPARATOR = File.separator;

    private ArchiveConstants() {
    }
}
