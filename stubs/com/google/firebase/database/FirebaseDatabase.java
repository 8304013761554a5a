// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): a
// cloud database that cannot be reached here. Keeps the data of this process in memory, answers
// reads and queries from it, and fires value and child listeners on the main thread on each write.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean persistenceEnabled;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * The app argument is ignored and every app shares this one in-memory store, unlike the
     * Firebase SDK, which keeps a separate database for each FirebaseApp.
     */
    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(path));
    }

    /**
     * This stub only stores the flag and never writes data to disk, so data lasts only as long as
     * the process, whereas the Firebase SDK caches it on the device.
     */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    // ---- the store ----

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    void write(List<String> path, Object value) {
        synchronized (this) {
            Object plain = resolveServerValues(ValueMapper.toPlain(value));
            if (path.isEmpty()) {
                root.clear();
                if (plain instanceof Map) {
                    root.putAll(ValueMapper.asMap(plain));
                }
            } else {
                Map<String, Object> parent = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object next = parent.get(key);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        parent.put(key, next);
                    }
                    parent = ValueMapper.asMap(next);
                }
                String last = path.get(path.size() - 1);
                if (plain == null || (plain instanceof Map && ((Map<?, ?>) plain).isEmpty())) {
                    parent.remove(last);
                } else {
                    parent.put(last, plain instanceof List ? ValueMapper.asMap(plain) : plain);
                }
                prune(root);
            }
        }
        dispatch();
    }

    private static boolean prune(Map<String, Object> node) {
        node.values().removeIf(v -> v instanceof Map && prune(ValueMapper.asMap(v)));
        return node.isEmpty();
    }

    private static Object resolveServerValues(Object plain) {
        if (plain instanceof Map) {
            Map<String, Object> map = ValueMapper.asMap(plain);
            // This stub uses the device's clock at the moment of the write, whereas the Firebase
            // service fills in its own server time.
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                return System.currentTimeMillis();
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                out.put(e.getKey(), resolveServerValues(e.getValue()));
            }
            return out;
        }
        if (plain instanceof List) {
            return resolveServerValues(ValueMapper.asMap(plain));
        }
        return plain;
    }

    // ---- listeners ----

    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        Map<String, Object> lastChildren;
        Object lastValue;
        boolean delivered;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }
    }

    void register(Registration r) {
        synchronized (this) {
            registrations.add(r);
        }
        dispatch();
    }

    synchronized void unregister(Object listener) {
        registrations.removeIf(r -> r.valueListener == listener || r.childListener == listener);
    }

    private void dispatch() {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (Registration r : new ArrayList<>(registrations)) {
                Map<String, Object> children = r.query.children();
                Object value = r.query.value(children);
                if (r.valueListener != null) {
                    if (!r.delivered || !Objects.equals(value, r.lastValue)) {
                        DataSnapshot snapshot = new DataSnapshot(r.query.getRef(), value);
                        events.add(() -> {
                            if (registrations.contains(r) || r.once) r.valueListener.onDataChange(snapshot);
                        });
                    }
                    if (r.once) registrations.remove(r);
                } else {
                    // This stub never calls onChildMoved when a child's place in the order
                    // changes, and no listener here ever gets onCancelled, unlike the Firebase
                    // SDK.
                    Map<String, Object> before = r.lastChildren == null ? Collections.emptyMap() : r.lastChildren;
                    String previous = null;
                    for (Map.Entry<String, Object> e : children.entrySet()) {
                        DataSnapshot snapshot = new DataSnapshot(r.query.getRef().child(e.getKey()), e.getValue());
                        String prev = previous;
                        if (!before.containsKey(e.getKey())) {
                            events.add(() -> r.childListener.onChildAdded(snapshot, prev));
                        } else if (!Objects.equals(before.get(e.getKey()), e.getValue())) {
                            events.add(() -> r.childListener.onChildChanged(snapshot, prev));
                        }
                        previous = e.getKey();
                    }
                    for (Map.Entry<String, Object> e : before.entrySet()) {
                        if (!children.containsKey(e.getKey())) {
                            DataSnapshot snapshot = new DataSnapshot(r.query.getRef().child(e.getKey()), e.getValue());
                            events.add(() -> r.childListener.onChildRemoved(snapshot));
                        }
                    }
                    r.lastChildren = children;
                }
                r.lastValue = value;
                r.delivered = true;
            }
        }
        for (Runnable event : events) {
            main.post(event);
        }
    }

    void post(Runnable r) {
        main.post(r);
    }
}
