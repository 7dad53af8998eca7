package app.collections

import kotlinx.serialization.serializer
import kotlin.reflect.KClass

class NavConstants {
    companion object {
        /**
         * True when this destination route was made from [route]'s class: navigation writes a
         * class route as its serial name, followed by "/" path or "?" query arguments.
         */
        fun String.matchRouteNew(route: KClass<*>): Boolean {
            val name = serializer(route.java).descriptor.serialName
            return this == name || startsWith("$name/") || startsWith("$name?")
        }
    }
}
