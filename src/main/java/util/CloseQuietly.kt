package util

import java.io.Closeable

/** Closes [closeable], ignoring what close throws (except RuntimeExceptions, as Okio's closeQuietly). */
fun closeQuietly(closeable: Closeable) {
    try {
        closeable.close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (_: Exception) {
    }
}
