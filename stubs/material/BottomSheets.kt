// Stands in for Material 3's modal bottom sheet (rememberModalBottomSheetState, ModalBottomSheet)
// under the invented name material.BottomSheets, in its compiled form: a set bit of a defaults mask
// leaves that argument at the library's default; the unused slots are left null by every caller.
package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {
    /** rememberModalBottomSheetState(skipPartiallyExpanded); bit 0 of [defaults] leaves it false. */
    @JvmStatic
    fun rememberSheetState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState =
        invokeComposableForResult(composer) {
            rememberModalBottomSheetState(skipPartiallyExpanded = if (defaults and 1 != 0) false else skipPartiallyExpanded)
        }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
     * contentColor, tonalElevation, scrimColor, dragHandle, content): [onDismiss] and [dragHandle]
     * are () -> Unit and (Composer, Int) -> Unit lambdas, [content] a (ColumnScope, Composer, Int)
     * -> Unit one. Bits 1, 3, 6, 7 and 8 of [defaults] leave the modifier, width, content colour,
     * elevation and scrim at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun modalSheet(
        onDismiss: Any?, modifier: Modifier?, sheetState: SheetState, maxWidth: Float, shape: Shape,
        containerColor: Color, contentColor: Long, tonalElevation: Float, scrimColor: Long, slot9: Any?,
        dragHandle: Any?, slot11: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val handle = dragHandle as ((Composer, Int) -> Unit)?
        ModalBottomSheet(
            onDismissRequest = { (onDismiss as (() -> Any?)?)?.invoke() },
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            sheetState = sheetState,
            sheetMaxWidth = if (defaults and 8 != 0) BottomSheetDefaults.SheetMaxWidth else Dp(maxWidth),
            shape = shape,
            containerColor = containerColor,
            contentColor = if (defaults and 64 != 0) contentColorFor(containerColor) else Color(contentColor.toULong()),
            tonalElevation = if (defaults and 128 != 0) Dp(0f) else Dp(tonalElevation),
            scrimColor = if (defaults and 256 != 0) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
            dragHandle = handle?.let { { it(currentComposer, 0) } },
        ) { (content as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0) }
    }
}
