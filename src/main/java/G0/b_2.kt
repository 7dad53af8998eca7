package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui8.SerializationSupport
import app.ui9.UiHelper

/**
 * The restart block of the three-argument composables under its shrunk name: re-runs the one its
 * [kind] picks with the captured arguments and [changed] flags, bit 0 forced on (2
 * UiHelper.dialog, 8 SerializationSupport.showPointAnnotation). Each caller builds it in its own
 * argument order.
 */
class b_2 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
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
            2 -> UiHelper.dialog(first as If.a_2, second as I1.A_2, third as e_2, composer, flags)
            8 -> SerializationSupport.showPointAnnotation(
                first as com.mapbox.geojson.Point, second as If.c_2, third as ac.g_2, composer, flags
            )
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
