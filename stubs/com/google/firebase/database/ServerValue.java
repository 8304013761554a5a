// Stand-in for firebase-database's ServerValue (not served): the placeholder that the in-memory
// database (see FirebaseDatabase) replaces with the time of the write.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
