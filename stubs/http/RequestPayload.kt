// Stands in for OkHttp's request body and media type under the names the serialization converter uses;
// create hands on to OkHttp's toRequestBody.
package http

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

typealias ContentType = MediaType

class RequestPayload private constructor(private val body: RequestBody) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)

    companion object {
        @JvmStatic
        fun create(contentType: MediaType, content: ByteArray): RequestPayload = RequestPayload(content.toRequestBody(contentType))

        @JvmStatic
        fun create(contentType: MediaType, content: String): RequestPayload = RequestPayload(content.toRequestBody(contentType))
    }
}
