package app.datastore

import androidx.datastore.core.InitializerApi
import app.datastore.m_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Provides transactional access to the data in the DataStore.
 * Ensures that data is only modified by one writer at any given time.
 */
class DataStoreUpdater(
    val mutex: Mutex,
    val initState: Ref.BooleanRef,
    val dataHolder: Ref.ObjectRef<Any?>,
    val migration: m_2<Any?>,
) : InitializerApi<Any?> {

    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        return mutex.withLock {
            // Checked under the mutex, so once initState is true every later call throws
            // IllegalStateException instead of transforming.
            check(!initState.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val newData = transform(dataHolder.element)
            // An equal result skips the write; the cache is updated only after j returns, so a
            // failing j leaves the old value cached.
            if (newData != dataHolder.element) {
                // Persist the new value first, then cache it.
                migration.j(newData)

                dataHolder.element = newData
            }

            dataHolder.element
        }
    }
}
