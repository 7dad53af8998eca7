package firmwareupdate

import androidx.navigation.NavController

/**
 * Navigates to route; with popTopOfTheStack the entry on top of the back stack is popped first, so
 * back does not return to the screen that moved on.
 */
fun NavController.navigate(route: Any, popTopOfTheStack: Boolean) {
    val top = currentBackStackEntry?.destination?.id
    navigate(route) {
        if (popTopOfTheStack && top != null) popUpTo(top) { inclusive = true }
    }
}
