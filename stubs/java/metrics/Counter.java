// Stand-in for a library counter interface that MultiTypeHolder's counter kind (18) implements.
package metrics;

public interface Counter {
    void incrementCounter();
}
