package mapping

import app.map.route.NavigationContext

/** Maps the navigation SDK's route state for NavigationService; reads it through [navigationContext]. */
class NavigationMapper(@JvmField val navigationContext: NavigationContext)
