/*
 * Shows the loading flag, refreshes the repository, reports an ErrorResult as a ShowError event,
 * and then hides the flag again.
 */
package settings.faq

import app.session.ErrorResult

class SettingsFaqRefreshContinuation(private val viewModel: SettingsFaqViewModel) {
    public suspend operator fun invoke() {
        // The compareAndSet loop retries if state changed between the read and the write, so only
        // isLoadingVisible changes and other concurrent updates are kept.
        do {
            val previous = viewModel.state.value
        } while (!viewModel.state.compareAndSet(previous, previous.copy(isLoadingVisible = true)))
        val result = viewModel.repository.refresh()
        if (result is ErrorResult) {
            viewModel.events.send(ShowError(result.error))
        }
        do {
            val previous = viewModel.state.value
        } while (!viewModel.state.compareAndSet(previous, previous.copy(isLoadingVisible = false)))
    }
}
