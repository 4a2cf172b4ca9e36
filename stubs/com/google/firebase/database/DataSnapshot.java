// Stand-in for Firebase Realtime Database: a read-out of one node of the in-process tree.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The value of a node when it was read: a leaf, a map of children, or null when absent.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The value as valueType; for a class of its own, a new instance whose fields take the children
     * of the same names. Fields with no matching child stay unset.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        Map<?, ?> children = value instanceof Map ? (Map<?, ?>) value : Collections.emptyMap();
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                Object child = children.get(field.getName());
                if (!Modifier.isStatic(field.getModifiers()) && field.getType().isInstance(child)) {
                    field.setAccessible(true);
                    field.set(object, child);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot convert to " + valueType.getName(), e);
        }
    }
}
