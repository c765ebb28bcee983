// Stand-in for a Play Billing internal: the billing logger type named by TaskRunnable's disconnect branch.
package m3;

public interface h {
}
