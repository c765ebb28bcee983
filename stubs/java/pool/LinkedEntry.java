// Stand-in for Glide's GroupedLinkedMap.LinkedEntry, named by ItemTextBinding's pool kind (18): a group of pooled values under one key, in a circular list.
package pool;

import java.util.ArrayList;

public class LinkedEntry {
    public final Object key;
    public ArrayList<Object> values;
    public LinkedEntry next = this;
    public LinkedEntry prev = this;

    public LinkedEntry(Object key) {
        this.key = key;
    }
}
