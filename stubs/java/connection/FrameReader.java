// Stand-in for a Realtime Database internal named by MultiTaskRunnable's library branch (kind 12): reads a message that comes in several frames.
package connection;

public interface FrameReader {
}
