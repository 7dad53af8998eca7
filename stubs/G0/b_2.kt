// Stands in for a restart block of the Compose runtime's kind under the shrunk name G0.b_2, in its
// two shapes: kind 2 re-runs the lowered Dialog (UiHelper.dialog), kind 8 the point annotation
// (SerializationSupport.showPointAnnotation), each with the captured arguments.
package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui8.SerializationSupport
import app.ui9.UiHelper

class b_2 private constructor(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val changed: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") shape: Unit,
) : (Composer, Int) -> Unit {
    constructor(onDismissRequest: If.a_2, properties: I1.A_2, content: e_2, changed: Int, kind: Int) :
        this(onDismissRequest, properties, content, changed, kind, Unit)

    constructor(changed: Int, kind: Int, point: com.mapbox.geojson.Point, onClick: If.c_2, content: Any?) :
        this(point, onClick, content, changed, kind, Unit)

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            2 -> UiHelper.dialog(a as If.a_2, b as I1.A_2, c as e_2, composer, flags)
            8 -> SerializationSupport.showPointAnnotation(a as com.mapbox.geojson.Point, b as If.c_2, c as ac.g_2, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
