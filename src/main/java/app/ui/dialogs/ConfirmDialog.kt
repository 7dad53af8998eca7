package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A dialog asking to confirm one action: its title, its text and one button in [colors] that
 * calls [onClick]. The caller gives no dismiss callback, so tapping outside does nothing; the
 * button repeats the title, as the code gives no label of its own (a guess).
 */
@Composable
fun ConfirmDialog(title: String, text: String, colors: ButtonColors, onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { Button(onClick = onClick, colors = colors) { Text(title) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}
