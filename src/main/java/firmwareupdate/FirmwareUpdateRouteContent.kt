package firmwareupdate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavController

/** The firmware update error route in the compiled form app.links.ComposableWrapper calls. */
object FirmwareUpdateRoute {
    /** The route's [firmwareupdate.Content] for [navController] and [viewModel]. */
    @JvmStatic
    fun Content(navController: NavController, viewModel: FirmwareUpdateViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) { firmwareupdate.Content(navController, viewModel) }
}
