// Stand-in for firestore's EventListener (not served); see FirebaseFirestore.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
