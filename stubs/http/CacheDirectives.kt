// Stands in for OkHttp's parsed Cache-Control directives (okhttp3.CacheControl, whose constructor
// OkHttp keeps private) under the invented name http.CacheDirectives, as MapperKt.parseCacheControl
// builds them; toCacheControl hands the same directives on to OkHttp's own builder.
package http

import okhttp3.CacheControl
import java.util.concurrent.TimeUnit

class CacheDirectives(
    val noCache: Boolean,
    val noStore: Boolean,
    val maxAgeSeconds: Int,
    val sMaxAgeSeconds: Int,
    val isPrivate: Boolean,
    val isPublic: Boolean,
    val mustRevalidate: Boolean,
    val maxStaleSeconds: Int,
    val minFreshSeconds: Int,
    val onlyIfCached: Boolean,
    val noTransform: Boolean,
    val immutable: Boolean,
    val headerValue: String?,
) {
    fun toCacheControl(): CacheControl {
        val builder = CacheControl.Builder()
        if (noCache) builder.noCache()
        if (noStore) builder.noStore()
        if (maxAgeSeconds != -1) builder.maxAge(maxAgeSeconds, TimeUnit.SECONDS)
        if (maxStaleSeconds != -1) builder.maxStale(maxStaleSeconds, TimeUnit.SECONDS)
        if (minFreshSeconds != -1) builder.minFresh(minFreshSeconds, TimeUnit.SECONDS)
        if (onlyIfCached) builder.onlyIfCached()
        if (noTransform) builder.noTransform()
        if (immutable) builder.immutable()
        return builder.build()
    }
}
