// Stand-in for firebase-database's DatabaseReference (not served): a path in the in-memory data of
// FirebaseDatabase; writes complete their Task at once and fire the listeners.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, Collections.unmodifiableList(new ArrayList<>(path)));
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(split(pathString));
        return new DatabaseReference(db, p);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(db, path.subList(0, path.size() - 1));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(db, Collections.emptyList());
    }

    public FirebaseDatabase getDatabase() {
        return db;
    }

    public DatabaseReference push() {
        // a time-ordered key, as the real SDK makes: 8 characters of time, 12 random
        long now;
        synchronized (DatabaseReference.class) {
            now = Math.max(System.currentTimeMillis(), lastPushTime + 1);
            lastPushTime = now;
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 8; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        }
        return child(new String(key));
    }

    public Task<Void> setValue(Object value) {
        db.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            // Each entry is written on its own, so listeners may see one change per child, whereas
            // the public SDK applies the whole update atomically.
            child(e.getKey()).setValue(e.getValue());
        }
        return Tasks.forResult(null);
    }

    public void runTransaction(Transaction.Handler handler) {
        MutableData data = new MutableData(getKey(), ValueMapper.toPlain(db.read(path)));
        Transaction.Result result;
        try {
            // doTransaction runs once, on the calling thread; the public SDK may call it several
            // times, on its own thread, until the server accepts a result.
            result = handler.doTransaction(data);
        } catch (RuntimeException e) {
            db.post(() -> handler.onComplete(DatabaseError.fromException(e), false, null));
            return;
        }
        if (result.isSuccess()) {
            db.write(path, result.data.getValue());
        }
        DataSnapshot snapshot = new DataSnapshot(this, db.read(path));
        db.post(() -> handler.onComplete(null, result.isSuccess(), snapshot));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
