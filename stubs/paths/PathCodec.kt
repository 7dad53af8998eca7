// Stands in for Cloud Firestore's encoded resource paths (EncodedPath), which no registry serves:
// each segment is written with its \u0000 and \u0001 characters escaped and ends with the
// separator \u0001\u0001, so every encoded path ends with a character of code 1 and sorts as the
// paths do, segment by segment.
package paths

import model.BasePath

object PathCodec {
    @JvmStatic
    fun encode(path: BasePath): String {
        val builder = StringBuilder()
        for (segment in path.segments) {
            for (ch in segment) {
                when (ch) {
                    '\u0000' -> builder.append('\u0001').append('\u0010')
                    '\u0001' -> builder.append('\u0001').append('\u0011')
                    else -> builder.append(ch)
                }
            }
            builder.append('\u0001').append('\u0001')
        }
        return builder.toString()
    }
}
