// Stands in for Navigation's RouteDecoder(handle, typeMap) under the shrunk name U2.c_2: decodes a
// typed route's arguments from a SavedStateHandle with the given nav types by argument name.
package U2

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteDecoder
import kotlinx.serialization.encoding.Decoder

@Suppress("UNCHECKED_CAST", "FunctionName")
fun c_2(handle: SavedStateHandle, typeMap: Map<*, *>): Decoder =
    RouteDecoder(handle, typeMap as Map<String, NavType<*>>)
