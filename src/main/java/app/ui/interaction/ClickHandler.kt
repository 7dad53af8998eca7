/*
 * Serves as a (Composer, Int) -> Unit that Compose can call to run one of twenty click-driven
 * composables again, chosen by kind and wired to the stored onClick.
 */
package app.ui.interaction

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.updateChangedFlags
import app.auth.ui.showIconAction
import app.capture.CameraButton
import app.capture.ImageIcon
import app.ui.screens2.ComposeScreens.Companion.showConfirmDialog
import app.mapping.ShowActionButton
import app.mapping.ShowDismissButton
import app.mapping.showBackButton
import app.mapping.showCloseButton
import app.mapping.showConfirmationDialog
import app.mapping.showDeleteButton
import app.mapping.showEditButton
import app.mapping.showInfoButton
import app.mapping.showSearchField
import app.mapping.showShareButton
import app.settings.ui.iconButton
import app.settings.ui.secondaryButton
import app.settings.ui.submitButton
import app.settings3.ActionButton
import app.settings3.SettingsActionButton
import app.ui.showSettingsButton

// Re-invokes one of the click-driven composables with the recorded change flags.
class ClickHandler(val changed: Int, val kind: Int, val onClick: () -> Unit) : (Composer, Int) -> Unit {
    /**
     * The changedFlags argument is ignored; every direct call below passes flags built from the
     * changed value captured at construction.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Setting bit 0 with changed or 1 happens before updateChangedFlags adjusts the
            // recorded flags for this new call; the same pattern repeats for every composable that
            // takes a composer and flags directly.
            0 -> CameraButton(onClick, composer, updateChangedFlags(changed or 1))
            1 -> ImageIcon(onClick, composer, updateChangedFlags(changed or 1))
            2 -> showSettingsButton(onClick, composer, updateChangedFlags(changed or 1))
            // These composables take no composer or flags parameter, so invokeComposable runs the
            // call as a lambda under the given composer, and the captured changed value plays no
            // part.
            3 -> invokeComposable(composer) { showBackButton(onClick) }
            4 -> invokeComposable(composer) { showCloseButton(onClick) }
            5 -> invokeComposable(composer) { showInfoButton(onClick) }
            6 -> invokeComposable(composer) { showDeleteButton(onClick) }
            7 -> invokeComposable(composer) { showSearchField(onClick) }
            8 -> invokeComposable(composer) { showEditButton(onClick) }
            9 -> invokeComposable(composer) { showShareButton(onClick) }
            10 -> invokeComposable(composer) { ActionButton(onClick) }
            11 -> invokeComposable(composer) { showConfirmationDialog(onClick) }
            12 -> showIconAction(onClick, composer, updateChangedFlags(changed or 1))
            13 -> invokeComposable(composer) { showConfirmDialog(onClick) }
            14 -> SettingsActionButton(onClick, composer, updateChangedFlags(changed or 1))
            15 -> ShowActionButton(onClick, composer, updateChangedFlags(changed or 1))
            16 -> ShowDismissButton(onClick, composer, updateChangedFlags(changed or 1))
            17 -> invokeComposable(composer) { iconButton(onClick) }
            // Kind 18 is the last explicit case; any other value, whether negative or above 18,
            // falls through to submitButton.
            18 -> invokeComposable(composer) { secondaryButton(onClick) }
            else -> submitButton(onClick, composer, updateChangedFlags(changed or 1))
        }
    }
}
