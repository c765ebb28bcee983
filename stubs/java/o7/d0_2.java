// Stand-in for a Mobile Ads SDK internal: a deferred SDK task; no SDK work exists here.
package o7;

public class d0_2 {
    public void x() {
    }
}
