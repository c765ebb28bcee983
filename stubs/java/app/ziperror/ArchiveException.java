// Stand-in for zip4j's ZipException, named by WrapperAdapter's unzip branch: an archive could not be read or extracted.
package app.ziperror;

public class ArchiveException extends Exception {
    public ArchiveException(String message) {
        super(message);
    }

    public ArchiveException(Throwable cause) {
        super(cause);
    }
}
