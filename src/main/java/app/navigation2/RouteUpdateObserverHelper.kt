package app.navigation2

import kotlinx.coroutines.flow.map

/**
 * Marks the route loaded while the navigation session the repository holds has routes set on it,
 * for as long as the repository emits (a reading: no file shows more); StateCollector kind 0 keeps
 * each flag.
 */
class RouteUpdateObserverHelper(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        outerViewModel.observeSnappedToRouteLocationUseCase.repository.navigationState
            .map { session -> session != null && session.routes.isNotEmpty() }
            .collect(StateCollector(outerViewModel, 0))
    }
}
