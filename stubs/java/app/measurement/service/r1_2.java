// Stand-in for an R8-merged library internal: a two-value holder.
package app.measurement.service;

/** Holds two values for a task: b and c. */
public final class r1_2 {
    public Object b;
    public Object c;
}
