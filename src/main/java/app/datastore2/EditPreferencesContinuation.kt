/*
 * Edits stored preferences by running a suspend transform on a mutable copy inside one updateData
 * call.
 */
package app.datastore2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
  updateData { currentPrefs ->
    val mutablePrefs = MutablePreferences(currentPrefs.asMap().toMutableMap(), false)
    transform(mutablePrefs)
    mutablePrefs
  }
