package components

import androidx.compose.runtime.Composable

/** widgets.ConfirmDialog under the names these screens give its parameters. */
@Composable
fun ConfirmDialog(
    title: String? = null,
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) = widgets.ConfirmDialog(title, message, confirmText, cancelText, onConfirm, onCancel)
