package com.valberex.core.transfer_ownership

import events.AppEvent
import kotlinx.coroutines.flow.update
import logging.logEvent
import ownership.TransferOwnershipSelectActionViewModel

class TransferOwnershipCoroutine(private val viewModel: TransferOwnershipSelectActionViewModel) {
    suspend fun run() {
        logEvent(AppEvent.TRANSFER_OWNERSHIP)
        viewModel.state.update { it.copy(false, true) }

        // Unpair is matched by type; DeleteAccount is matched by equality.
        when (viewModel.event.reason) {
            TransferOwnershipReason.DeleteAccount -> viewModel.checkOwnership()
            is TransferOwnershipReason.Unpair -> viewModel.confirmTransfer()
        }

        // Runs after either branch returns; if a call throws, loading stays set.
        viewModel.state.update { it.copy(isLoading = false) }
    }
}
