// Stands in for Compose UI's Dialog in its lowered form under the shrunk name m9.e_2: j shows
// content in a dialog window with the given properties, dismissed through onDismissRequest.
// (Also, under m9.e_2.h0, the expandable sheet's argument, passed on as it is.)
// (Also, under m9.e_2.x, the map section layout's centre content, handed on to UiHelper.infoCard.)
package m9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object e_2 {
    @JvmStatic
    fun j(onDismissRequest: () -> Unit, properties: DialogProperties, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Dialog(onDismissRequest, properties) { content(androidx.compose.runtime.currentComposer, 0) }
        }

    /** The map section layout's centre content: the info card (UiHelper.infoCard) over [info], its action [onAction]. */
    @JvmStatic
    fun x(modifier: androidx.compose.ui.Modifier, info: Ge.i, onAction: () -> Any?, composer: Composer, changed: Int) =
        app.ui9.UiHelper.infoCard(modifier, info, onAction, composer, changed)

    /**
     * The argument the expandable sheet (MapComposablesKt.ExpandableSection) is remembered with,
     * passed on as it is. A reading: no file shows what h0 makes of it.
     */
    @JvmStatic
    fun h0(value: Any?): Any? = value
}
