/*
 * Suspends until the repository's navigation state is non-null, then registers a new
 * NavigationObserver in its observer list. Each call adds another observer, and nothing here
 * removes one.
 */
package app.navigation2

import com.valberex.core.map.presentation.screens.navigation.NavigationService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class MapboxNavigationObserver(private val service: NavigationService) {
    suspend operator fun invoke() {
        val repo = service.navigationRepository
        val nav = repo.navigationState
            .filterNotNull()
            .first()
        val observer = NavigationObserver(service)
        nav.observerRegistry.observers.add(observer)
    }
}
