package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/** The icons of the assist-level buttons: plus to raise the level, minus to lower it. */
object AssistIcons {
    val increase: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
    val decrease: @Composable () -> Unit = { Text("\u2212") }
}
