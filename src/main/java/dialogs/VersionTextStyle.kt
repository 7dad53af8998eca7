package dialogs

import androidx.compose.runtime.Composer
import widgets.Dialogs

/** MapperKt's name for the app's two-button confirm dialog; [show] is Dialogs.confirmDialog. */
object VersionTextStyle {
    @JvmStatic
    fun show(
        title: String?, text: String, confirmText: String, dismissText: String, containerColor: Long,
        onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = Dialogs.confirmDialog(title, text, confirmText, dismissText, containerColor, onConfirm, onDismiss, composer, changed, defaults)
}
