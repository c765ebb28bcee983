// Stand-in for a Play Billing internal: a billing session.
package app.session;

/** A billing session: its config and holder. */
public final class BillingSession {
    public final Object config;
    public final Object holder;

    public BillingSession(Object config, Object holder) {
        this.config = config;
        this.holder = holder;
    }
}
