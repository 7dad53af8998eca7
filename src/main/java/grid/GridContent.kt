package grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import events.EventSink

/**
 * A grid of items as a composable lambda (Composer, changed): [kind] 8, the item list of
 * app.tasks.ComposeHelpers.showItemList; a tap on an item sends that item to [onEvent].
 */
class GridContent(private val kind: Int, private val items: ArrayList<*>?, private val onEvent: EventSink?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        LazyVerticalGrid(GridCells.Adaptive(CELL_MIN_WIDTH.dp)) {
            items(items.orEmpty().toList()) { item ->
                Text(item.toString(), Modifier.clickable { onEvent?.invoke(item) }.padding(8.dp))
            }
        }
    }

    private companion object {
        // The narrowest a grid cell gets (dp): a guess, no file gives it.
        const val CELL_MIN_WIDTH = 120
    }
}
