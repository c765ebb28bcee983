// Stand-in for the Mobile Ads SDK's initialization status, named by a MultiCallbackHandler constructor.
package adinit;

public class InitStatus {
}
