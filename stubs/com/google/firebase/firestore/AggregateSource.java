// Stand-in for firestore's AggregateSource (not served); see AggregateQuery.
package com.google.firebase.firestore;

public enum AggregateSource {
    SERVER
}
