// Stands in for Navigation's destination, back stack entry, argument and navigator provider
// members under their shrunk names in S2, each handing on to the public member: f (id), a_3
// (navigatorName), b (a destination's parent, an entry's destination, an argument's isNullable,
// the provider's getNavigator), c (an argument's isDefaultValuePresent), a (the provider's
// navigators), W (a graph's startDestinationId), m (findNodeComprehensive), f(previous)
// (buildDeepLinkIds), e (addInDefaultArgs). S2.l_2 is the back stack entry and S2.g_2 the argument.
package S2

import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias l_2 = NavBackStackEntry

typealias g_2 = NavArgument

/** The destination's id. */
val NavDestination.f: Int
    get() = id

/** The name of the navigator that handles the destination. */
val NavDestination.a_3: String
    get() = navigatorName

/** The graph holding the destination. */
val NavDestination.b: NavGraph?
    get() = parent

/** The entry's destination; setting it points the entry at a new instance of it. */
var NavBackStackEntry.b: NavDestination
    get() = destination
    set(value) {
        destination = value
    }

/** Whether the argument accepts null. */
val NavArgument.b: Boolean
    get() = isNullable

/** Whether the argument has a default value. */
val NavArgument.c: Boolean
    get() = isDefaultValuePresent

/** The navigators by name. */
val NavigatorProvider.a: Map<String, Navigator<out NavDestination>>
    get() = navigators

/** The navigator registered under [name]; throws when none is. */
fun NavigatorProvider.b(name: String): Navigator<out NavDestination> = getNavigator<Navigator<out NavDestination>>(name)

/** The graph's start destination id. */
val NavGraph.W: Int
    get() = startDestinationId

/** The node [id] searched from [lastVisited], in parent graphs too when [searchParents]. */
fun NavGraph.m(id: Int, lastVisited: NavDestination?, searchParents: Boolean): NavDestination? =
    findNodeComprehensive(id, lastVisited, searchParents)

/** The ids from the root graph down to this destination, starting below [previous] when given. */
fun NavDestination.f(previous: NavDestination?): IntArray = buildDeepLinkIds(previous)

/** [args] with the destination's default arguments added. */
fun NavDestination.e(args: android.os.Bundle?): android.os.Bundle? = addInDefaultArgs(args)
