/*
 * Immutable snapshot of the chosen home screen, possibly null, and offered options.
 */
package app.settings.ui

import app.support.HomeScreen

data class SettingsHomeScreenState(
    val selectedHomeScreen: HomeScreen?,
    val availableHomeScreenOptions: List<HomeScreen>
)
