package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.intro.IntroTiles

/**
 * The dashboard's tile grid under the names ComposableWrapper calls it (kind 1 a row of two tiles,
 * kind 2 the grid): IntroComponents' TileRow and TileGrid, which app/intro/DashboardTiles.kt holds.
 */
object DurationUtils {

    @JvmStatic
    fun DualContent(first: vf.k_2<*, *>?, second: vf.k_2<*, *>?, composer: Composer, changed: Int) =
        IntroTiles.TileRow(first, second, composer, changed)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ItemsColumn(modifier: Modifier, tiles: ArrayList<*>, composer: Composer, changed: Int) =
        IntroTiles.TileGrid(modifier, tiles as ArrayList<Any?>, composer, changed)
}
