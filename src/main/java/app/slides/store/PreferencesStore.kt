package app.slides.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.valberex.app.App

class PreferencesStore(context: App) {
    /**
     * Kind 0 selects the slides file. Keep one DataStore per file.
     */
    val preferences: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = PreferencesFileFactory(context, 0),
    )
}
