// Stand-in for Cloud Firestore's LongQuery: a query whose IN list is split over subqueries, so no statement binds more arguments than SQLite allows.
package local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BatchedQuery {
    private static final int LIMIT = 900;

    private final SqlDatabase db;
    private final String head;
    private final List<Object> argsHead;
    private final String tail;
    /** The arguments of the IN list not yet bound. */
    public final Iterator<Object> argsIterator;

    /** The cached documents at the given encoded paths. */
    public BatchedQuery(SqlDatabase db, List<Object> encodedPaths) {
        this(db, "SELECT contents, read_time_seconds, read_time_nanos FROM remote_documents WHERE path IN (",
                Collections.emptyList(), encodedPaths, ") ORDER BY path");
    }

    public BatchedQuery(SqlDatabase db, String head, List<Object> argsHead, List<Object> argsIter, String tail) {
        this.db = db;
        this.head = head;
        this.argsHead = argsHead;
        this.argsIterator = argsIter.iterator();
        this.tail = tail;
    }

    /** The next subquery: the fixed arguments and as many of the rest as fit. */
    public SqlDatabase.Query nextSubquery() {
        List<Object> args = new ArrayList<>(argsHead);
        StringBuilder sql = new StringBuilder(head);
        for (int i = 0; argsIterator.hasNext() && i < LIMIT - argsHead.size(); i++) {
            sql.append(i > 0 ? ", ?" : "?");
            args.add(argsIterator.next());
        }
        sql.append(tail);
        return db.query(sql.toString()).binding(args.toArray());
    }
}
