// Stands in for the Mapbox SDK's common ResourceLoader and its default instance (not served on
// Maven Central), as the merged holder's voice download calls them (app.collections.TaggedHolder):
// load fetches a URL's bytes, as a value, or the failure as an error. A DISALLOW_ALL network
// restriction fails without a request; a host that does not answer in 10 s fails too.
package resources

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.common.NetworkRestriction
import com.mapbox.common.ResourceLoadFlags
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

interface ResourceLoader {
    fun load(url: String, flags: ResourceLoadFlags, restriction: NetworkRestriction): Expected<Throwable, ByteArray>
}

/** Loads over HttpURLConnection. */
class HttpResourceLoader : ResourceLoader {
    override fun load(url: String, flags: ResourceLoadFlags, restriction: NetworkRestriction): Expected<Throwable, ByteArray> {
        if (restriction == NetworkRestriction.DISALLOW_ALL) {
            return ExpectedFactory.createError(IOException("Network access is disallowed: $url"))
        }
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                val code = connection.responseCode
                if (code !in 200..299) {
                    ExpectedFactory.createError(IOException("HTTP $code for $url"))
                } else {
                    ExpectedFactory.createValue(connection.inputStream.use { it.readBytes() })
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            ExpectedFactory.createError(e)
        }
    }
}

object ResourceLoaders {
    @JvmField
    val DEFAULT: Lazy<ResourceLoader> = lazy { HttpResourceLoader() }
}
