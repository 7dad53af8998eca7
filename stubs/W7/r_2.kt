// Stands in for Compose's rememberSaveableStateHolder under the shrunk name W7.r_2.V (also in its
// lowered form); d is Compose animation's AnimatedVisibility(visible, modifier, content) in its lowered
// form (defaults bit 1 leaves the modifier at Modifier); z is Int.coerceIn(min, max); a0 is Material's MaterialAttributes.resolveTypedValueOrThrow. c0 gives a measurement's name, read from its string resource (a guess from UiHelpers.formatLabel's call).
package W7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.res.stringResource
import app.model.Measurement

object r_2 {
    @Composable
    @JvmStatic
    fun V(): SaveableStateHolder = rememberSaveableStateHolder()

    /** V in its compiled form, under the caller's composer. */
    @JvmStatic
    fun V(composer: Composer): SaveableStateHolder = invokeComposableForResult(composer) { rememberSaveableStateHolder() }

    /** AnimatedVisibility(visible, modifier) running content (scope, Composer, changed) with the default enter and exit. */
    @JvmStatic
    fun d(visible: Boolean, modifier: androidx.compose.ui.Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.runtime.invokeComposable(composer) {
            androidx.compose.animation.AnimatedVisibility(
                visible = visible,
                modifier = if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
            ) {
                // The content is a composable lambda (G0.f_2.b), which Kotlin's cast to a function of
                // arity 3 rejects (it is first a Function2), so it is called as one.
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }

    @JvmStatic
    fun z(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @Composable
    @JvmStatic
    fun c0(measurement: Measurement): String = stringResource(measurement.name)

    /** The theme attribute [attr] of [context], resolved; throws naming [errorMessageComponent] when the theme lacks it. */
    @JvmStatic
    fun a0(context: android.content.Context, attr: Int, errorMessageComponent: String): android.util.TypedValue =
        com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorMessageComponent)
}
