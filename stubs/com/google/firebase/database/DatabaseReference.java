/*
 * Stand-in for the Firebase Realtime Database: a location in the in-memory tree of
 * FirebaseDatabase. Reads are answered on the main thread, as the SDK does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("Can't pass null or empty path to child()");
        }
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.matches(".*[.#$\\[\\]].*")) {
                throw new IllegalArgumentException("Invalid path: " + pathString);
            }
            segments.add(segment);
        }
        return new DatabaseReference(database, segments.toArray(new String[0]));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object node;
        synchronized (database.root) {
            node = copy(find());
        }
        final DataSnapshot snapshot = new DataSnapshot(path.length == 0 ? null : path[path.length - 1], node);
        Looper main = Looper.getMainLooper();
        // With no main looper, the listener runs at once on the calling thread, unlike the SDK,
        // which always calls it on the main thread.
        if (main == null) {
            listener.onDataChange(snapshot);
        } else {
            new Handler(main).post(() -> listener.onDataChange(snapshot));
        }
    }

    /**
     * Writes a value here: null deletes, a Map or List becomes child nodes (list items under the
     * keys "0", "1", ...), numbers are kept as Long or Double.
     */
    public Task<Void> setValue(Object value) {
        Object node = toNode(value);
        synchronized (database.root) {
            if (path.length == 0) {
                database.root.clear();
                if (node instanceof Map) {
                    database.root.putAll(asMap(node));
                }
                return Tasks.forResult(null);
            }
            Map<String, Object> parent = database.root;
            for (int i = 0; i < path.length - 1; i++) {
                Object child = parent.get(path[i]);
                if (!(child instanceof Map)) {
                    if (node == null) {
                        return Tasks.forResult(null);
                    }
                    child = new LinkedHashMap<String, Object>();
                    parent.put(path[i], child);
                }
                parent = asMap(child);
            }
            if (node == null) {
                parent.remove(path[path.length - 1]);
                prune(database.root, 0);
            } else {
                parent.put(path[path.length - 1], node);
            }
        }
        // The Task is already complete when it is returned, whereas the SDK completes it only once
        // the server has accepted the write.
        return Tasks.forResult(null);
    }

    private Object find() {
        Object node = database.root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = asMap(node).get(segment);
        }
        return node;
    }

    /** Drops the maps along this path that a delete has left empty. */
    private boolean prune(Map<String, Object> node, int depth) {
        if (depth < path.length - 1) {
            Object child = node.get(path[depth]);
            if (child instanceof Map && prune(asMap(child), depth + 1)) {
                node.remove(path[depth]);
            }
        }
        return node.isEmpty();
    }

    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> children = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) {
                    children.put(String.valueOf(entry.getKey()), child);
                }
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = toNode(list.get(i));
                if (child != null) {
                    children.put(String.valueOf(i), child);
                }
            }
        } else {
            // Any other object is rejected here, whereas the SDK turns a plain Java object's
            // public fields and getters into child nodes.
            throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
        }
        return children.isEmpty() ? null : children;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : asMap(node).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object node) {
        return (Map<String, Object>) node;
    }
}
