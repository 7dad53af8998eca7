package app.map.route

import app.map.NavigationSoundDataSource

/** The route-progress use case NavigationViewModel and NavigationContext receive; it holds the navigation sound source. */
class NavRepositoryHolder(val soundSource: NavigationSoundDataSource)
