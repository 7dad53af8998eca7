// Stands in for Compose runtime names under composition.Updates (Updater.set) and
// composition.Markers (Composer.Empty), handing on to the runtime (see y0.d_2, y0.l_2).
package composition

import androidx.compose.runtime.Composer

object Updates {
    @JvmStatic
    fun set(block: Function2<*, *, *>, value: Any?, composer: Composer) = y0.d_2.Y(block, value, composer)
}

object Markers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
