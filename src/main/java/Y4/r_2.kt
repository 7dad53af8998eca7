package Y4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The content singletons of the UI helpers' icon buttons under their shrunk name: a is
 * UiHelper.centeredButton's icon. No file shows which icon; a close icon is a guess (a reading:
 * no file shows more).
 */
object r_2 {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}
