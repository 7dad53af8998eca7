package app.ui.interaction

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.auth.ui.showIconAction
import app.capture.CameraButton
import app.capture.ImageIcon
import app.dialogs.showConfirmDialog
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
     * The changedFlags argument is ignored. The stored flags with bit 0 set are passed instead, so
     * the callee is invoked as a forced call and does not skip.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Kinds 0 to 18 pick a composable. Any other value, including a negative one, falls
        // through to submitButton rather than failing.
        when (kind) {
            0 -> CameraButton(onClick, composer, updateChangedFlags(changed or 1))
            1 -> ImageIcon(onClick, composer, updateChangedFlags(changed or 1))
            2 -> showSettingsButton(onClick, composer, updateChangedFlags(changed or 1))
            3 -> showBackButton(onClick, composer, updateChangedFlags(changed or 1))
            4 -> showCloseButton(onClick, composer, updateChangedFlags(changed or 1))
            5 -> showInfoButton(onClick, composer, updateChangedFlags(changed or 1))
            6 -> showDeleteButton(onClick, composer, updateChangedFlags(changed or 1))
            7 -> showSearchField(onClick, composer, updateChangedFlags(changed or 1))
            8 -> showEditButton(onClick, composer, updateChangedFlags(changed or 1))
            9 -> showShareButton(onClick, composer, updateChangedFlags(changed or 1))
            10 -> ActionButton(onClick, composer, updateChangedFlags(changed or 1))
            11 -> showConfirmationDialog(onClick, composer, updateChangedFlags(changed or 1))
            12 -> showIconAction(onClick, composer, updateChangedFlags(changed or 1))
            13 -> showConfirmDialog(onClick, composer, updateChangedFlags(changed or 1))
            14 -> SettingsActionButton(onClick, composer, updateChangedFlags(changed or 1))
            15 -> ShowActionButton(onClick, composer, updateChangedFlags(changed or 1))
            16 -> ShowDismissButton(onClick, composer, updateChangedFlags(changed or 1))
            17 -> iconButton(onClick, composer, updateChangedFlags(changed or 1))
            18 -> secondaryButton(onClick, composer, updateChangedFlags(changed or 1))
            else -> submitButton(onClick, composer, updateChangedFlags(changed or 1))
        }
    }
}
