package errors

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shows error in the theme's error colour; nothing when there is none. */
@Composable
fun ShowError(error: String?) {
    if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
}
