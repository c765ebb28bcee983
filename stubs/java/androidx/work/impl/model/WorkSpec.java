// Stand-in for androidx.work's WorkSpec: one piece of work, known by its id.
package androidx.work.impl.model;

/** The stored description of one piece of work. */
public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
