/*
 * Stores the chosen home screen in a preferences edit as one of four lowercase names, under the
 * key that CaptureSessionHolder.getKey() returns.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.support.HomeScreen
import app.support.HomeScreenType

class TabSelectionEffect(
    private val homeScreen: HomeScreen
) {
    suspend operator fun invoke(output: MutablePreferences) {
        val key      = CaptureSessionHolder.getKey()
        val storage  = when (homeScreen) {
            HomeScreenType.DASHBOARD -> "dashboard"
            HomeScreenType.MAP       -> "map"
            HomeScreenType.SETTINGS  -> "settings"
            HomeScreenType.ACTIVITY  -> "activity"
        }
        // Replaces whatever value that key held before.
        output[key] = storage
    }
}
