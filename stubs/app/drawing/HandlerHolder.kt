// Stands in for a drawable painter's main-thread handler (Compose drawable-painter internals)
// under an invented name: scheduled drawable frames are posted to it.
package app.drawing

import android.os.Handler
import android.os.Looper

object HandlerHolder {
    val handler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}
