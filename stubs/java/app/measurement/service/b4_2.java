// Stand-in for an R8-merged library internal: a setting with its last value.
package app.measurement.service;

/** A setting (c) with the value last read from it (b). */
public final class b4_2 {
    public long b;
    public Object c;
}
