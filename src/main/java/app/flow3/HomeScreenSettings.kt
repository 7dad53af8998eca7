package app.flow3

import app.settings.TabSelectionStore

/**
 * Home screen settings, backed by a TabSelectionStore.
 */
class HomeScreenSettings(
    private val homeScreenPreferences: TabSelectionStore,
)
