// Stand-in for a Play Billing internal named by WrapperAdapter's billing branch: the configuration a billing session starts from.
package app.billingcore;

public class BillingConfig {
}
