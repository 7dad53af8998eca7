/*
 * Navigates through navController's r when the home screen reports Loaded.
 */
package app.settings3

import S2.J_2
import S2.r

fun collectHomeEvent(
    event: HomeScreenLoadState,
    navController: J_2
) {
    when (event) {
        HomeScreenLoadState.Loaded -> navController.r()
    }
}
