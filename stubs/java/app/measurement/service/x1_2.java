// Stand-in for an R8-merged library internal: a task body.
package app.measurement.service;

/** A task body run on its thread. */
public final class x1_2 {
    public void q() {
    }
}
