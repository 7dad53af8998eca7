// Stands in for the Kotlin standard library's kotlin.text.Charsets under the shrunk name Rf.a_2;
// its field a is Charsets.UTF_8, the charset the nRF version bytes are read as text with.
package Rf

import java.nio.charset.Charset

object a_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
