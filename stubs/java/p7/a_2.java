// Stand-in for a Mobile Ads SDK internal: the SDK version settings (only the type is named).
package p7;

public class a_2 {
}
