// Stand-in for firebase-database's DataSnapshot (not served): a copy of the data at a path of the
// in-memory FirebaseDatabase; see ValueMapper for the conversions.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object data;

    DataSnapshot(DatabaseReference ref, Object data) {
        this.ref = ref;
        this.data = data;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return data != null;
    }

    public Object getValue() {
        return present(data);
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromPlain(present(data), valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> t) {
        Type type = t.getClass().getGenericSuperclass();
        Type arg = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        return ValueMapper.fromPlain(present(data), arg);
    }

    public DataSnapshot child(String path) {
        Object node = data;
        for (String key : Query.split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return data instanceof Map && !((Map<?, ?>) data).isEmpty();
    }

    public long getChildrenCount() {
        return data instanceof Map ? ((Map<?, ?>) data).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
                out.add(new DataSnapshot(ref.child(String.valueOf(e.getKey())), e.getValue()));
            }
        }
        return out;
    }

    // the value as the SDK hands it out: maps whose keys are 0..n-1 become lists
    static Object present(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = ValueMapper.asMap(node);
        boolean list = !map.isEmpty();
        int max = -1;
        for (String key : map.keySet()) {
            if (!key.matches("[0-9]{1,9}")) {
                list = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(key));
        }
        if (list && max < 2 * map.size()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                out.add(present(map.get(String.valueOf(i))));
            }
            return out;
        }
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), present(e.getValue()));
        }
        return out;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
