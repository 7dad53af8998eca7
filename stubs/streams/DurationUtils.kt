// Stands in for kotlin.io's InputStream.copyTo under the shrunk name streams.DurationUtils.copyTo.
package streams

import java.io.InputStream
import java.io.OutputStream

object DurationUtils {
    /** Copies every byte of [input] to [output]; returns the count copied. */
    @JvmStatic
    fun copyTo(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
