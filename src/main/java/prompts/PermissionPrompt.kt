package prompts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.SkipButton

/** What the permission prompt reports besides the request itself: that the user skips it. */
fun interface PermissionActions {
    fun onSkipClick()
}

/** The prompt's footer: the skip button under the request. */
@Composable
fun PermissionFooter(actions: PermissionActions) {
    SkipButton(Modifier) { actions.onSkipClick() }
}
