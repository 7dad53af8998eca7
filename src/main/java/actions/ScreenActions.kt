package actions

/** What the map-cache screen's rows and buttons ask of its view model. */
interface ScreenActions {
    /** Empties the map's tile cache. */
    fun onClearCache()

    /** Opens the offline regions. */
    fun onOfflineRegions()
}
