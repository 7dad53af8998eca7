package C

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.time.toDuration

/**
 * The app's labelled outlined text field under its shrunk name, called in its lowered form by the
 * input fields (MapComposablesKt.InputField, UiHelper.validatedTextField, SharedHelpers' password
 * field): modifier, value, label, onValueChange, leading and trailing icon (lowered composable
 * lambdas), the supporting (error) text, enabled, keyboard options and actions, the visual
 * transformation and one argument every caller leaves at its default, then the composer, the
 * changed flags and the defaults mask (a set bit n leaves argument n at its default). It draws
 * what widgets.AppTextField draws, with the icons and the transformation when given.
 */
object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, value: String?, label: String, onValueChange: Function1<Nothing, Any?>, leadingIcon: Any?, trailingIcon: Any?,
        supportingText: String?, enabled: Boolean, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        visualTransformation: VisualTransformation?, unused11: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val leading = (if (given(4)) leadingIcon else null) as ((Composer, Int) -> Unit)?
        val trailing = (if (given(5)) trailingIcon else null) as ((Composer, Int) -> Unit)?
        val error = if (given(6)) supportingText else null
        OutlinedTextField(
            value = value.orEmpty(),
            onValueChange = { text -> (onValueChange as (String) -> Any?)(text) },
            modifier = if (given(0)) modifier ?: Modifier else Modifier,
            label = { Text(label) },
            leadingIcon = leading?.let { icon -> { icon(currentComposer, 0) } },
            trailingIcon = trailing?.let { icon -> { icon(currentComposer, 0) } },
            supportingText = error?.let { { Text(it) } },
            isError = error != null,
            keyboardOptions = (if (given(8)) keyboardOptions else null) ?: KeyboardOptions.Default,
            keyboardActions = (if (given(9)) keyboardActions else null) ?: KeyboardActions.Default,
            visualTransformation = (if (given(10)) visualTransformation else null) ?: VisualTransformation.None,
            singleLine = true,
            enabled = if (given(7)) enabled else true,
        )
    }

    /**
     * The placeholder UiHelpers.showMapboxMap draws in inspection mode instead of a map: a box
     * taking [modifier]'s space, filled with [color] (a packed colour; 0, the only value
     * passed, leaves it unfilled). What the two other arguments (0 and 0 where it is called)
     * stand for no file says; they are taken and not read.
     */
    @Composable
    fun r(modifier: Modifier, color: Long, unused2: Int, unused3: Long) {
        Box(if (color == 0L) modifier else modifier.background(Color(color.toULong())))
    }

    /**
     * Compose foundation's scrollable modifier of a lazy list under its shrunk name (the lowered
     * LazyColumn in MapComposablesKt.LazyColumnContent): the list is drawn by the public
     * LazyColumn/LazyRow, which scrolls itself, so this only records the fling and whether the user
     * may scroll (c0.ScrollSettings) for it.
     */
    @JvmStatic
    fun c0(
        modifier: Modifier, state: Any?, orientation: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, interactionSource: Any?, overscroll: Any?,
        composer: Composer, changed: Int,
    ): Modifier = modifier.then(c0.ScrollSettings(flingBehavior, userScrollEnabled))

    /** toDuration(value, unit), the duration as Java callers hold it: its raw long (time.Duration). */
    @JvmStatic
    fun d0(value: Int, unit: kotlin.time.DurationUnit): Long = time.DurationUtils.toDuration(value, unit)

    /** Long.toDuration(unit), the duration as Java callers hold it: its raw long (time.Duration). */
    @JvmStatic
    fun e0(value: Long, unit: kotlin.time.DurationUnit): Long = time.Duration.toRaw(value.toDuration(unit))
}
