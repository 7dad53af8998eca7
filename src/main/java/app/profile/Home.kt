/*
 * Navigation effect carrying the route to open after registration succeeds.
 */
package app.profile

import app.route.serialization.Route

data class Home(val route: Route) : ProfileSource
