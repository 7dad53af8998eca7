// Stands in for OkHttp's HPACK header-table entry under the invented name net.zalmerix.Log2: it
// holds OkHttp's own Header, and size is that header's HPACK size (32 + name and value lengths).
package net.zalmerix

import okhttp3.internal.http2.Header

class Log2(@JvmField val header: Header) {
    val size: Int get() = header.hpackSize
}
