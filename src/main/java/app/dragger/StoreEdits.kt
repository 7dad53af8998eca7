package app.dragger

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import storage.UpdatableStore

/** Runs [block] on the store's preferences in one edit, as NavigationScreens.runSuspended does. */
suspend fun UpdatableStore.runSuspended(block: suspend MutablePreferences.() -> Unit): Preferences =
    edit { it.block() }
