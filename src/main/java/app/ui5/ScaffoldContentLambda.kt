/*
 * Supplies scaffold content as one shared object, showing MapUiUtils.LocationPermissionSection
 * padded by the scaffold's inner padding.
 */
package app.ui5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.map.compose2.MapUiUtils
import kotlin.jvm.functions.Function3

object ScaffoldContentLambda : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // If the caller's flags carry no change information for the padding, dirty adds whether
        // the composer saw the padding change; otherwise the caller's flags are used unchanged.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
        // Skips recomposition when the padding is unchanged and the composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) { MapUiUtils.LocationPermissionSection(Modifier.padding(innerPadding)) }
        }
    }
}
