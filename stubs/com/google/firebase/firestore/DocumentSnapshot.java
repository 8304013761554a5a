// Stand-in for firestore's DocumentSnapshot (not served): a copy of one document of the in-memory
// FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.firebase.database.ValueMapper;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final DocumentReference ref;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference ref, Map<String, Object> data) {
        this.ref = ref;
        this.data = data;
    }

    public String getId() {
        return ref.getId();
    }

    public DocumentReference getReference() {
        return ref;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public boolean contains(String field) {
        return get(field) != null;
    }

    public Object get(String field) {
        Object node = data;
        for (String part : field.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    /**
     * Any non-null value becomes its toString() here, where Firestore throws a RuntimeException
     * for a field that is not a String.
     */
    public String getString(String field) {
        Object v = get(field);
        return v == null ? null : v.toString();
    }

    /**
     * A value that is not a number gives null here, where Firestore throws.
     */
    public Long getLong(String field) {
        Object v = get(field);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    public Double getDouble(String field) {
        Object v = get(field);
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }

    public Boolean getBoolean(String field) {
        Object v = get(field);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ValueMapper.fromPlain(data, valueType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && ((DocumentSnapshot) o).ref.equals(ref)
                && Objects.equals(((DocumentSnapshot) o).data, data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ref, data);
    }
}
