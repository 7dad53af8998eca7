// Stands in for Compose UI's Dialog in its lowered form under the shrunk name m9.e_2: j shows
// content in a dialog window with the given properties, dismissed through onDismissRequest.
package m9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object e_2 {
    @JvmStatic
    fun j(onDismissRequest: () -> Unit, properties: DialogProperties, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Dialog(onDismissRequest, properties) { content(androidx.compose.runtime.currentComposer, 0) }
        }
}
