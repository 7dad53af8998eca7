/*
 * Draws a vehicle setting's slider section in Compose's lowered form. Each function opens a
 * restart group on the given composer, composes its content through invokeComposable, then closes
 * the group. It then hands the scope a lambda holding the same arguments, so the runtime can
 * recompose that part alone. StatsSection builds the section and feeds RangeSliderRow, which hands
 * the slider the value and range as Floats and turns each move back into a Double.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.dialog.ModifierStateLambda
import app.ui.dialog.RangeLambda
import vehicle.settings.slider.SettingsVehicleSliderState

/** A full-width row holding a slider over [range] in [steps] steps; each move is reported as a Double. */
fun RangeSliderRow(
    value: Double,
    range: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChanged: (Double) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // This start must pair with the endRestartGroup below; the key is a fixed constant for this
    // call site.
    val group = composer.startRestartGroup(0x52534c52)
    invokeComposable(group) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The value passes through Float both ways, so precision is lost: for example, 0.1
            // comes back from a move as about 0.10000000149.
            Slider(
                value = value.toFloat(),
                onValueChange = { onValueChanged(it.toDouble()) },
                modifier = Modifier.weight(1f),
                valueRange = range,
                steps = steps,
            )
        }
    }
    // endRestartGroup gives null when the group needs no restart scope; otherwise RangeLambda
    // re-runs this row with the same arguments.
    group.endRestartGroup()?.updateScope(RangeLambda(value, range, steps, onValueChanged, changed))
}

/**
 * A vehicle setting's slider section: its [title], the slider over the state's range, the
 * disclaimer and error when set, and a button that saves the value (the save label of
 * SaveSettingButton in AppUiKt).
 */
internal fun StatsSection(
    modifier: Modifier,
    state: SettingsVehicleSliderState,
    onValueChanged: (SettingsVehicleSliderState) -> Unit,
    title: String,
    onSaveClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val group = composer.startRestartGroup(0x53545353)
    invokeComposable(group) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            // While loading, a spinner takes the slider's place and the save button below is
            // disabled.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                // The state's Double bounds are narrowed for the slider: for example, 10.0..30.0
                // becomes 10f..30f.
                val range = state.valueRange.start.toFloat()..state.valueRange.endInclusive.toFloat()
                // A null value puts the thumb at the range's start, and null steps becomes 0, a
                // continuous slider. Each move hands back a copy of the whole state with only
                // value changed.
                RangeSliderRow(
                    state.value ?: state.valueRange.start,
                    range,
                    state.steps ?: 0,
                    { onValueChanged(state.copy(value = it)) },
                    currentComposer,
                    0,
                )
            }
            // The disclaimer and the error each show only when set; a null leaves its line out.
            state.disclaimerResId?.let {
                Text(text = stringResource(it), style = MaterialTheme.typography.bodySmall)
            }
            state.error?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            Button(onClick = onSaveClick, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(2131886310))
            }
        }
    }
    // The same arguments are passed with a trailing 0, so a restart redraws the section as it was
    // called.
    group.endRestartGroup()?.updateScope(ModifierStateLambda(modifier, state, onValueChanged, title, onSaveClick, changed, 0))
}
