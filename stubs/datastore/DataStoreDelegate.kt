// Stands in for DataStore Preferences' preferencesDataStore delegate (PreferenceDataStoreSingletonDelegate)
// and its default migrations under the invented names datastore.DataStoreDelegate and
// DefaultMigrations: the property hands on to the library's own delegate.
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(name, corruptionHandler, produceMigrations, scope)

object DefaultMigrations {
    /** No migrations, the library's default. */
    @JvmField val INSTANCE: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
