// Stands in for OkHttp's header list (okhttp3.Headers) under the invented name http.HeaderList, read
// by index as MapperKt.parseCacheControl reads it; hands on to the real Headers.
package http

import okhttp3.Headers

class HeaderList(private val headers: Headers) {
    fun size(): Int = headers.size

    fun name(index: Int): String = headers.name(index)

    fun value(index: Int): String = headers.value(index)
}
