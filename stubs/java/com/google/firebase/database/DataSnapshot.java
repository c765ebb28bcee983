// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of the value at one location when it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * The value as String, Long, Double, Boolean, Map or List (a node whose keys are mostly the
     * indexes 0..n-1 reads as a List), or null when nothing is stored here.
     */
    public Object getValue() {
        return plain(value);
    }

    /** The value converted to valueType: a boxed primitive, String, Map, List or a class with public fields or setters. */
    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(plain(value), valueType);
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        int max = -1;
        for (String key : map.keySet()) {
            int index = indexOf(key);
            if (index < 0) {
                max = -1;
                break;
            }
            max = Math.max(max, index);
        }
        if (max >= 0 && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(plain(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), plain(entry.getValue()));
        }
        return result;
    }

    private static int indexOf(String key) {
        if (key.isEmpty() || key.length() > 9 || (key.length() > 1 && key.charAt(0) == '0')) {
            return -1;
        }
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(key);
    }
}
