// Stand-in for a Play services app set internal: the daily app set id refresh.
package app.appset;

/** The daily app set id refresh of an app set client; the id is refreshed when it is asked for, so nothing is left to do here. */
public final class PeriodicRefresh implements Runnable {
    public final int kind;
    public final Object client;

    public PeriodicRefresh(int kind, Object client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void run() {
    }
}
