/*
 * Feeds each emitted offline status into the view model until the flow ends.
 */
package app.detail

internal suspend fun fetchTripsCoroutine(viewModel: DetailViewModel) {
    viewModel.observeIsOfflineUseCase.observeIsOffline().collect(viewModel::handleOfflineStatusAction)
}
