package app.navigation2

import kotlinx.coroutines.flow.update

/**
 * Marks the route loaded while the navigation session the repository holds has routes set on it,
 * for as long as the repository emits (a reading: no file shows more).
 */
class RouteUpdateObserverHelper(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        outerViewModel.observeSnappedToRouteLocationUseCase.repository.navigationState.collect { session ->
            outerViewModel.mutableState.update {
                it.copy(isRouteLoaded = session != null && session.routes.isNotEmpty())
            }
        }
    }
}
