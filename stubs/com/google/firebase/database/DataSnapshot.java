/*
 * Stand-in for the Firebase Realtime Database: the data at one location, read once. getValue gives
 * null where there is no data, a String, Boolean, Long or Double for a leaf, a List for a node whose
 * keys are array indexes, and a Map otherwise.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return toValue(node);
    }

    @SuppressWarnings("unchecked")
    private static Object toValue(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> children = (Map<String, Object>) node;
        if (children.isEmpty()) {
            return null;
        }
        int max = -1;
        boolean indexes = true;
        for (String childKey : children.keySet()) {
            int index = indexOf(childKey);
            if (index < 0) {
                indexes = false;
                break;
            }
            max = Math.max(max, index);
        }
        // Array-like keys become a List when more than half of the slots 0..max are filled.
        if (indexes && children.size() * 2 > max + 1) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toValue(children.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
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
