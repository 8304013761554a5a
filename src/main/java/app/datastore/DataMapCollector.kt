/*
 * Unwraps each incoming value before passing it downstream: k_2 and i_2 rethrow their field a, c_2
 * forwards a to upstream, and D_2 fails with an IllegalStateException.
 */
package app.datastore

import app.datastore.C_2
import app.datastore.D_2
import app.datastore.c_2
import app.datastore.i_2
import app.datastore.k_2
import kotlinx.coroutines.flow.FlowCollector

class DataMapCollector(val upstream: FlowCollector<Any?>) : FlowCollector<C_2<*>> {
    override suspend fun emit(value: C_2<*>) {
        when (value) {
            is k_2 -> throw value.a
            is i_2 -> throw value.a
            is c_2 -> upstream.emit(value.a)
            is D_2 -> error("This is a bug in DataStore. Please file a bug at: " +
                "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }
}
