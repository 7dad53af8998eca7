package app.map.route

import navigationdata.MapboxNavigationRepository

/** The snapped-to-route location use case NavigationViewModel receives: reads the navigation session from the repository. */
class NavRepositoryProvider(val repository: MapboxNavigationRepository)
