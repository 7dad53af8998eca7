/*
 * Composable entry for the vehicle settings screen. It ignores scope and entry and calls
 * UserScreen with a NavActionHandler built on the navigator.
 */
package app.navigation.coroutines

import S2.J_2
import U.k_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.consent.viewmodel.NavActionHandler
import app.ui.common.UserScreen

class VehicleSettingsScreenContent(private val navigator: J_2) {
    @Composable
    fun content(scope: k_2, entry: NavBackStackEntry) {
        UserScreen(NavActionHandler(navigator, 15))
    }

}
