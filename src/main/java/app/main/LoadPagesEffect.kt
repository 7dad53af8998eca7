/*
 * Collects the page-loading use case, handing each emission to SubmitResult with 1 as its second
 * argument.
 */
package app.main

class LoadPagesEffect(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        viewModel.loadPagesUseCase()
            .collect(SubmitResult(viewModel, 1))
    }
}
