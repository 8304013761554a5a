// Stand-in for firestore's Query (not served): filters, orders, pages and limits the documents of
// one collection of the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.ValueMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class Query {
    public enum Direction {ASCENDING, DESCENDING}

    final FirebaseFirestore db;
    final String collectionPath;
    private final List<Object[]> filters;   // {field, value}
    private final List<Object[]> orders;    // {field, Direction}
    private final long limit;
    private final boolean limitToLast;
    private final Object[] startAfter;      // values of the order fields, or null

    Query(FirebaseFirestore db, String collectionPath) {
        this(db, collectionPath, new ArrayList<>(), new ArrayList<>(), 0, false, null);
    }

    private Query(FirebaseFirestore db, String collectionPath, List<Object[]> filters, List<Object[]> orders,
                  long limit, boolean limitToLast, Object[] startAfter) {
        this.db = db;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.limitToLast = limitToLast;
        this.startAfter = startAfter;
    }

    public FirebaseFirestore getFirestore() {
        return db;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[]{field, ValueMapper.toPlain(value)});
        return new Query(db, collectionPath, f, orders, limit, limitToLast, startAfter);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[]{field, direction});
        return new Query(db, collectionPath, filters, o, limit, limitToLast, startAfter);
    }

    /**
     * A limit of zero or below means no limit here, because run skips it. Firestore throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(db, collectionPath, filters, orders, limit, false, startAfter);
    }

    /**
     * Firestore rejects a limitToLast query that has no orderBy when the query runs, whereas this
     * stub keeps the last documents in id order.
     */
    public Query limitToLast(long limit) {
        return new Query(db, collectionPath, filters, orders, limit, true, startAfter);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        Object[] values = new Object[orders.size() + 1];
        for (int i = 0; i < orders.size(); i++) {
            values[i] = snapshot.get((String) orders.get(i)[0]);
        }
        values[orders.size()] = snapshot.getId();
        return new Query(db, collectionPath, filters, orders, limit, limitToLast, values);
    }

    /**
     * Extra values beyond the orderBy count are not rejected as Firestore does, and
     * compareToCursor reads the first extra value as a document id.
     */
    public Query startAfter(Object... fieldValues) {
        return new Query(db, collectionPath, filters, orders, limit, limitToLast, fieldValues);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run()));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(new FirebaseFirestore.Listener(db) {
            @Override
            Object current() {
                return run();
            }

            @Override
            @SuppressWarnings("unchecked")
            void deliver(Object value) {
                listener.onEvent(new QuerySnapshot((List<DocumentSnapshot>) value), null);
            }
        });
    }

    public AggregateQuery count() {
        return new AggregateQuery(this);
    }

    List<DocumentSnapshot> run() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (DocumentSnapshot d : db.list(collectionPath)) {
            boolean keep = true;
            for (Object[] f : filters) {
                keep &= Objects.equals(normal(d.get((String) f[0])), normal(f[1]));
            }
            for (Object[] o : orders) {
                keep &= d.get((String) o[0]) != null;  // a document without an order field is left out
            }
            if (keep) docs.add(d);
        }
        docs.sort(order());
        if (startAfter != null) {
            List<DocumentSnapshot> after = new ArrayList<>();
            for (DocumentSnapshot d : docs) {
                if (compareToCursor(d) > 0) after.add(d);
            }
            docs = after;
        }
        if (limit > 0 && docs.size() > limit) {
            docs = limitToLast ? docs.subList(docs.size() - (int) limit, docs.size()) : docs.subList(0, (int) limit);
        }
        return new ArrayList<>(docs);
    }

    private Comparator<DocumentSnapshot> order() {
        return (a, b) -> {
            for (Object[] o : orders) {
                int c = compare(a.get((String) o[0]), b.get((String) o[0]));
                if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
            }
            return a.getId().compareTo(b.getId());
        };
    }

    private int compareToCursor(DocumentSnapshot d) {
        for (int i = 0; i < orders.size() && i < startAfter.length; i++) {
            int c = compare(d.get((String) orders.get(i)[0]), startAfter[i]);
            if (c != 0) return orders.get(i)[1] == Direction.DESCENDING ? -c : c;
        }
        if (startAfter.length > orders.size()) {
            return d.getId().compareTo(String.valueOf(startAfter[orders.size()]));
        }
        return 0;
    }

    private static Object normal(Object v) {
        return v instanceof Number ? (Object) ((Number) v).doubleValue() : v;
    }

    /**
     * Types other than null, boolean, number and string all share rank 4 and compare equal, so a
     * Timestamp or a map falls back to id order, unlike Firestore's full ordering of types.
     */
    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    static int compare(Object a, Object b) {
        int r = Integer.compare(rank(a), rank(b));
        if (r != 0) return r;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        return 0;
    }
}
