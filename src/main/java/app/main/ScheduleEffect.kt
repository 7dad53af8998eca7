/*
 * Collects the offline-status use case into SubmitResult with 0 as its second argument.
 */
package app.main

class ScheduleEffect(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        viewModel.observeIsOfflineUseCase()
            .collect(SubmitResult(viewModel, 0))
    }
}
