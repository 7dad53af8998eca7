// Stands in for Navigation's controller, graph, destination and named argument under their shrunk
// names in S2:
// each is the library's own type.
package S2

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

typealias J_2 = NavHostController

typealias F_2 = NavGraph

typealias C_2 = NavDestination

typealias e_2 = NamedNavArgument
