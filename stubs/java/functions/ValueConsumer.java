// Stand-in for a library consumer interface (androidx.core's Consumer) named by MultiTaskRunnable's library branch (kind 15).
package functions;

public interface ValueConsumer {
    void accept(Object value);
}
