package navigationdata

import kotlinx.coroutines.flow.MutableStateFlow
import navigationcore.NavigationSession

/** Holds the navigation session once one exists (null before); SwitchTask kind 6 and MapboxNavigationObserver read it. */
class MapboxNavigationRepository {
    val navigationState = MutableStateFlow<NavigationSession?>(null)
}
