// Stand-in for a Cloud Firestore decode task: decodes one cached document row, sets its read time and keeps it when the filter lets it through.
package local;

import app.store.ScheduledTask;
import com.google.protobuf.Timestamp;
import filter.DocumentFilter;
import java.util.Map;
import model.MutableDocument;
import model.SnapshotVersion;

public final class DocumentDecodeTask implements Runnable {
    private final ScheduledTask cache;
    private final byte[] contents;
    private final int seconds;
    private final int nanos;
    private final DocumentFilter filter;
    private final Map<Object, Object> documents;

    public DocumentDecodeTask(ScheduledTask cache, byte[] contents, int seconds, int nanos, DocumentFilter filter,
            Map<Object, Object> documents) {
        this.cache = cache;
        this.contents = contents;
        this.seconds = seconds;
        this.nanos = nanos;
        this.filter = filter;
        this.documents = documents;
    }

    @Override
    public void run() {
        MutableDocument document = ((LocalSerializer) cache.second).decodeDocument(contents);
        document.readTime = new SnapshotVersion(Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build());
        if (filter == null || filter.test(document)) {
            synchronized (documents) {
                documents.put(document.key, document);
            }
        }
    }
}
