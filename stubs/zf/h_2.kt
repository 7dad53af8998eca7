// Stands in for Compose's geometry helpers under the shrunk name zf.h_2: p(width, height) is the
// packed Size; a(thickness) is the app's divider, a Material 3 HorizontalDivider of that thickness;
// Q is rememberScrollState in its compiled form, X is Modifier.verticalScroll; j is the app's
// labelled text field with its error's message (app.common.ComposeUtils.labeledField), merged in.
package zf

import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp

object h_2 {
    /** rememberScrollState(initial); bit 0 of [defaults] leaves initial at 0. */
    @JvmStatic
    fun Q(initial: Int, defaults: Int, composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        androidx.compose.runtime.invokeComposableForResult(composer) {
            androidx.compose.foundation.rememberScrollState(if (defaults and 1 != 0) 0 else initial)
        }

    @JvmStatic
    fun X(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state)

    @JvmStatic
    fun p(width: Float, height: Float): Long = Size(width, height).packedValue

    /** A horizontal divider [thickness] thick. */
    @Composable
    @JvmStatic
    fun a(thickness: Dp) {
        HorizontalDivider(thickness = thickness)
    }

    /**
     * The app's labelled text field (the first commit's ComposeUtils.labeledField, whose parameters
     * these are): [value] with [error]'s message under it; each edit goes to [onValueChange] and the
     * keyboard's action runs [onDone].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j(
        modifier: androidx.compose.ui.Modifier, label: String, value: Any?, error: Any?, onValueChange: Function1<String, *>,
        onDone: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.common.ComposeUtils.labeledField(
        modifier, label, value as String, error as validation.ValidationError?, onValueChange as (Any?) -> Any?,
        onDone as () -> Any?, composer, changed,
    )
}
