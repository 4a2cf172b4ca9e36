// Stand-in for Firebase Realtime Database: a working in-process replacement holding one tree in memory.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

/**
 * The database: one tree of nested maps and leaf values, shared by the whole process.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private Object root;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    Object read(String[] keys) {
        Object node = root;
        for (String key : keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    void write(String[] keys, Object value) {
        // Whole numbers read back as Long, as Firebase gives them.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        }
        root = write(root, keys, 0, value);
    }

    /**
     * Returns the node with value set at keys[i..]; a map left empty is removed, as a null value is.
     */
    @SuppressWarnings("unchecked")
    private static Object write(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>();
        Object child = write(map.get(keys[i]), keys, i + 1, value);
        if (child == null) {
            map.remove(keys[i]);
        } else {
            map.put(keys[i], child);
        }
        return map.isEmpty() ? null : map;
    }
}
