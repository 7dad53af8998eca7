package navigationdata

import kotlinx.coroutines.flow.MutableStateFlow
import navigationcore.NavigationSession

/** Holds the navigation session once one exists (null before); SwitchTask kind 6 and MapboxNavigationObserver read it. */
class MapboxNavigationRepository {
    val navigationState = MutableStateFlow<NavigationSession?>(null)

    /** Keeps [update], the navigation session the SDK handed on (LongCallback kind 24), as the current one. */
    fun onUpdate(update: NavigationSession) {
        navigationState.value = update
    }
}
