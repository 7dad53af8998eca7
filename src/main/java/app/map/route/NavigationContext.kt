/*
 * Groups a repository holder, a store and the App context for route code.
 */
package app.map.route

import app.core2.MultiAdapter
import com.valberex.app.App

class NavigationContext(
    val observeRouteProgressUseCase: NavRepositoryHolder,
    val progressStore: MultiAdapter,
    val context: App
)
