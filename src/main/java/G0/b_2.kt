package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui8.SerializationSupport

/**
 * The restart block of the three-argument composables under its shrunk name: re-runs the one its
 * [kind] picks with the captured arguments and [changed] flags, bit 0 forced on (2 UiHelper.dialog,
 * 8 SerializationSupport.showPointAnnotation).
 */
class b_2(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Composer, Int) -> Unit {
    /** The same block with the arguments first, as UiHelper.dialog's restart passes them. */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) :
        this(changed, kind, first, second, third)

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            8 -> SerializationSupport.showPointAnnotation(
                first as com.mapbox.geojson.Point, second as If.c_2, third as ac.g_2, composer, flags
            )
            2 -> app.ui9.UiHelper.dialog(
                first as If.a_2, second as I1.A_2, third as G0.e_2, composer, flags
            )
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
