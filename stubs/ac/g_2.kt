// Stands in for the Mapbox Maps Compose extension's point annotation content (a composable lambda over the annotation) under the shrunk name ac.g_2, o its lowered call.
package ac

import androidx.compose.runtime.Composer

interface g_2 : (cc.c_2, Composer, Int) -> Unit {
    fun o(annotation: cc.c_2, composer: Composer, changed: Int) = invoke(annotation, composer, changed)
}
