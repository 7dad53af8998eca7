package app.compose.lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Marks the receiving node as a group of selectable items.
 */
object ProviderRegistrar : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Only the key's presence matters; Unit carries no data.
        p1[SemanticsProperties.SelectableGroup] = Unit
    }
}
