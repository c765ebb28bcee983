package ads.client;

import java.util.Comparator;
import java.util.List;

import api.RequestSettings;

/**
 * Sorts strings by their index in RequestSettings.orderedValues. Values not in the list get index
 * -1 and so sort before every listed value.
 */
public final class OrderComparator implements Comparator {
    // Orders strings by their position in the configured list.
    @Override
    public final int compare(Object obj, Object other) {
        String first = (String) obj;
        String second = (String) other;
        List list = RequestSettings.orderedValues;
        // The difference of two indices cannot overflow, because both lie between -1 and the list
        // size.
        return list.indexOf(first) - list.indexOf(second);
    }
}
