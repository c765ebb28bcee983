// Stand-in for the Firebase transport runtime's Clock: the time the event store stamps and compares.
package transport;

/** A source of the current time in milliseconds. */
public interface Clock {
    long getTime();
}
