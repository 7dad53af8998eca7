package storage

import java.io.Closeable

/** The store under a Cache: bytes by key; closed with the cache. */
interface Storage : Closeable {
    fun read(key: String): ByteArray?
}
