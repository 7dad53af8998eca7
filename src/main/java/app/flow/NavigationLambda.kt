/*
 * Wraps a call to ComposeUtils.navigationScreen as a composable lambda that forwards the stored
 * modifier, navigation callback and changed flags.
 */
package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.ComposeUtils

class NavigationLambda(
    val modifier: Modifier,
    val onNavigate: (Any?) -> Unit,
    val changed: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ComposeUtils.navigationScreen(modifier, onNavigate, currentComposer, updateChangedFlags(changed or 1))
    }
}
