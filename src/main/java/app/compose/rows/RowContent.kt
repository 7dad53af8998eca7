package app.compose.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import y0.p_2

/**
 * A lazy list's item content (NavActionHandler kind 11): the row at the given index shows its
 * item, and a click on it hands that item to [onRowClicked]. [keys] is the list the rows are
 * counted from, [items] the one each row shows.
 */
class RowContent(
    @JvmField val keys: List<*>,
    @JvmField val items: List<*>,
    @JvmField val onRowClicked: (Any?) -> Unit,
    @JvmField val kind: Int,
) : (LazyItemScope, Int, p_2, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: p_2, changed: Int) {
        invokeComposable(composer) { Row(items[index], onRowClicked) }
    }
}

@Composable
private fun Row(item: Any?, onRowClicked: (Any?) -> Unit) {
    Text(
        text = item.toString(),
        modifier = Modifier.fillMaxWidth().clickable { onRowClicked(item) },
    )
}
