/*
 * Wraps another preferences DataStore, passing reads straight through and freezing whatever each
 * update transform returns before the wrapped store saves it.
 */
package app.datastore2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PreferenceDataStore(
  private val dataStore: DataStore<Preferences>,
) : DataStore<Preferences> {
  override val data = dataStore.data

  override suspend fun updateData(transform: suspend (Preferences) -> Preferences) =
    dataStore.updateData { current ->
      val updated = transform(current)
      // If a transform returns anything other than MutablePreferences, this cast throws and the
      // update fails.
      updated as MutablePreferences
      // Mark the returned preferences as frozen.
      updated.frozen.set(true)
      updated
    }
}
