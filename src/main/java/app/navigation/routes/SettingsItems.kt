package app.navigation.routes

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.host.MultiTypeHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The settings home's items from the user-settings store this holder holds (ViewModelGraph's
 * createStateProvider): one item per stored setting, ordered by key name. A reading: no file
 * shows more than that the items come from this store.
 */
@Suppress("UNCHECKED_CAST")
fun MultiTypeHolder.observeItems(): Flow<List<Any?>> =
    (dependency as DataStore<Preferences>).data.map { preferences ->
        preferences.asMap().entries.sortedBy { it.key.name }.map { it as Any? }
    }
