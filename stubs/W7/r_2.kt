// Stands in for Compose's rememberSaveableStateHolder under the shrunk name W7.r_2.V.
package W7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

object r_2 {
    @Composable
    @JvmStatic
    fun V(): SaveableStateHolder = rememberSaveableStateHolder()
}
