// Stand-in for a Play Billing internal: the billing logger type named by MultiTaskRunnable's billing timeouts.
package billingclient;

public interface AdDataHolder {
}
