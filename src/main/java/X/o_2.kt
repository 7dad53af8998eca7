package X

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

object o_2 {
    /**
     * The expandable sheet's body: a modal bottom sheet drawing [content] for the sheet's argument,
     * dismissed through [onDismiss]. A reading: no file shows more.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun d(sheet: g_2, onDismiss: If.a_2, modifier: Modifier, content: Y.b_2, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, modifier = modifier) {
                content.invoke(sheet.a, currentComposer, 0)
            }
        }
}
