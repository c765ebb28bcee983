// Stand-in for a Play services internal: the task whose completion a CompletionListener hears of.
package tasks;

public interface CompletedTask {
}
