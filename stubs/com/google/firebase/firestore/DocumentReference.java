// Stand-in for firestore's DocumentReference (not served): one document of the in-memory
// FirebaseFirestore; writes complete their Task at once and fire the listeners.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.ValueMapper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference getParent() {
        return new CollectionReference(db, path.substring(0, path.lastIndexOf('/')));
    }

    public FirebaseFirestore getFirestore() {
        return db;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, path + "/" + FirebaseFirestore.trim(collectionPath));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, db.read(path)));
    }

    public Task<Void> set(Object data) {
        db.write(path, fields(data));
        return Tasks.forResult(null);
    }

    /**
     * Merging here works on top-level keys only, so a nested map in data replaces the whole stored
     * map under that key. Firestore's SetOptions.merge() merges nested maps field by field.
     */
    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> merged = db.read(path);
        if (merged == null || !options.merge) {
            merged = new LinkedHashMap<>();
        }
        merged.putAll(fields(data));
        db.write(path, merged);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> current = db.read(path);
        if (current == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            put(current, e.getKey(), ValueMapper.toPlain(e.getValue()));
        }
        db.write(path, current);
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // An unpaired trailing argument is dropped here, whereas Firestore throws
        // IllegalArgumentException when field names and values do not come in pairs.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        db.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        DocumentReference ref = this;
        return db.listen(new FirebaseFirestore.Listener(db) {
            @Override
            Object current() {
                Map<String, Object> data = db.read(path);
                return data == null ? new LinkedHashMap<>() : data;
            }

            @Override
            void deliver(Object value) {
                Map<?, ?> data = (Map<?, ?>) value;
                listener.onEvent(new DocumentSnapshot(ref, data.isEmpty() ? null : db.read(path)), null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> into, String fieldPath, Object value) {
        String[] parts = fieldPath.split("\\.");
        Map<String, Object> node = into;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = node.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = (Map<String, Object>) next;
        }
        node.put(parts[parts.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        Object plain = ValueMapper.toPlain(data);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a suitable POJO object");
        }
        return (Map<String, Object>) plain;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path);
    }
}
