// Stand-in for gRPC's MessageDeframer.Listener as the merged ScheduledTask implements it: messages available, bytes read, the close and failures.
package transport;

public interface DeframerListener {
    void messagesAvailable(MessageProducer producer);

    /** deframeFailure. */
    void onError(Throwable cause);

    /** deframerClosed. */
    void setNotified(boolean hasPartialMessage);

    /** bytesRead. */
    void setPriority(int numBytes);
}
