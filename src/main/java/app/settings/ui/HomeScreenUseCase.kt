package app.settings.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.settings.TabSelectionStore
import kotlinx.coroutines.flow.Flow

/**
 * A home screen setting's use case (the options read, the selection saved), as
 * collectHomeScreenOptions and saveHomeScreenSelection reach it: through its repository.
 */
class HomeScreenUseCase(@JvmField val repository: HomeScreenRepository)

/** The home screen setting's repository over its data source, the tab selection store. */
class HomeScreenRepository(@JvmField val dataSource: TabSelectionStore)

/** The tab selection store's preferences DataStore, under the name the home screen setting gives it. */
val TabSelectionStore.store: DataStore<Preferences> get() = storage

/** The store's preferences, on each change (ActionCollector kind 7 reads the stored home screen from them). */
fun DataStore<Preferences>.homeScreenOptionsFlow(): Flow<Preferences> = data
