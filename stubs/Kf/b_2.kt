// Stands in for the shrunk grab-bag class Kf.b_2: B copies items into a new ArrayList; P is Guava's Hashing.smearedHash
// (package-private in Guava, so written out: the hash code scrambled as Guava's hash tables use
// it); I is Compose's rememberSaveable(inputs, saver, key, init) in its compiled form (a set bit of
// defaults leaves that argument at its default); U is the app's trip point mapping (a stored point DTO to
// its location point, null when a coordinate or the altitude is missing), merged in.
package Kf

import androidx.compose.runtime.Composer
import app.util2.toLocationPoint
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

object b_2 {
    /** Kotlin's toCollection into a new ArrayList: the items copied into a list of their own. */
    @JvmStatic
    fun B(items: Iterable<Any?>): ArrayList<Any?> = items.toCollection(ArrayList())

    @JvmStatic
    fun U(dto: com.valberex.core.trip.data.TripLocationPointDto): app.location.LocationPoint? =
        dto.toLocationPoint()

    @JvmStatic
    fun P(o: Any?): Int = 0x1b873593 * Integer.rotateLeft((o?.hashCode() ?: 0) * -0x3361d2af, 15)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun I(inputs: Array<out Any?>, saver: Saver<*, *>?, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any =
        invokeComposableForResult(composer) {
            rememberSaveable(
                *inputs, saver = if (defaults and 2 != 0 || saver == null) autoSaver() else saver as Saver<Any, Any>,
                key = if (defaults and 4 != 0) null else key, init = init as () -> Any
            )
        }
}
