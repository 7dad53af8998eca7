/*
 * Runs one ownership-transfer step: it logs the event, updates the loading state, calls the view
 * model's ownership check or transfer confirmation depending on the reason, then hides loading.
 */
package com.valberex.core.transfer_ownership

import events.AppEvent
import kotlinx.coroutines.flow.update
import logging.logEvent
import ownership.TransferOwnershipSelectActionViewModel

class TransferOwnershipCoroutine(private val viewModel: TransferOwnershipSelectActionViewModel) {
    suspend fun run() {
        logEvent(AppEvent.TRANSFER_OWNERSHIP)
        // This positional copy sets the state's first property to false and its second to true.
        viewModel.mutableState.update { it.copy(false, true) }

        // Both reasons are matched by equality.
        when (viewModel.state.value.reason) {
            TransferOwnershipReason.DeleteAccount -> viewModel.checkOwnership()
            TransferOwnershipReason.Unpair -> viewModel.confirmTransfer()
        }

        viewModel.mutableState.update { it.copy(isLoadingVisible = false) }
    }
}
