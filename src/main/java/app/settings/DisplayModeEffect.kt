/*
 * Writes the chosen display mode into a preferences edit as one of three fixed strings, under the
 * key that DisplayModeKeys.getKey() returns.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.support.DisplayMode
import app.support.DisplayModeType

class DisplayModeEffect(
    private val displayMode: DisplayMode,
) {
    suspend operator fun invoke(output: MutablePreferences) {
        val key     = DisplayModeKeys.getKey()
        val storage = when (displayMode) {
            DisplayModeType.ALWAYS_OFF       -> "display_mode_always_off"
            DisplayModeType.ALWAYS           -> "display_mode_always_on"
            DisplayModeType.ON_WHILE_NAVIGATING -> "display_mode_while_navigating"
        }
        // Overwrites any earlier value stored under that key.
        output[key] = storage
    }
}
