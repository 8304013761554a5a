// Stand-in for firestore's ListenerRegistration (not served); see FirebaseFirestore.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
