package app.state

/** How far a map has loaded; null where it has not loaded yet. */
sealed interface LoadState

/** The map's style has loaded. */
data object LoadedState : LoadState
