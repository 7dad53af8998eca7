/*
 * Renders one notification in the composition it is handed: a Material3 card whose 16dp-padded
 * column stacks the title above the message, with the card's click passed to an optional callback.
 */
package app.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.DispatchingCallback
import app.notification2.Notification2

/** A notification's card (ComposableSlot's last kind): its title over its message; a click runs [callback]. */
fun ScaffoldWithItem(item: Notification2, callback: DispatchingCallback?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        // With a null callback the card still takes clicks but does nothing.
        Card(onClick = { callback?.invoke() }) {
            Column(Modifier.padding(16.dp)) {
                Text(item.title, style = MaterialTheme.typography.titleMedium)
                Text(item.message, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
