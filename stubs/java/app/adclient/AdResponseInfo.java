// Stand-in for a Mobile Ads SDK internal: the info of an ad response handed to an ad load's
// listeners (named only as a cast type).
package app.adclient;

public class AdResponseInfo {
}
