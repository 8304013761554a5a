// Stand-in for firebase-database's MutableData (not served): the data a transaction reads and
// changes; see DatabaseReference.runTransaction.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MutableData {
    private final String key;
    private Object data;
    private final MutableData parent;

    MutableData(String key, Object data) {
        this(key, data, null);
    }

    private MutableData(String key, Object data, MutableData parent) {
        this.key = key;
        this.data = data;
        this.parent = parent;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return DataSnapshot.present(data);
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromPlain(DataSnapshot.present(data), valueType);
    }

    public void setValue(Object value) {
        data = ValueMapper.toPlain(value);
        if (parent != null) {
            Map<String, Object> map = parent.data instanceof Map ? ValueMapper.asMap(parent.data) : new LinkedHashMap<>();
            // Setting null here keeps the key with a null value in the parent's map instead of
            // removing it, so getChildren still lists it, whereas in the Firebase SDK null removes
            // the child.
            map.put(key, data);
            parent.setValue(map);
        }
    }

    public boolean hasChildren() {
        return data instanceof Map && !((Map<?, ?>) data).isEmpty();
    }

    public boolean hasChild(String path) {
        return child(path).data != null;
    }

    public MutableData child(String path) {
        MutableData node = this;
        for (String k : Query.split(path)) {
            Object v = node.data instanceof Map ? ((Map<?, ?>) node.data).get(k) : null;
            node = new MutableData(k, v, node);
        }
        return node;
    }

    public Iterable<MutableData> getChildren() {
        List<MutableData> out = new ArrayList<>();
        if (data instanceof Map) {
            for (Map.Entry<String, Object> e : ValueMapper.asMap(data).entrySet()) {
                out.add(new MutableData(e.getKey(), e.getValue(), this));
            }
        }
        return out;
    }
}
