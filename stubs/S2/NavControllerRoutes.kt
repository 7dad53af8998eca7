// Stands in for Navigation's NavController.findDestinationComprehensive and popBackStack(id) under
// their shrunk names e and s, as the inlined popBackStack<T>() calls them: e looks the id up in the
// graph (its children too when searchChildren), s pops back to that destination, keeping it.
package S2

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** The graph itself when it has the id, otherwise the node with that id; null when none has it. */
fun NavController.Companion.e(destinationId: Int, graph: NavGraph, searchChildren: Boolean): NavDestination? =
    if (graph.id == destinationId) graph else graph.findNodeComprehensive(destinationId, graph, searchChildren, null)

/** Pops the back stack down to the destination with that id, which stays. */
fun NavController.s(destinationId: Int): Boolean = popBackStack(destinationId, false)
