// Stands in for OkHttp's MediaType under the invented name http.ParsedMediaType, as its parser builds
// it: the whole text, the lower-case type and the parameters as flat name, value pairs, with OkHttp's
// own type/subtype and parameter patterns. toMediaType() hands on to okhttp3.MediaType.
package http

import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaType

class ParsedMediaType(val mediaType: String, val type: String, val parameterNamesAndValues: Array<String?>) {
    fun toMediaType(): okhttp3.MediaType = mediaType.toMediaType()

    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        @JvmField val typeSubtypePattern: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField val parameterPattern: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
