package app.settings3

/** The home-screen setting's one-off event: Loaded closes the screen. */
sealed interface HomeScreenLoadState {
    data object Loaded : HomeScreenLoadState
}
