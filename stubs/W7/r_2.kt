// Stands in for Compose's rememberSaveableStateHolder under the shrunk name W7.r_2.V. c0 gives a
// measurement's name, read from its string resource (a guess from UiHelpers.formatLabel's call).
package W7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.res.stringResource
import app.model.Measurement

object r_2 {
    @Composable
    @JvmStatic
    fun V(): SaveableStateHolder = rememberSaveableStateHolder()

    @Composable
    @JvmStatic
    fun c0(measurement: Measurement): String = stringResource(measurement.name)
}
