package app.navigation

/**
 * The start screen used when none is stored. ensureInitialized is what the fallback path calls
 * before it emits the default name; the defaults need no set-up, so it returns at once.
 */
object StartScreenDefaults {
    const val DEFAULT_START_SCREEN = "dashboard"

    @JvmStatic
    fun ensureInitialized() {
    }
}
