// Stand-in for androidx.work's WorkSpec: one piece of work, known by its id.
package androidx.work.impl.model;

/** The stored description of one piece of work. */
public final class WorkSpec {
    public final String id;
    /** The class name of the worker that runs it. */
    public String workerClassName;

    public WorkSpec(String id) {
        this.id = id;
    }
}
