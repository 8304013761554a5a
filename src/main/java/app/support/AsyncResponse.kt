package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Starts the API call in this scope; its result is awaited by the caller.
fun <T> CoroutineScope.asyncResponse(apiCall: suspend () -> T): Deferred<T> {
    // A thrown exception surfaces at await() and, unless supervised, cancels this scope.
    return async { apiCall() }
}
