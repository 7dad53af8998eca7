// Stands in for the okio source OkHttp's HTTP/1 header reader reads lines from (invented name
// io.LineSource): readLine reads one line of at most limit bytes (readUtf8LineStrict).
package io

import okio.BufferedSource

class LineSource(@JvmField val source: BufferedSource) {
    fun readLine(limit: Long): String = source.readUtf8LineStrict(limit)
}
