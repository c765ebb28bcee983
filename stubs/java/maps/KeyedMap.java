// Stand-in for Glide's ArrayMap cache (ModelToResourceClassCache), named by MultiTypeHolder's default kind.
package maps;

import java.util.HashMap;

public class KeyedMap<K, V> extends HashMap<K, V> {
}
