package app.trip

/** The trip-complete screen's one-off event: NavigateBack leaves the screen. */
sealed interface Log2 {
    data object NavigateBack : Log2
}
