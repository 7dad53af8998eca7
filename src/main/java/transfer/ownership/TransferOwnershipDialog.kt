/*
 * Shows a confirmation dialog for an ownership transfer. The reason picks the title and message
 * for unpairing or for account deletion, and the button label is the same for both. Confirming
 * calls the adapter's onContinue and cancelling calls onCancel, so the adapter decides what
 * follows; the composable holds no state.
 */
package transfer.ownership

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.consent.viewmodel.ReferenceAdapter
import app.route.ui.ComposeHelpers
import com.valberex.core.transfer_ownership.TransferOwnershipReason

@Composable
fun ShowReasonDialog(
    reason: TransferOwnershipReason,
    adapter: ReferenceAdapter
) {
    // Both whens have no else branch, so a new reason will not compile until each when handles it.
    val title = when (reason) {
        TransferOwnershipReason.Unpair ->
            stringResource(R.string.transfer_ownership_dialog_unpair_title)
        TransferOwnershipReason.DeleteAccount ->
            stringResource(R.string.transfer_ownership_dialog_delete_title)
    }
    val message = when (reason) {
        TransferOwnershipReason.Unpair ->
            stringResource(R.string.transfer_ownership_dialog_unpair_message)
        TransferOwnershipReason.DeleteAccount ->
            stringResource(R.string.transfer_ownership_dialog_delete_message)
    }
    val buttonAction = stringResource(R.string.transfer_ownership_dialog_button)
    ComposeHelpers.ConfirmDialog(
        title = title,
        buttonAction = buttonAction,
        message = message,
        confirmAction = { adapter.onContinue() },
        cancelAction = { adapter.onCancel() }
    )
}
