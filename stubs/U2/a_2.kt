// Stands in for Navigation's route serializer helpers under the shrunk name U2.a_2: c is
// generateHashCode (a typed route's destination id), d generateNavArguments (the route's named
// arguments with the given custom nav types), handing on to the library's own.
package U2

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.serialization.generateHashCode
import androidx.navigation.serialization.generateNavArguments
import kotlinx.serialization.KSerializer
import kotlin.reflect.KType

object a_2 {
    /** The destination id Navigation gives the route the serializer describes. */
    @JvmStatic
    fun c(serializer: KSerializer<*>): Int = serializer.generateHashCode()

    /** The route's named arguments, in declaration order (typeMap null: no custom nav types). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(serializer: KSerializer<*>, typeMap: Map<*, *>?): ArrayList<NamedNavArgument> =
        ArrayList(serializer.generateNavArguments((typeMap ?: emptyMap<KType, NavType<*>>()) as Map<KType, NavType<*>>))
}
