/*
 * A Cache backed by a Storage object for an existing directory. Reading storage and closing both
 * lock the instance, and storage is unavailable after close.
 */
package cache

import app.ui.ComposeScreensKt
import storage.Storage
import util.closeQuietly
import java.io.File

class DiskCache(
    val storageRef: Storage?,
    cacheDirectory: File,
    val configRef: ComposeScreensKt,
) : Cache() {
    var closed = false

    init {
        require(cacheDirectory.isDirectory) {
            "cacheDirectory must be a directory."
        }
    }

    override val config: ComposeScreensKt
        get() = configRef

    override val storage: Storage
        get() = synchronized(this) {
            check(!closed) { "closed" }
            // Throws NullPointerException when the cache was built without storage, even while it
            // is open.
            storageRef!!
        }

    override fun close() = synchronized(this) {
        closed = true
        if (storageRef != null) closeQuietly(storageRef)
    }
}
