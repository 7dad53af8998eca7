package app.map2

import androidx.compose.runtime.staticCompositionLocalOf

/** The navigation map's composition local: the map state in scope, null outside one. */
object NavigationMap {
    val localMapState = staticCompositionLocalOf<Any?> { null }
}
