// Stand-in for a library function interface that ActivityResultCallback implements.
package util;

public interface Mapper {
    Object apply(Object value);
}
