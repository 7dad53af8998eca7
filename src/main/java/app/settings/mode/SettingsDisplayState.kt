/*
 * Holds the always-on display mode as immutable state that is replaced through copy.
 */
package app.settings.mode

import app.support.AlwaysOnDisplayMode

data class SettingsDisplayState(
    val alwaysOnDisplayMode: AlwaysOnDisplayMode,
)
