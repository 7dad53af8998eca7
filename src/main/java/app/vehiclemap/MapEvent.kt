package app.vehiclemap

/**
 * What the vehicle map screen sends to MapViewModel.onEvent.
 */
sealed interface MapEvent
