/*
 * Composable host whose show() renders the home screen, giving ScreenRenderer a NavActionHandler
 * built from the held navController and 11.
 */
package app.navigation.routes

import S2.J_2
import androidx.compose.runtime.Composable
import app.consent.viewmodel.NavActionHandler
import app.ui10.ScreenRenderer

class SettingsNavGraphBuilder(private val navController: J_2,) {

    @Composable
    fun show() {
        ScreenRenderer.renderHomeScreen(NavActionHandler(navController, 11))
    }
}
