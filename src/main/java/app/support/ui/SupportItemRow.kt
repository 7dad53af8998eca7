package app.support.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.support.SupportItem
import ui2.ActionDispatcher

/**
 * One entry of the support list (ComposableWrapper kind 19) in the compiled form: the entry, a
 * tap running [onClick]. A reading: no file shows the entry's own look.
 */
fun SupportItemRow(item: SupportItem, onClick: ActionDispatcher, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        ListItem(
            headlineContent = { Text(item.toString()) },
            modifier = Modifier.clickable { onClick() },
        )
    }
