/*
 * On Loaded, calls r on navController; no other branch exists.
 */
package app.settings3

import S2.J_2
import S2.r

fun handleHomeEvent(event: HomeScreenLoadState, navController: J_2) {
    when (event) {
        HomeScreenLoadState.Loaded -> {
            navController.r()
        }
    }
}
