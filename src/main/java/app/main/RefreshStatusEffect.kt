/*
 * Collects every refreshed settings status into SubmitResult with 2 as its second argument.
 */
package app.main

class RefreshStatusEffect(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        viewModel.settingsRepository.refreshStatus().collect(SubmitResult(viewModel, 2))
    }
}
