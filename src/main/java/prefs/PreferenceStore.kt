package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A preferences store read key by key (CmSdkTaskHolder's location form observes one key). */
class PreferenceStore(private val store: DataStore<Preferences>) {
    /** The key's value, again on every change of the store; null while unset. */
    fun <T> observe(key: Preferences.Key<T>): Flow<T?> = store.data.map { it[key] }
}
