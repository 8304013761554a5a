package app.push

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a value downstream only when it is a non-empty string.
 */
class NotificationFilterCollector<T>(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-String value makes the cast throw, and empty strings are never passed on.
        if ((value as String).length > 0) {
            downstream.emit(value)
        }
    }
}
