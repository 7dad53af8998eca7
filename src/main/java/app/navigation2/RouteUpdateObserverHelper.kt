package app.navigation2

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Marks the route loaded while the navigation session the repository holds has routes set on it
 * (again as routes are set or cleared),
 * for as long as the repository emits (a reading: no file shows more); StateCollector kind 0 keeps
 * each flag.
 */
class RouteUpdateObserverHelper(private val outerViewModel: NavigationViewModel) {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        outerViewModel.observeSnappedToRouteLocationUseCase.repository.navigationState
            .flatMapLatest { session -> session?.routeUpdates ?: flowOf(emptyList<Any?>()) }
            .map { routes -> routes.isNotEmpty() }
            .collect(StateCollector(outerViewModel, 0))
    }
}
