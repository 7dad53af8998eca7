// Stands in for Navigation's route serializer helpers under the shrunk name U2.a_2: c is
// generateHashCode (a typed route's destination id), handing on to the library's own.
package U2

import androidx.navigation.serialization.generateHashCode
import kotlinx.serialization.KSerializer

object a_2 {
    /** The destination id Navigation gives the route the serializer describes. */
    @JvmStatic
    fun c(serializer: KSerializer<*>): Int = serializer.generateHashCode()
}
