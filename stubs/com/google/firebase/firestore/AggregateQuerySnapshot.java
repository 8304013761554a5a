// Stand-in for firestore's AggregateQuerySnapshot (not served): the count an AggregateQuery found.
package com.google.firebase.firestore;

public class AggregateQuerySnapshot {
    private final AggregateQuery query;
    private final long count;

    AggregateQuerySnapshot(AggregateQuery query, long count) {
        this.query = query;
        this.count = count;
    }

    public AggregateQuery getQuery() {
        return query;
    }

    public long getCount() {
        return count;
    }
}
