package app.cache

import R3.RequestContext
import android.net.Uri

class UriKeyer : Log2<Any> {
    override fun key(data: Any, options: RequestContext): String {
        // Callers must pass a Uri; any other type fails this cast.
        val uri = data as Uri
        return if (uri.scheme == "android.resource") {
            // Resource URIs resolve differently in day and night mode, so the night bits join the key
            val uiModeNight = options.context.resources.configuration.uiMode and 0x30
            "$uri-$uiModeNight"
        } else {
            // Other schemes key on the URI string alone.
            uri.toString()
        }
    }
}
