package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * The intro's tile grid in the compiled form ComposableWrapper calls (kind 1 a row of two tiles,
 * kind 2 the grid). A tile is a pair of its item and the click action (a Function0) run on a tap;
 * a null tile keeps its place empty, at the same width as a tile.
 */
object DurationUtils {

    /** Two tiles side by side, each taking half the row. */
    @JvmStatic
    fun DualContent(first: Pair<*, *>?, second: Pair<*, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) { TileRow(first, second) }

    /**
     * The grid under [modifier]: tiles 0 and 1 in the upper row, tiles 2 and 3 in the lower one;
     * entries from index 4 on are not shown.
     */
    @JvmStatic
    fun ItemsColumn(modifier: Modifier, tiles: ArrayList<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(modifier) {
                TileRow(tiles.getOrNull(0) as Pair<*, *>?, tiles.getOrNull(1) as Pair<*, *>?)
                TileRow(tiles.getOrNull(2) as Pair<*, *>?, tiles.getOrNull(3) as Pair<*, *>?)
            }
        }

    @Composable
    private fun TileRow(first: Pair<*, *>?, second: Pair<*, *>?) {
        Row(Modifier.fillMaxWidth()) {
            for (tile in listOf(first, second)) {
                if (tile != null) {
                    // A reading: no file shows the tile's own look; its item's text, a tap running its action.
                    Box(Modifier.weight(1f).clickable { (tile.second as Function0<*>).invoke() }) {
                        Text(tile.first.toString())
                    }
                } else {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
