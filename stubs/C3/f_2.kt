// Stands in for Coil's decode helpers under the shrunk name C3.f_2: N is
// DecodeUtils.computeSizeMultiplier, the scale given as Scale's ordinal (0 fill, 1 fit); and
// Room's V (CursorUtil.getColumnIndexOrThrow); and Firestore's assertions T (fail) and W (hardAssert);
// Guava's Q (Objects.equal); and the Mapbox map composable's m, which hands the composition's
// lifecycle on to its MapView (the lifecycle plugin that the composable leaves out of the MapView's
// plugins).
package C3

import coil.decode.DecodeUtils
import coil.size.Scale
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.mapbox.maps.MapView

object f_2 {
    /** The multiplier that scales a source of srcWidth x srcHeight to dstWidth x dstHeight. */
    @JvmStatic
    fun N(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, Scale.entries[scale])

    /** The index of column [name] in [cursor]; throws when the cursor has no such column. */
    @JvmStatic
    fun V(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** Firestore's Assert.fail: the error to throw for a broken internal assertion, message formatted. */
    @JvmStatic
    fun T(format: String, vararg args: Any?): AssertionError =
        AssertionError(String.format(format, *args))

    /** Guava's Objects.equal: true when both are null or a equals b. */
    @JvmStatic
    fun Q(a: Any?, b: Any?): Boolean = a == b

    /** Firestore's Assert.hardAssert: throws T(format, args) when condition is false. */
    @JvmStatic
    fun W(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw T(format, *args)
    }

    /** Starts and stops [mapView] with the current lifecycle, and destroys it when it leaves the composition. */
    @Composable
    @JvmStatic
    fun m(mapView: MapView) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, mapView) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                mapView.onDestroy()
            }
        }
    }
}
