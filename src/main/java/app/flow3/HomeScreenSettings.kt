package app.flow3

import app.flow2.ActionCollector
import app.settings.CaptureSessionHolder
import app.settings.TabSelectionStore
import app.support.HomeScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Home screen settings, backed by a TabSelectionStore.
 */
class HomeScreenSettings(
    val homeScreenPreferences: TabSelectionStore,
) {
    /**
     * The stored home screen, re-read whenever the store changes. ActionCollector kind 8 maps the
     * stored name; a missing name reads as empty and so falls back to the dashboard.
     */
    @Suppress("UNCHECKED_CAST")
    val homeScreen: Flow<HomeScreenType> = flow<Any?> {
        homeScreenPreferences.storage.data
            .map { preferences -> preferences[CaptureSessionHolder.getKey()] ?: "" }
            .collect(ActionCollector(this, 8))
    } as Flow<HomeScreenType>

    /** Reads the stored home screen once, so the store is loaded before the home route is asked for. */
    suspend fun load() {
        homeScreen.first()
    }
}
