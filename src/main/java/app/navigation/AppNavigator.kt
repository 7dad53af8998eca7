package app.navigation

import androidx.navigation.NavController

/**
 * The app's navigation under the name the select-property screen's ResetCoroutine gives it:
 * reset leaves the current screen by popping [navController]'s back stack (as g5.c_2 does for
 * the same SubmitResult).
 */
class AppNavigator(private val navController: NavController) {
    fun reset() {
        navController.popBackStack()
    }
}
