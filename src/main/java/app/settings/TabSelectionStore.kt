/*
 * Holds one Preferences DataStore whose backing file PreferencesFileFactory produces from the app
 * context and the argument 3.
 */
package app.settings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.slides.store.PreferencesFileFactory
import com.valberex.app.App

class TabSelectionStore(context: App) {

    val storage = PreferenceDataStoreFactory.create(
        produceFile = PreferencesFileFactory(context, 3)
    )
}
