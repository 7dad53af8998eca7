package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ComposeUtils
import confirm.ConfirmAction
import items.ListItem

/**
 * Re-runs a two-argument ComposeUtils function when its scope is invalidated; kind picks it.
 * Kind 16: confirmationDialog(onConfirm, onDismiss). Kind 21: listItem(item, onClick).
 */
class PairRestart(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            16 -> ComposeUtils.confirmationDialog(first as ConfirmAction, second as ConfirmAction, composer, flags)
            21 -> ComposeUtils.listItem(first as ListItem, second as (Any?) -> Any?, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
