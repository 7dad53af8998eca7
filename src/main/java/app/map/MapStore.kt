package app.map

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.slides.store.PreferencesFileFactory
import com.valberex.app.App

class MapStore(context: App) {
    init {
        // Reads the key so its holder is initialized before the store is created.
        NavigationSoundKeys.navigationSoundKey
    }

    /**
     * This initializer runs after the init block because Kotlin initializes members in declaration
     * order.
     */
    val store = PreferenceDataStoreFactory.create(
        produceFile = PreferencesFileFactory(
            context, 1
        )
    )
}
