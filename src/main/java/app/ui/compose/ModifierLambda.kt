/*
 * Composable lambda that forwards a modifier and a content slot to one of two composables, picked
 * by kind. Kind 0 draws the action bar, and any other value draws the location permission card.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.ComposeHelpers
import app.route.ui.ComposeHelpers as RouteComposeHelpers

class ModifierLambda(
    val modifier: Modifier,
    val content: @Composable () -> Unit,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when (kind) {
            0 -> ComposeHelpers.renderActionBar(modifier, content, updateChangedFlags(changed or 1), defaults)
            else -> RouteComposeHelpers.LocationPermissionCard(modifier, content, updateChangedFlags(changed or 1), defaults)
        }
    }
}
