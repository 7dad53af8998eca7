package app.settings.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings.TabSelectionEffect

/**
 * Runs one edit (a lowered suspend lambda over the MutablePreferences) on a preferences store:
 * NavigationScreens.runSuspended's work, under the name the settings code calls. The store is
 * changed only when the edit returns.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runSuspended(store: DataStore<Preferences>, effect: Function2<Any?, Any?, Any?>): Preferences =
    store.edit(effect as suspend (MutablePreferences) -> Unit)

/** Runs the home screen's edit (TabSelectionEffect) on a preferences store, as the settings code calls it. */
suspend fun runSuspended(store: DataStore<Preferences>, effect: TabSelectionEffect): Preferences =
    store.edit { effect(it) }
