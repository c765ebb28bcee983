// Stand-in for a library supplier interface that ActivityResultCallback implements.
package util;

public interface Producer {
    Object get();
}
