/*
 * Calls one of seven composables, picked by type, with the stored modifier and the composer. The
 * file-level suppression lets it call updateChangedFlags; each branch passes the stored flags with
 * the lowest bit set through it, and ignores the changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.map.compose2.MapUiUtils
import app.settings3.HomeComposables
import app.camera.CameraScreens
import app.ui8.SerializationSupport
import app.ui9.UiHelper
import app.ui.compose3.FillLayerRenderer
import app.common.DurationUtils
import kotlin.jvm.functions.Function2

class ModifierLambda(private val modifier: Modifier, private val flags: Int, private val type: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Type is fixed at construction; 0 to 5 pick a branch and any other value, such as 7,
        // reaches HomeComposables.IconContent.
        when (type) {
            0 -> MapUiUtils.LocationPermissionSection(modifier, composer, updateChangedFlags(flags or 1))
            1 -> SerializationSupport.showLocationPermissionScreen(modifier, composer, updateChangedFlags(flags or 1))
            2 -> CameraScreens.showMessage(modifier, composer, updateChangedFlags(flags or 1))
            3 -> DurationUtils.Content(modifier, composer, updateChangedFlags(flags or 1))
            4 -> UiHelper.ShowDivider(modifier, composer, updateChangedFlags(flags or 1))
            5 -> FillLayerRenderer.Render(modifier, composer, updateChangedFlags(flags or 1))
            else -> HomeComposables.IconContent(modifier, composer, updateChangedFlags(flags or 1))
        }
    }
}
