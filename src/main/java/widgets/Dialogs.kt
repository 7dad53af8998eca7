package widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.IndicatorSize

/**
 * The app's dialog and loading indicator in their lowered form: bit n of `defaults` marks
 * argument n as not given.
 */
object Dialogs {
    /**
     * ConfirmDialog's dialog (arguments in its order) with its container in [containerColor], a packed
     * colour; the theme's when bit 4 of [defaults] is set.
     */
    @JvmStatic
    fun confirmDialog(
        title: String?, text: String, confirmText: String, dismissText: String, containerColor: Long,
        onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onConfirm) { Text(confirmText) } },
            dismissButton = { TextButton(onDismiss) { Text(dismissText) } },
            title = title?.let { { Text(it) } },
            text = { Text(text) },
            containerColor = if (defaults and 0x10 != 0) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
        )
    }

    /** ProgressIndicator(modifier, fullScreen, size). */
    @JvmStatic
    fun loading(modifier: Modifier?, fullScreen: Boolean, size: IndicatorSize, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            ProgressIndicator(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, fullScreen, size)
        }
}
