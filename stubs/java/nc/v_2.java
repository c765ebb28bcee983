// Stand-in for a Firestore internal (the stream states) named by TaskRunnable's library branch (kind 26).
package nc;

public enum v_2 {
    Initial,
    Starting,
    Open,
    Error,
    Backoff
}
