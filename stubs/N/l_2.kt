// Stands in for the camera library's preview view under the shrunk name N.l_2 (the camera library is
// not served): a FrameLayout keeping its camera info x, its implementation b, implementation mode a,
// transformation c, stream state e and stream state observer f. b(request, mode) tells whether a
// request is shown on a texture view, as the library's docs give it: always in the compatible mode,
// and in the performance mode where a surface view can't serve (API 24 and lower).
package N

import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicReference

class l_2(context: Context) : FrameLayout(context) {
    @JvmField
    var x: Any? = null

    lateinit var b: Implementation

    @JvmField
    var a: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    val f: AtomicReference<Any?> = AtomicReference()

    /** A way of showing the preview (surface or texture view): e is handed each surface request. */
    abstract class Implementation(@JvmField val view: l_2, @JvmField val transformation: Any?) {
        @JvmField
        var request: app.map.compose2.Z_2? = null

        @JvmField
        var onSurfaceNotInUse: Any? = null

        fun e(request: app.map.compose2.Z_2, onSurfaceNotInUse: Any?) {
            this.request = request
            this.onSurfaceNotInUse = onSurfaceNotInUse
        }
    }

    /** The implementation modes: a surface view where possible, or always a texture view. */
    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    companion object {
        @JvmStatic
        fun b(request: app.map.compose2.Z_2, mode: Any?): Boolean =
            mode == ImplementationMode.COMPATIBLE || Build.VERSION.SDK_INT <= 24
    }
}
