// Stands in for the image loader's options, default request options and system callbacks (Coil's, internal
// to it): plain holders of what is set on them.
package netstate

import java.lang.ref.WeakReference

class LoaderOptions {
    @JvmField var addLastModifiedToCacheKey = false
    @JvmField var networkObserverEnabled = false
    @JvmField var respectCacheHeaders = false
    @JvmField var decodeParallelism = 0
}

class RequestDefaults {
    companion object {
        @JvmField
        val DEFAULT = RequestDefaults()
    }
}

class NetworkStateTracker(loader: Any?) {
    @JvmField
    val imageLoaderRef = WeakReference(loader)

    @JvmField
    var online = true

    var released = false
        private set

    fun release() {
        released = true
    }
}
