// Stands in for DataStore's preferences edit internals under shrunk names: the store
// (DataStore<Preferences>) and updateData, as update, taking editing.EditTransform.
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import editing.EditTransform

typealias UpdatableStore = DataStore<Preferences>

suspend fun DataStore<Preferences>.update(transform: EditTransform): Preferences = updateData { transform.apply(it) }
