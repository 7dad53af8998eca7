package cache

import app.ui.ComposeScreensKt
import java.io.Closeable
import options.FetchOptions
import storage.Storage

/**
 * A cache over a [Storage]: [load] reads what the options name. A reading: no file shows more than
 * DiskCache (its only subclass) and CacheFetcher (its only caller).
 */
abstract class Cache : Closeable {
    abstract val config: ComposeScreensKt

    abstract val storage: Storage

    /** Blocking: reads the entry under the options' key from the storage. */
    fun load(options: FetchOptions): DeviceInfo = DeviceInfo(options.key, storage.read(options.key))
}
