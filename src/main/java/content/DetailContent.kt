package content

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import items.Item

/** The item list screen's loaded detail (app.auth.ui.showItemContent): the item and its action. */
object DetailContent {
    fun show(item: Item, onAction: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(item.title, Modifier.clickable(onClick = onAction))
    }
}
