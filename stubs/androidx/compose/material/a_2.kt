// Stands in for Compose Material's rememberModalBottomSheetState under the shrunk name
// androidx.compose.material.a_2.c, in its compiled form: the initial value (always Hidden, so
// dropped from the shrunk call) and the changed and defaults masks (bit 1 animation spec, bit 2
// confirmValueChange left at the library's defaults). Hands on to the library's composable.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult

object a_2 {
    @JvmStatic
    fun c(changed: Int, defaults: Int, composer: Composer, skipHalfExpanded: Boolean): ModalBottomSheetState =
        invokeComposableForResult(composer) {
            rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = skipHalfExpanded)
        }
}
