// Stand-in for firebase-database's Query (not served): answers from the in-memory data of
// FirebaseDatabase, ordered by key or by a child's value, filtered by equalTo/startAt/endAt and
// limited from the front or the back.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    private final String orderChild;
    private final Object equal, start, end;
    private final int limitFirst, limitLast;

    Query(FirebaseDatabase db, List<String> path) {
        this(db, path, null, null, null, null, 0, 0);
    }

    private Query(FirebaseDatabase db, List<String> path, String orderChild, Object equal, Object start, Object end,
                  int limitFirst, int limitLast) {
        this.db = db;
        this.path = path;
        this.orderChild = orderChild;
        this.equal = equal;
        this.start = start;
        this.end = end;
        this.limitFirst = limitFirst;
        this.limitLast = limitLast;
    }

    private boolean filtered() {
        return orderChild != null || equal != null || start != null || end != null || limitFirst > 0 || limitLast > 0;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public Query orderByChild(String child) {
        return new Query(db, path, child, equal, start, end, limitFirst, limitLast);
    }

    /**
     * This stub silently replaces an earlier orderByChild, whereas the Firebase SDK throws when
     * two orderBy calls are combined.
     */
    public Query orderByKey() {
        return new Query(db, path, null, equal, start, end, limitFirst, limitLast);
    }

    public Query equalTo(String value) {
        return new Query(db, path, orderChild, value, start, end, limitFirst, limitLast);
    }

    public Query equalTo(double value) {
        return new Query(db, path, orderChild, value, start, end, limitFirst, limitLast);
    }

    public Query equalTo(boolean value) {
        return new Query(db, path, orderChild, value, start, end, limitFirst, limitLast);
    }

    public Query startAt(String value) {
        return new Query(db, path, orderChild, equal, value, end, limitFirst, limitLast);
    }

    public Query startAt(double value) {
        return new Query(db, path, orderChild, equal, value, end, limitFirst, limitLast);
    }

    public Query endAt(String value) {
        return new Query(db, path, orderChild, equal, start, value, limitFirst, limitLast);
    }

    public Query endAt(double value) {
        return new Query(db, path, orderChild, equal, start, value, limitFirst, limitLast);
    }

    /**
     * In this stub a limit of zero or less means no limit, and it clears any limitToLast, whereas
     * the Firebase SDK throws on a non-positive limit or when both limits are set.
     */
    public Query limitToFirst(int limit) {
        return new Query(db, path, orderChild, equal, start, end, limit, 0);
    }

    public Query limitToLast(int limit) {
        return new Query(db, path, orderChild, equal, start, end, 0, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.register(new FirebaseDatabase.Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.register(new FirebaseDatabase.Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.register(new FirebaseDatabase.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unregister(listener);
    }

    /**
     * This stub drops the listener from every query it was added to, because unregister matches by
     * listener alone, whereas the Firebase SDK removes it only from this query.
     */
    public void removeEventListener(ChildEventListener listener) {
        db.unregister(listener);
    }

    /**
     * This stub completes at once from memory, whereas get() in the Firebase SDK asks the server.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), value(children())));
    }

    // the children this query selects, in its order
    Map<String, Object> children() {
        Object node = db.read(path);
        Map<String, Object> out = new LinkedHashMap<>();
        if (!(node instanceof Map)) {
            return out;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>(ValueMapper.asMap(node).entrySet());
        Comparator<Map.Entry<String, Object>> byKey = (a, b) -> compareKeys(a.getKey(), b.getKey());
        if (orderChild != null) {
            entries.sort(Comparator.<Map.Entry<String, Object>>comparingInt(e -> rank(childOf(e)))
                    .thenComparing((a, b) -> compareValues(childOf(a), childOf(b))).thenComparing(byKey));
        } else {
            entries.sort(byKey);
        }
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : entries) {
            // Without orderByChild, this stub's filters compare keys, whereas the Firebase SDK's
            // default order is by priority.
            Object v = orderChild != null ? childOf(e) : e.getKey();
            if (equal != null && compareValues(v, equal) != 0) continue;
            if (start != null && compareValues(v, start) < 0) continue;
            if (end != null && compareValues(v, end) > 0) continue;
            kept.add(e);
        }
        if (limitFirst > 0 && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        if (limitLast > 0 && kept.size() > limitLast) kept = kept.subList(kept.size() - limitLast, kept.size());
        for (Map.Entry<String, Object> e : kept) out.put(e.getKey(), e.getValue());
        return out;
    }

    Object value(Map<String, Object> children) {
        if (!filtered()) {
            return db.read(path);
        }
        return children.isEmpty() ? null : children;
    }

    private Object childOf(Map.Entry<String, Object> e) {
        Object node = e.getValue();
        for (String key : split(orderChild)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return ((Boolean) v) ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int r = Integer.compare(rank(a), rank(b));
        if (r != 0) return r;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int compareKeys(String a, String b) {
        boolean ai = a.matches("-?[0-9]{1,10}"), bi = b.matches("-?[0-9]{1,10}");
        if (ai && bi) return Long.compare(Long.parseLong(a), Long.parseLong(b));
        if (ai) return -1;
        if (bi) return 1;
        return a.compareTo(b);
    }
}
