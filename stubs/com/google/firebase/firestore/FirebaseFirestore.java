// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a cloud
// database that cannot be reached here. Keeps this process's documents in memory, answers gets and
// queries from them, and fires snapshot listeners on the main thread after each write.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // document path -> fields
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * Every FirebaseApp shares this one store, unlike Firestore, which keeps a separate instance
     * for each app.
     */
    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    /**
     * There is no path check here or in document(). Firestore throws IllegalArgumentException for
     * a collection path with an even number of segments, and for a document path with an odd
     * number.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, trim(collectionPath));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, trim(documentPath));
    }

    static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    // ---- the store ----

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : new LinkedHashMap<>(data);
    }

    synchronized List<DocumentSnapshot> list(String collectionPath) {
        List<DocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String path = e.getKey();
            int slash = path.lastIndexOf('/');
            if (slash > 0 && path.substring(0, slash).equals(collectionPath)) {
                out.add(new QueryDocumentSnapshot(new DocumentReference(this, path), new LinkedHashMap<>(e.getValue())));
            }
        }
        return out;
    }

    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) {
                documents.remove(path);
            } else {
                documents.put(path, data);
            }
        }
        dispatch();
    }

    // ---- listeners ----

    abstract static class Listener implements ListenerRegistration {
        Object last;
        boolean delivered;
        private final FirebaseFirestore db;

        Listener(FirebaseFirestore db) {
            this.db = db;
        }

        abstract Object current();

        abstract void deliver(Object value);

        @Override
        public void remove() {
            synchronized (db) {
                db.listeners.remove(this);
            }
        }
    }

    ListenerRegistration listen(Listener l) {
        synchronized (this) {
            listeners.add(l);
        }
        dispatch();
        return l;
    }

    private void dispatch() {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (Listener l : new ArrayList<>(listeners)) {
                Object now = l.current();
                if (!l.delivered || !Objects.equals(now, l.last)) {
                    l.delivered = true;
                    l.last = now;
                    events.add(() -> {
                        boolean live;
                        synchronized (FirebaseFirestore.this) {
                            live = listeners.contains(l);
                        }
                        if (live) l.deliver(now);
                    });
                }
            }
        }
        for (Runnable r : events) {
            main.post(r);
        }
    }
}
