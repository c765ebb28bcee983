// Stand-in for a Firebase Realtime Database internal named by a library branch of MultiTypeHolder: the callback told a write's result by the connection (status and reason, both null on success).
package sync;

public interface OfflineTemplateHolder {
    void persistWrite(String status, String reason);
}
