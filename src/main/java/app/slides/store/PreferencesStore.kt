/*
 * Holds one Preferences DataStore backed by the slides file (factory kind 0) and records seen
 * slides through an edit transaction.
 */
package app.slides.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.valberex.app.App

class PreferencesStore(context: App) {
    /**
     * DataStore calls the factory only on first access, so constructing this class does not touch
     * disk.
     */
    val preferences: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = PreferencesFileFactory(context, 0),
    )

    /** Adds [slideKey] to the seen slides. */
    @Suppress("UNCHECKED_CAST")
    suspend fun markSlideSeen(slideKey: String) {
        // edit applies the lambda to a mutable copy and persists the result as one update. The
        // cast is needed to pass MarkSlideSeenLambda as the edit block.
        preferences.edit(MarkSlideSeenLambda(slideKey, null) as suspend (MutablePreferences) -> Unit)
    }
}
