// Stands in for Navigation's NavOptionsBuilder as the navigate lambdas receive it, with the graph to pop.
package navoptions

import androidx.navigation.NavOptionsBuilder

class NavigateOptions(@JvmField val builder: NavOptionsBuilder, @JvmField val graphId: Int) {
    companion object {
        /** Pops the whole back stack (up to and including the graph) before navigating. */
        fun popAll(options: NavigateOptions) = options.builder.popUpTo(options.graphId) { inclusive = true }
    }
}
