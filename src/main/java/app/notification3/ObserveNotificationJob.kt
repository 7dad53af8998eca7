/*
 * Fetches the notification by id, setting the loading flag and refreshing state around the call;
 * an error result is sent as a ShowError event.
 */
package app.notification3

import app.session.ErrorResult
import app.session.SuccessResult

class ObserveNotificationJob(private val viewModel: NotificationViewModel) {
    suspend operator fun invoke() {
        val id = viewModel.notificationId ?: return
        viewModel.isLoading = true
        viewModel.refreshState()

        val result = viewModel.repository.fetch(id)
        when (result) {
            is ErrorResult -> viewModel.events.send(
                ShowError(result.error)
            )


            is SuccessResult -> {

            }
        }

        // Reached after either result, so loading is cleared even on error.
        viewModel.isLoading = false
        viewModel.refreshState()
    }
}
