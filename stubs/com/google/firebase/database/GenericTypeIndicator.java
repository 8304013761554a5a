// Stand-in for firebase-database's GenericTypeIndicator (not served): a subclass names the type
// that DataSnapshot.getValue converts to.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
