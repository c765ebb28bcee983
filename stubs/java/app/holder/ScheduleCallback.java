// Stand-in for the Firebase transport runtime's TransportScheduleCallback: told whether an event was scheduled.
package app.holder;

/** Told when scheduling an event ends, with the failure or null. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
