/*
 * Syncs the trip through the repository, sending a dismiss event on success or the error
 * otherwise.
 */
package app.detail

import app.session.ErrorResult
import app.session.SuccessResult
import kotlinx.coroutines.flow.update

internal suspend fun updateTripCoroutine(viewModel: DetailViewModel, tripId: Long) {
    when (val result = viewModel.repository.syncTrips(tripId)) {
        is ErrorResult -> viewModel.events.send(ShowError(result.error))
        is SuccessResult -> viewModel.events.send(ShareState.Dismiss)
    }

    // Runs after either outcome, closing the delete dialog.
    viewModel._uiState.update { it.copy(showDeleteConfirmation = false) }
}
