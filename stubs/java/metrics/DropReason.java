// Stand-in for the Firebase transport runtime's LogEventDropped.Reason: why events were dropped.
package metrics;

/** Why events were dropped, with the number stored for it. */
public enum DropReason {
    MESSAGE_TOO_OLD(1);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
