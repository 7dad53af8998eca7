package itemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import items.Item

/**
 * The composable body of one row of the item list (app.auth.ui.showItemList), kind 13: the item's
 * title across the width; a click hands the item to [onItemClick].
 */
class ItemRowLambda(
    private val kind: Int,
    private val item: Item,
    private val onItemClick: (Item) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            Text(
                item.title,
                Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp),
            )
        }
    }
}
