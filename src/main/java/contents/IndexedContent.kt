package contents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import status.StatusCardState
import triplist.TripListActions

/**
 * A list's body as a composable lambda (scope or padding, Composer, changed); [kind] picks which:
 * 3, the trip list inside the scaffold's padding ([captured] its actions; a tap on a row picks that
 * trip), 8, the status card's further lines ([captured] the card's state).
 */
class IndexedContent(private val captured: Any?, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            3 -> {
                val actions = captured as TripListActions?
                LazyColumn(Modifier.padding(scope as PaddingValues)) {
                    itemsIndexed(actions?.trips.orEmpty()) { index, title ->
                        Text(title, Modifier.fillMaxWidth().clickable { actions?.onTripClick(index) })
                    }
                }
            }
            8 -> (captured as StatusCardState).lines.forEach { Text(it) }
            else -> throw IllegalArgumentException("IndexedContent has no kind $kind")
        }
    }
}
