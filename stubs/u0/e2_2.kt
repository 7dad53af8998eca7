// Stands in for Material 3's ModalBottomSheet and rememberModalBottomSheetState under the shrunk name
// u0.e2_2, called in their compiled form (a set bit of [defaults] leaves that argument at the
// library's default; the composer is the caller's). Each call hands on to the library's composable.
package u0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object e2_2 {

    /** rememberModalBottomSheetState(skipPartiallyExpanded); confirmValueChange keeps its default. */
    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState =
        invokeComposableForResult(composer) {
            rememberModalBottomSheetState(if (defaults and 1 != 0) false else skipPartiallyExpanded)
        }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
     * contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content).
     */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        windowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        val d = Defaults(defaults)
        // A composable lambda is called through its own three-argument invoke: Kotlin's cast to a
        // function type checks the arity it reports, which is not the content's.
        val body: (ColumnScope, Composer, Int) -> Unit =
            if (content is androidx.compose.runtime.internal.ComposableLambda) { scope, c, flags -> content.invoke(scope, c, flags) }
            else content as (ColumnScope, Composer, Int) -> Unit
        val handle = dragHandle as ((Composer, Int) -> Unit)?
        val insets = windowInsets as ((Composer, Int) -> WindowInsets)?
        compose(composer) {
            val sheetDragHandle: (@androidx.compose.runtime.Composable () -> Unit)? = when {
                d.isDefault(9) -> { { BottomSheetDefaults.DragHandle() } }
                handle == null -> null
                else -> { { handle(currentComposer, 0) } }
            }
            val sheetInsets: @androidx.compose.runtime.Composable () -> WindowInsets =
                if (d.isDefault(10) || insets == null) { { BottomSheetDefaults.windowInsets } } else { { insets(currentComposer, 0) } }
            val container = if (d.isDefault(5)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
            ModalBottomSheet(
                { onDismissRequest() },
                d.modifier(modifier),
                sheetState,
                if (d.isDefault(3)) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
                (if (d.isDefault(4)) null else shape) ?: BottomSheetDefaults.ExpandedShape,
                container,
                if (d.isDefault(6)) contentColorFor(container) else Color(contentColor.toULong()),
                Dp(if (d.isDefault(7)) 0f else tonalElevation),
                if (d.isDefault(8)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
                sheetDragHandle,
                sheetInsets,
                (if (d.isDefault(11)) null else properties) ?: ModalBottomSheetDefaults.properties,
            ) { body(this, currentComposer, 0) }
        }
    }
}
