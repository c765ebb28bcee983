// Stand-in for a Play Billing internal: the billing session factory.
package app.billing;

/** Builds a billing session. */
public interface SessionFactory {
    Object buildSession();
}
