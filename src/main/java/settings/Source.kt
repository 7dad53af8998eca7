package settings

import java.io.Serializable

/** Where a screen was opened from; the screen's saved state (screens.ScreenState) starts from it. */
data class Source(val name: String) : Serializable
