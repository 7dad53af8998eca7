package app.settings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.slides.store.PreferencesFileFactory
import com.valberex.app.App

class WarmUpCoordinator(context: App) {
    val primaryCache = PreferenceDataStoreFactory.create(produceFile = PreferencesFileFactory(context, 6))
    val secondaryCache = PreferenceDataStoreFactory.create(produceFile = PreferencesFileFactory(context, 5))

    /** The distance unit system's store (the primary cache, as WarmUpCoordinatorAdapter reads it). */
    val distanceStore get() = primaryCache

    /** The temperature unit system's store (the secondary cache). */
    val temperatureStore get() = secondaryCache

    /**
     * Edits the primary store first; each edit suspends until its write is persisted, so the two
     * never overlap.
     */
    suspend fun warmUp() {
        primaryCache.edit(PrimaryWarmUpBlock(2, null))
        secondaryCache.edit(SecondaryWarmUpBlock(2, null))
    }
}
