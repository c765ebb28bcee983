// Stand-in for Firebase datatransport's SchedulerConfig: the delays and limits uploads are scheduled with.
package scheduling;

public final class SchedulerConfig {
}
