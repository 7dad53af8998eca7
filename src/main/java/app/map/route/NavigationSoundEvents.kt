package app.map.route

import app.map.NavigationSoundDataSource
import kotlinx.coroutines.flow.StateFlow
import navigationcore.NavigationSession

/** The navigation session the data source holds (null before one exists), under the name RoutePrefetchJob reads it by. */
@Suppress("UNCHECKED_CAST")
val NavigationSoundDataSource.events: StateFlow<NavigationSession?>
    get() = state as StateFlow<NavigationSession?>
