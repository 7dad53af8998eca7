/*
 * Chooses which composable section to render from value and passes the same callback to each. Any
 * value other than 0, 1 or 2 renders the item content.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.actions.ActionHelpers
import app.screens.dialogContent
import app.util.SharedHelpers
import app.ui.util.UiHelpers

class EventDispatcher(
    private val changed: Int,
    private val value: Int,
    private val callback: (Any) -> Unit
) {
    @Composable
    operator fun invoke() {
        when (value) {
            0 -> SharedHelpers.sectionWithActions(callback)
            1 -> ActionHelpers.actionsSection(callback)
            2 -> dialogContent(callback)
            else -> UiHelpers.itemContent(callback)
        }
    }
}
