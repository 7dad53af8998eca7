package app.ui.compose3

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.model.Level2
import widgets.AppTextField

/**
 * The app's outlined text field (widgets.AppTextField) in the compiled form the lowered screens
 * call it by: label, change callback, error text and keyboard options and actions, then composer,
 * changed flags and [defaults] (a set bit leaves that argument at its default: bit 0 modifier, 7
 * enabled, 8 keyboard options, 9 keyboard actions). The field has no icons, visual transformation
 * or shape of its own, so those are taken only when left out (null).
 */
object FillLayerRenderer {
    @JvmStatic
    fun textField(
        modifier: Modifier?,
        value: String,
        label: String?,
        onValueChange: (Any?) -> Any?,
        leadingIcon: Nothing?,
        trailingIcon: Nothing?,
        errorMessage: String?,
        enabled: Boolean,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        visualTransformation: Nothing?,
        shape: Nothing?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val fieldModifier = if (given(0)) modifier ?: Modifier else Modifier
        val isEnabled = if (given(7)) enabled else true
        val options = if (given(8)) keyboardOptions ?: KeyboardOptions.Default else KeyboardOptions.Default
        val actions = if (given(9)) keyboardActions ?: KeyboardActions.Default else KeyboardActions.Default
        invokeComposable(composer) {
            AppTextField(
                fieldModifier, value, label.orEmpty(), { text: String -> onValueChange(text); Unit }, errorMessage,
                options, actions, isEnabled,
            )
        }
    }

    /**
     * Converts [value] from the unit [from] stands for to the unit [to] stands for (Level2: LOW
     * kilometres, MEDIUM metres, HIGH miles; a reading: TripSummaryBuilder and RouteSearchEngine
     * turn metres into the user's unit, VehicleRouteLambda compares a speed in kilometres per
     * hour with 6). The same conversion under the three names its callers use.
     */
    @JvmStatic
    fun computeRouteDistance(to: Level2, from: Level2, value: Double): Double = value * metres(from) / metres(to)

    @JvmStatic
    fun scaleForDistance(to: Level2, from: Level2, value: Double): Double = computeRouteDistance(to, from, value)

    @JvmStatic
    fun levelDifference(to: Level2, from: Level2, value: Double): Double = computeRouteDistance(to, from, value)

    private fun metres(level: Level2): Double = when (level) {
        Level2.LOW -> 1000.0
        Level2.HIGH -> 1609.344
        else -> 1.0
    }

    /**
     * The form screen's content in the compiled form ScreenLambda kind 3 calls it by: the form of
     * [state] (app.tasks.ComposeHelpers.showFormContent) with its one [action]. A reading: no line
     * shows which of the form's controls the action is, so it takes the first one (start) and the
     * form's other controls and entry clicks are left out.
     */
    @JvmStatic
    fun Render(modifier: Modifier, state: form.FormState, action: app.ui6.ActionThunk, composer: Composer, changed: Int) =
        app.tasks.ComposeHelpers.showFormContent(modifier, state, null, action, null, null, null, null, null, null, composer, 0)
}
