package settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.navigation.routes.SubscriptionState
import app.ui.host.MultiTypeHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's settings read from the user-settings store the view model graph hands on in a
 * holder (ViewModelGraph.createStateProvider). A reading: no file shows more; the settings are the
 * store's preferences, and the settings home's value is the one state SubscriptionState knows.
 */
class StoreSettingsRepository(private val holder: MultiTypeHolder) : SettingsRepository {
    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Preferences> get() = holder.dependency as DataStore<Preferences>

    override fun observeSettings(): Flow<Any?> = store.data

    override fun observe(): Flow<SubscriptionState> = store.data.map { SubscriptionState.UNKNOWN }
}
