// Stand-in for a Mobile Ads SDK internal listener named by TaskRunnable's library branch (kind 24) and DelayedTask's dialog-timeout mode (1): told when its step is due (k) and when the timed dialog closes (s). No code here builds one.
package n7;

public interface b_2 {
    void k();

    void s();
}
