/*
 * Requests a trip's share image remotely, then passes its URL on as a detail action or sends the
 * failure as an error event.
 */
package app.detail

import app.session.ErrorResult
import app.session.SuccessResult

internal suspend fun fetchShareImageCoroutine(viewModel: DetailViewModel, tripId: Long) {
    when (val result = viewModel.remoteSource.shareImage(tripId)) {
        is ErrorResult -> viewModel.events.send(ShowError(result.error))
        is SuccessResult -> viewModel.handleAction(DetailAction.GotShareImageUrl(result.data.value))
    }
}
