// Stands in for an HTTP address as Coil's mappers take it: OkHttp's HttpUrl, read as its text.
package http

import okhttp3.HttpUrl

class HttpAddress(private val httpUrl: HttpUrl) {
    /** The address as text, as OkHttp writes it. */
    val url: String
        get() = httpUrl.toString()
}
